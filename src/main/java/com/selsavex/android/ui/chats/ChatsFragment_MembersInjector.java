/*
 * Supplies the presenter for ChatsFragment by setting its mPresenter field from a Dagger provider.
 * create builds the injector, and injectMembers fetches a presenter from the provider on each call
 * and assigns it.
 */
package com.selsavex.android.ui.chats;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatsFragment_MembersInjector implements MembersInjector<ChatsFragment> {
  private final Provider<ChatsMvpPresenter<ChatsMvpView>> mPresenterProvider;

  public ChatsFragment_MembersInjector(
      Provider<ChatsMvpPresenter<ChatsMvpView>> mPresenterProvider) {
    // assert checks only when Java assertions are enabled.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatsFragment> create(
      Provider<ChatsMvpPresenter<ChatsMvpView>> mPresenterProvider) {
    return new ChatsFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatsFragment instance) {
    // A null fragment is rejected with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection asks the provider again, so it decides whether the instance is shared.
    instance.mPresenter = mPresenterProvider.get();
  }
}
