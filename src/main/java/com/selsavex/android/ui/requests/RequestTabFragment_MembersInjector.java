/*
 * Supplies RequestTabFragment's presenter field from a provider: create wraps the provider, and
 * injectMembers takes a presenter from it and assigns mPresenter, rejecting a null fragment with
 * NullPointerException.
 */
package com.selsavex.android.ui.requests;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestTabFragment_MembersInjector
    implements MembersInjector<RequestTabFragment> {
  private final Provider<RequestTabMvpPresenter<RequestTabMvpView>> mPresenterProvider;

  public RequestTabFragment_MembersInjector(
      Provider<RequestTabMvpPresenter<RequestTabMvpView>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RequestTabFragment> create(
      Provider<RequestTabMvpPresenter<RequestTabMvpView>> mPresenterProvider) {
    return new RequestTabFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RequestTabFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each call takes a new get() from the provider, so whether fragments share a presenter
    // depends on that provider's scope.
    instance.mPresenter = mPresenterProvider.get();
  }
}
