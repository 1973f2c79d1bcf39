/*
 * Extends BaseResponse with the list of home page entries that Gson reads from resultValue,
 * returned as is by getResults.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.dto.HomePageBO;

import java.util.List;

public class RequestListResponse extends BaseResponse {
    @Expose
    @SerializedName("resultValue")
    private List<HomePageBO> results;

    public List<HomePageBO> getResults() {
        return results;
    }
}
