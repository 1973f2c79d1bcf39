/*
 * Login envelope: the inherited status and message plus the profile under "resultValue".
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoginResults extends BaseResponse {
    @Expose
    @SerializedName("resultValue")
    private LoginResponse results;

    /**
     * Null when "resultValue" is absent.
     */
    public LoginResponse getResults() {
        return results;
    }
}
