/*
 * Sets ReplyListFragment's presenter field from a Provider, asking that Provider for a value on
 * every injectMembers call.
 */
package com.selsavex.android.ui.replies;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyListFragment_MembersInjector implements MembersInjector<ReplyListFragment> {
  private final Provider<ReplyListMvpPresenter<ReplyListMvpView>> mReplyListPresenterProvider;

  public ReplyListFragment_MembersInjector(
      Provider<ReplyListMvpPresenter<ReplyListMvpView>> mReplyListPresenterProvider) {
    // This only runs when Java assertions are enabled, so a null Provider is otherwise stored as
    // is.
    assert mReplyListPresenterProvider != null;
    this.mReplyListPresenterProvider = mReplyListPresenterProvider;
  }

  public static MembersInjector<ReplyListFragment> create(
      Provider<ReplyListMvpPresenter<ReplyListMvpView>> mReplyListPresenterProvider) {
    return new ReplyListFragment_MembersInjector(mReplyListPresenterProvider);
  }

  @Override
  public void injectMembers(ReplyListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Whether this returns the same presenter on every call depends on the Provider's scope.
    instance.mReplyListPresenter = mReplyListPresenterProvider.get();
  }
}
