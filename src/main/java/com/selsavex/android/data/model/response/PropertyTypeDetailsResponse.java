/*
 * Extends BaseResponse with the property details payload that Gson reads from the JSON key
 * resultValue, returned unchanged by getResults.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.PropertyDetailsResponse;

public class PropertyTypeDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("resultValue")
    private PropertyDetailsResponse results;

    public PropertyDetailsResponse getResults() {
        return results;
    }
}
