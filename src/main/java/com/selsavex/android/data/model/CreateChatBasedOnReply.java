/*
 * Write-only request body, built through setters, that links a reply and a request to a chat
 * between two users.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.SerializedName;

public class CreateChatBasedOnReply {
    @SerializedName("replyId")
    private long replyId;
    @SerializedName("active")
    private boolean active;
    @SerializedName("chatFrom")
    private long chatFrom;
    @SerializedName("chatTo")
    private long chatTo;
    @SerializedName("requestId")
    private long requestId;

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setChatFrom(long chatFrom) {
        this.chatFrom = chatFrom;
    }

    public void setChatTo(long chatTo) {
        this.chatTo = chatTo;
    }

    public void setReplyId(long replyId) {
        this.replyId = replyId;
    }

    public void setRequestId(long requestId) {
        this.requestId = requestId;
    }
}
