/*
 * One chat entry that combines the recipient, the sender and a Reply object with a rating. Gson
 * fills each nested object from its own JSON object.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ChatUser {
    @Expose
    @SerializedName("agentRating")
    private long agentRating;
    @Expose
    @SerializedName("chatToUser")
    private ChatToUser chatToUser;
    @Expose
    @SerializedName("chatFromUser")
    private ChatFromUser chatFromUser;
    @Expose
    @SerializedName("reply")
    private Reply reply;

    public long getAgentRating() {
        return agentRating;
    }

    public ChatFromUser getChatFromUser() {
        return chatFromUser;
    }

    public ChatToUser getChatToUser() {
        return chatToUser;
    }

    public Reply getReply() {
        return reply;
    }
}
