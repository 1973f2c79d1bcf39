/*
 * Presenter contract for the chat list screen, adding two chat list requests to the base
 * MvpPresenter lifecycle.
 */
package com.selsavex.android.ui.chats;

import com.selsavex.android.data.model.ChatListParams;
import com.selsavex.android.ui.base.MvpPresenter;

public interface ChatsMvpPresenter<V extends ChatsMvpView> extends MvpPresenter<V> {
    /**
     * Requests one chat list page described by params. The flag is passed through as given.
     */
    void getChatListDetailsList(ChatListParams params, boolean requestRunningStatus);

    void getChatListDetails();
}
