/*
 * Extends BaseResponse with the list of reply DTOs that Gson reads from resultValue; getResults
 * returns that list as is, or null.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.RequestViewReplyDTO;

import java.util.List;

public class ReplyListResponse extends BaseResponse {

    @Expose
    @SerializedName("resultValue")
    private List<RequestViewReplyDTO> results;

    public List<RequestViewReplyDTO> getResults() {
        return results;
    }
}
