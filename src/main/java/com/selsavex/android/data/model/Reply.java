/*
 * Holds a topic reply's text and id from JSON; both are reference types, so each is null when its
 * key is missing.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Reply {
    @Expose
    @SerializedName("topicReplyDescription")
    private String topicReplyDescription;
    @Expose
    @SerializedName("topicReplyId")
    private Long topicReplyId;

    public String getTopicReplyDescription() {
        return topicReplyDescription;
    }

    public Long getTopicReplyId() {
        return topicReplyId;
    }
}
