/*
 * Extends BaseResponse with the filter setup data that Gson reads from the resultValue key,
 * exposed without any changes through getResults.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.FilterResponse;

public class FilterSetupResponse extends BaseResponse {

    @Expose
    @SerializedName("resultValue")
    private FilterResponse results;

    public FilterResponse getResults() {
        return results;
    }
}
