/*
 * Wraps the chatList JSON array as a list of PrivateChatFrom entries; the list is null when the
 * key is missing.
 */
package com.selsavex.android.data.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class PrivateChatResultValue {
    @Expose
    @SerializedName("chatList")
    private List<PrivateChatFrom> chatList;

    public List<PrivateChatFrom> getChatList() {
        return chatList;
    }
}
