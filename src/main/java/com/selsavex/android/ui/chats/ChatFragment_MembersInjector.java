/*
 * Supplies the fragment's presenter: injectMembers assigns mPresenter from the provider given at
 * construction, calling the provider once per injection. A null fragment causes a
 * NullPointerException, and create is a static shortcut for the constructor.
 */
package com.selsavex.android.ui.chats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatsMvpPresenter<ChatsMvpView>> mPresenterProvider;

  public ChatFragment_MembersInjector(Provider<ChatsMvpPresenter<ChatsMvpView>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatsMvpPresenter<ChatsMvpView>> mPresenterProvider) {
    return new ChatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
