/*
 * Sets the presenter field of a TermsOfUseActivity from a stored provider. The provider is asked
 * again on every injectMembers call. A null target throws NullPointerException before anything is
 * assigned.
 */
package com.selsavex.android.ui.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class TermsOfUseActivity_MembersInjector
    implements MembersInjector<TermsOfUseActivity> {
  private final Provider<TermsOfUseMvpPresenter<TermsOfUseMvpView>> mPresenterProvider;

  public TermsOfUseActivity_MembersInjector(
      Provider<TermsOfUseMvpPresenter<TermsOfUseMvpView>> mPresenterProvider) {

    // This check runs only with Java assertions enabled; otherwise a null provider is stored and
    // fails at the first injection.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<TermsOfUseActivity> create(
      Provider<TermsOfUseMvpPresenter<TermsOfUseMvpView>> mPresenterProvider) {
    return new TermsOfUseActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(TermsOfUseActivity instance) {
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
    instance.mPresenter = mPresenterProvider.get();

    }
}
