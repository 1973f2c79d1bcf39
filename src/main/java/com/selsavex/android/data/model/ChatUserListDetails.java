/*
 * Chat list payload made of a count, a Replies object and a list of ChatUser entries.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChatUserListDetails {
    @Expose
    @SerializedName("conversationCount")
    private String conversationCount;
    @Expose
    @SerializedName("replies")
    private Replies replies;
    @Expose
    @SerializedName("chatDetails")
    private List<ChatUser> chatDetails;

    public String getConversationCount() {
        return conversationCount;
    }

    public Replies getReplies() {
        return replies;
    }

    public List<ChatUser> getChatDetails() {
        return chatDetails;
    }
}
