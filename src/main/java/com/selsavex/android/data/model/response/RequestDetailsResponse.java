/*
 * Extends BaseResponse with the request details DTO that Gson reads from the JSON key resultValue,
 * returned unchanged by getResults.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.dto.RequestDetailsDTO;

public class RequestDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("resultValue")
    private RequestDetailsDTO results;

    public RequestDetailsDTO getResults() {
        return results;
    }
}
