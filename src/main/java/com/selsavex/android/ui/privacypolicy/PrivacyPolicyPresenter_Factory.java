/*
 * Dagger factory that builds a new PrivacyPolicyPresenter on every get call. It takes a
 * DataManager and a CompositeDisposable from their providers, constructs the presenter with them,
 * and then runs the members injector over the new object before returning it. The static create
 * method wires the three dependencies in.
 */
package com.selsavex.android.ui.privacypolicy;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PrivacyPolicyPresenter_Factory<V extends PrivacyPolicyMvpView> implements Factory<PrivacyPolicyPresenter<V>> {
  private final MembersInjector<PrivacyPolicyPresenter<V>> privacyPolicyPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PrivacyPolicyPresenter_Factory(
      MembersInjector<PrivacyPolicyPresenter<V>> privacyPolicyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when assertions are enabled; otherwise a null dependency shows up
    // only when get is called.
    assert privacyPolicyPresenterMembersInjector != null;
    this.privacyPolicyPresenterMembersInjector = privacyPolicyPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PrivacyPolicyPresenter<V> get() {
    // Constructor arguments are supplied first, then field injection runs on the finished object,
    // and the same instance is returned.
    return MembersInjectors.injectMembers(
        privacyPolicyPresenterMembersInjector,
        new PrivacyPolicyPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * The type parameter lets each caller choose its view type without an unchecked cast.
   */
  public static <V extends PrivacyPolicyMvpView> Factory<PrivacyPolicyPresenter<V>> create(
      MembersInjector<PrivacyPolicyPresenter<V>> privacyPolicyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PrivacyPolicyPresenter_Factory<V>(
        privacyPolicyPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
