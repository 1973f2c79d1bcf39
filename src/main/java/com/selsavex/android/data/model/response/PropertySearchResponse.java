/*
 * Extends BaseResponse with the list of property details that Gson reads from resultValue;
 * getResults returns that list as is, or null.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.PropertyDetails;

import java.util.List;

public class PropertySearchResponse extends BaseResponse {
    @Expose
    @SerializedName("resultValue")
    private List<PropertyDetails> results;

    public List<PropertyDetails> getResults() {
        return results;
    }
}
