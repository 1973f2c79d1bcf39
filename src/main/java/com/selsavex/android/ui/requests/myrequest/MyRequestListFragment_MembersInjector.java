/*
 * Supplies a MyRequestListFragment with its presenter: create wraps a Provider of
 * MyRequestMvpPresenter in an injector, and each injectMembers call writes a value from that
 * provider into the fragment's mPresenter field.
 */
package com.selsavex.android.ui.requests.myrequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyRequestListFragment_MembersInjector implements MembersInjector<MyRequestListFragment> {

  private final Provider<MyRequestMvpPresenter<MyRequestMvpView>> mPresenterProvider;

  public MyRequestListFragment_MembersInjector(
      Provider<MyRequestMvpPresenter<MyRequestMvpView>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MyRequestListFragment> create(
      Provider<MyRequestMvpPresenter<MyRequestMvpView>> mPresenterProvider) {
    return new MyRequestListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(MyRequestListFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is asked for
    // anything.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }

}
