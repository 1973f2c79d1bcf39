/*
 * Pairs a RequestDetailWithUserDTO under the request key with a list of ReplyTopicDTO under the
 * reply key, both read by Gson and available through getters only.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.selsavex.android.data.model.dto.ReplyTopicDTO;
import com.selsavex.android.data.model.dto.RequestDetailWithUserDTO;

import java.util.List;

public class RequestViewReplyDTO {

    @Expose
    @SerializedName("request")
    private RequestDetailWithUserDTO request;
    @Expose
    @SerializedName("reply")
    private List<ReplyTopicDTO> reply;

    public RequestDetailWithUserDTO getRequest() {
        return request;
    }

    public List<ReplyTopicDTO> getReply() {
        return reply;
    }
}
