/*
 * Dagger members injector for LocationListFragment that fills its mPresenter field from a
 * provider.
 */
package com.selsavex.android.ui.requests.location;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationListFragment_MembersInjector implements MembersInjector<LocationListFragment> {
  private final Provider<LocationListMvpPresenter<LocationListMvpView>> mPresenterProvider;

  /**
   * The null check runs only with assertions enabled.
   */
  public LocationListFragment_MembersInjector(Provider<LocationListMvpPresenter<LocationListMvpView>> mPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<LocationListFragment> create(Provider<LocationListMvpPresenter<LocationListMvpView>> mPresenterProvider) {
    return new LocationListFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(LocationListFragment instance) {
    // A null fragment is rejected with NullPointerException before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assigns whatever the provider returns on each call, replacing any presenter already held.
    instance.mPresenter = mPresenterProvider.get();
  }
}
