/*
 * Extends BaseResponse with one reply topic DTO that Gson reads from the resultValue key, returned
 * unchanged by getResults.
 */
package com.selsavex.android.data.model.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.BaseResponse;
import com.selsavex.android.data.model.dto.ReplyTopicDTO;

public class ReplyDetailsResponse extends BaseResponse {

    @Expose
    @SerializedName("resultValue")
    private ReplyTopicDTO results;

    public ReplyTopicDTO getResults() {
        return results;
    }
}
