/*
 * Top of a request-details JSON object: one request with its poster and favorite record, plus a
 * list of ReplyTopicDTO entries, one per reply.
 */
package com.selsavex.android.data.model.dto;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class RequestDetailsDTO {

    @SerializedName("request")
    @Expose
    private RequestDetailWithUserDTO request;
    @SerializedName("reply")
    @Expose
    private List<ReplyTopicDTO>      reply;

    public RequestDetailWithUserDTO getRequest() {
        return request;
    }

    public List<ReplyTopicDTO> getReply() {
        return reply;
    }
}
