/*
 * Dagger members injector that fills the fragment's presenter field from a Provider. Each
 * injectMembers call asks the provider again, so whether fragments share one presenter depends on
 * how that provider is scoped.
 */
package com.selsavex.android.ui.privacypolicy;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PrivacyPolicyActivity_MembersInjector
    implements MembersInjector<PrivacyPolicyActivity> {
  private final Provider<PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView>> mPresenterProvider;

  public PrivacyPolicyActivity_MembersInjector(
      Provider<PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView>> mPresenterProvider) {
    // This check runs only when assertions are enabled, so a null provider can otherwise slip
    // through until get is called.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PrivacyPolicyActivity> create(
      Provider<PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView>> mPresenterProvider) {
    return new PrivacyPolicyActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(PrivacyPolicyActivity instance) {
    // A null fragment is rejected at once with a clear message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mPresenter = mPresenterProvider.get();
  }
}
