/*
 * Dagger members injector that assigns the fragment's presenter field from a provider. It can
 * write the field directly because mContactPresenter is package-private and this class sits in the
 * same package.
 */
package com.selsavex.android.ui.contactus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContactUsFragment_MembersInjector implements MembersInjector<ContactUsFragment> {
  private final Provider<ContactUsMvpPresenter<ContactUsMvpView>> mContactPresenterProvider;

  public ContactUsFragment_MembersInjector(
      Provider<ContactUsMvpPresenter<ContactUsMvpView>> mContactPresenterProvider) {
    assert mContactPresenterProvider != null;
    this.mContactPresenterProvider = mContactPresenterProvider;
  }

  public static MembersInjector<ContactUsFragment> create(
      Provider<ContactUsMvpPresenter<ContactUsMvpView>> mContactPresenterProvider) {
    return new ContactUsFragment_MembersInjector(mContactPresenterProvider);
  }

  @Override
  public void injectMembers(ContactUsFragment instance) {
    // A null target fails at once with an explicit message instead of at the field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The provider is read on every injection, so each fragment gets whatever the provider returns
    // at that moment.
    instance.mContactPresenter = mContactPresenterProvider.get();
  }
}
