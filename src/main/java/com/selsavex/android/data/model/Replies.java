/*
 * A reply's text and numeric id as read by Gson. It has the same fields and JSON keys as Reply, so
 * either class can parse the same object.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Replies {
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
