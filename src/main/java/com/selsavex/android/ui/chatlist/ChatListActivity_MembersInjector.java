/*
 * Fills the package-private mChatListMvpPresenter field of an existing ChatListActivity with the
 * presenter supplied by the provider.
 */
package com.selsavex.android.ui.chatlist;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatListActivity_MembersInjector implements MembersInjector<ChatListActivity> {
  private final Provider<ChatListMvpPresenter<ChatListMvpView>> mChatListMvpPresenterProvider;

  public ChatListActivity_MembersInjector(
      Provider<ChatListMvpPresenter<ChatListMvpView>> mChatListMvpPresenterProvider) {
    assert mChatListMvpPresenterProvider != null;
    this.mChatListMvpPresenterProvider = mChatListMvpPresenterProvider;
  }

  public static MembersInjector<ChatListActivity> create(
      Provider<ChatListMvpPresenter<ChatListMvpView>> mChatListMvpPresenterProvider) {
    return new ChatListActivity_MembersInjector(mChatListMvpPresenterProvider);
  }

  @Override
  public void injectMembers(ChatListActivity instance) {
    // A null instance fails with a NullPointerException, which is checked even when assertions are
    // disabled.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked again on every injection, so whether instances share one presenter
    // depends on the provider.
    instance.mChatListMvpPresenter = mChatListMvpPresenterProvider.get();
  }
}
