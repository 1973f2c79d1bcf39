/*
 * Dagger members injector that sets the fragment's presenter field from a provider, rejecting a
 * null fragment with a NullPointerException.
 */
package com.selsavex.android.ui.replies;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepliesListFragment_MembersInjector implements MembersInjector<RepliesListFragment> {
  private final Provider<ReplyListMvpPresenter<ReplyListMvpView>> mReplyListPresenterProvider;

  public RepliesListFragment_MembersInjector(Provider<ReplyListMvpPresenter<ReplyListMvpView>> mReplyListPresenterProvider) {  
    // The assert only runs with assertions enabled; otherwise a null provider is stored and fails
    // at the first injection.
    assert mReplyListPresenterProvider != null;
    this.mReplyListPresenterProvider = mReplyListPresenterProvider;
  }

  public static MembersInjector<RepliesListFragment> create(Provider<ReplyListMvpPresenter<ReplyListMvpView>> mReplyListPresenterProvider) {  
      return new RepliesListFragment_MembersInjector(mReplyListPresenterProvider);
  }

  @Override
  public void injectMembers(RepliesListFragment instance) {  
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is asked on every injection, so whether fragments share a presenter depends on
    // its binding.
    instance.mReplyListPresenter = mReplyListPresenterProvider.get();
  }

}
