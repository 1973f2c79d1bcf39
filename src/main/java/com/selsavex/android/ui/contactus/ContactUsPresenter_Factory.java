/*
 * Dagger factory for ContactUsPresenter. On each get() it constructs a new presenter from the
 * current provider values and applies the members injector to it before returning it. It keeps no
 * state besides the three collaborators passed in.
 */
package com.selsavex.android.ui.contactus;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ContactUsPresenter_Factory<V extends ContactUsMvpView> implements Factory<ContactUsPresenter<V>> {
  private final MembersInjector<ContactUsPresenter<V>> contactUsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ContactUsPresenter_Factory(
      MembersInjector<ContactUsPresenter<V>> contactUsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // The null checks here depend on JVM assertions being enabled. When they are disabled, a null
    // collaborator surfaces only when get() runs.
    assert contactUsPresenterMembersInjector != null;
    this.contactUsPresenterMembersInjector = contactUsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ContactUsPresenter<V> get() {
    // The presenter is fully constructed before member injection, so constructor arguments are set
    // before any injected fields.
    return MembersInjectors.injectMembers(
        contactUsPresenterMembersInjector,
        new ContactUsPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static creator that infers V from the caller and otherwise just forwards to the constructor.
   */
  public static <V extends ContactUsMvpView> Factory<ContactUsPresenter<V>> create(
      MembersInjector<ContactUsPresenter<V>> contactUsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ContactUsPresenter_Factory<V>(
        contactUsPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
