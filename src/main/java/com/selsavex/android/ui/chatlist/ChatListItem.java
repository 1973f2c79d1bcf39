/*
 * Event the adapter posts on its EventBus when a chat row is clicked, carrying that row's entry.
 */
package com.selsavex.android.ui.chatlist;

import com.selsavex.android.data.model.PrivateChatFrom;

public class ChatListItem {
    private PrivateChatFrom chatUser;

    public ChatListItem(PrivateChatFrom chatUser) {
        this.chatUser = chatUser;
    }

    public PrivateChatFrom getChatUser() {
        return chatUser;
    }
}
