/*
 * Dagger members injector for ProfileFragment: each injectMembers call sets the fragment's
 * presenter field from the provider given at construction.
 */
package com.selsavex.android.ui.profile;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileMvpPresenter<ProfileMvpView>> mProfileMvpPresenterProvider;

  public ProfileFragment_MembersInjector(
      Provider<ProfileMvpPresenter<ProfileMvpView>> mProfileMvpPresenterProvider) {
    assert mProfileMvpPresenterProvider != null;
    this.mProfileMvpPresenterProvider = mProfileMvpPresenterProvider;
  }

  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileMvpPresenter<ProfileMvpView>> mProfileMvpPresenterProvider) {
    return new ProfileFragment_MembersInjector(mProfileMvpPresenterProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // A null fragment is rejected with a NullPointerException before the provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls get on every injection; whether the instance is shared depends on the provider's
    // scope.
    instance.mProfileMvpPresenter = mProfileMvpPresenterProvider.get();
  }
}
