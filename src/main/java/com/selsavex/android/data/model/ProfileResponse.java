/*
 * Extends BaseResponse; Gson maps the JSON resultValue object into a ProfileDTO, and getResults
 * returns null if that key is missing.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.dto.ProfileDTO;

public class ProfileResponse extends BaseResponse {
    @Expose
    @SerializedName("resultValue")
    private ProfileDTO results;

    public ProfileDTO getResults() {
        return results;
    }
}
