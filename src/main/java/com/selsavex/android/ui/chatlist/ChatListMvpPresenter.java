/*
 * Presenter contract for the chat list: it builds the current user and loads chat entries,
 * flagging the first page.
 */
package com.selsavex.android.ui.chatlist;

import com.applozic.mobicomkit.api.account.user.User;
import com.selsavex.android.ui.base.MvpPresenter;

public interface ChatListMvpPresenter<V extends ChatListMvpView> extends MvpPresenter<V> {

    @Override
    User getCurrentUser();

    void getChatListForUser(boolean isFirstPage);
}
