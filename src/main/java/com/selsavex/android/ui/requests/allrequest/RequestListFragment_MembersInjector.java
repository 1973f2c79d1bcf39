/*
 * Fills the presenter field of a RequestListFragment from a Provider: create wraps the provider,
 * and injectMembers takes a value from get() for each fragment, throwing NullPointerException for
 * a null fragment.
 */
package com.selsavex.android.ui.requests.allrequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestListFragment_MembersInjector implements MembersInjector<RequestListFragment> {
  private final Provider<RequestListMvpPresenter<RequestListMvpView>> mPresenterProvider;

  public RequestListFragment_MembersInjector(
      Provider<RequestListMvpPresenter<RequestListMvpView>> mPresenterProvider) {
    // The assert runs only when assertions are enabled; otherwise a null provider fails later in
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<RequestListFragment> create(
      Provider<RequestListMvpPresenter<RequestListMvpView>> mPresenterProvider) {
    return new RequestListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(RequestListFragment instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
