/*
 * Dagger factory that builds a new presenter on each get call, passing a data manager and a
 * CompositeDisposable taken from their providers to the constructor, then runs the members
 * injector on the result before returning it. create is the static entry point that wraps the
 * three dependencies in a factory.
 */
package com.selsavex.android.ui.forgotpassword;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ForgotPasswordPresenter_Factory<V extends ForgotPasswordMvpView>
    implements Factory<ForgotPasswordPresenter<V>> {
  private final MembersInjector<ForgotPasswordPresenter<V>> forgotPasswordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ForgotPasswordPresenter_Factory(
      MembersInjector<ForgotPasswordPresenter<V>> forgotPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Active only when assertions are enabled, as with the activity's injector.
    assert forgotPasswordPresenterMembersInjector != null;
    this.forgotPasswordPresenterMembersInjector = forgotPasswordPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ForgotPasswordPresenter<V> get() {
    // Constructor dependencies are supplied first and member injection runs afterwards, so
    // injected members are not yet set while the constructor runs; each call yields a separate
    // presenter instance.
    return MembersInjectors.injectMembers(
        forgotPasswordPresenterMembersInjector,
        new ForgotPasswordPresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * The view type V is fixed per factory, so one factory only builds presenters for that view
   * type.
   */
  public static <V extends ForgotPasswordMvpView> Factory<ForgotPasswordPresenter<V>> create(
      MembersInjector<ForgotPasswordPresenter<V>> forgotPasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ForgotPasswordPresenter_Factory<V>(
        forgotPasswordPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
