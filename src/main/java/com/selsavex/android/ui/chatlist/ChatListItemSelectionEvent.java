/*
 * Carries one ChatUser, fixed at construction and read back through its getter, as an event
 * payload.
 */
package com.selsavex.android.ui.chatlist;

import com.selsavex.android.data.model.ChatUser;

public class ChatListItemSelectionEvent {
    private ChatUser chatUser;

    public ChatListItemSelectionEvent(ChatUser chatUser) {
        this.chatUser = chatUser;
    }

    public ChatUser getChatUser() {
        return chatUser;
    }
}
