/*
 * Sets FavouriteListFragment's mPresenter field from the presenter Provider given at construction.
 * create is a static factory that does the same as the constructor.
 */
package com.selsavex.android.ui.requests.favourite;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FavouriteListFragment_MembersInjector implements MembersInjector<FavouriteListFragment> {
  private final Provider<FavouriteListMvpPresenter<FavouriteListMvpView>> mPresenterProvider;

  public FavouriteListFragment_MembersInjector(
      Provider<FavouriteListMvpPresenter<FavouriteListMvpView>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<FavouriteListFragment> create(
      Provider<FavouriteListMvpPresenter<FavouriteListMvpView>> mPresenterProvider) {
    return new FavouriteListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(FavouriteListFragment instance) {
    // A null fragment fails here rather than in the assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on the provider. Whether this returns a shared instance depends
    // on how the provider is scoped.
    instance.mPresenter = mPresenterProvider.get();
  }
}
