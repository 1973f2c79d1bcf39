/*
 * Supplies ChangePasswordPresenter instances. Each get() call constructs a new presenter from a
 * DataManager and a CompositeDisposable taken from the two providers, then passes it through the
 * members injector before returning it.
 */
package com.selsavex.android.ui.changepassword;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChangePasswordPresenter_Factory<V extends ChangePasswordMvpView>
    implements Factory<ChangePasswordPresenter<V>> {
  private final MembersInjector<ChangePasswordPresenter<V>>
      changePasswordPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChangePasswordPresenter_Factory(
      MembersInjector<ChangePasswordPresenter<V>> changePasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks are assert statements, which the JVM evaluates only when assertions are
    // enabled.
    assert changePasswordPresenterMembersInjector != null;
    this.changePasswordPresenterMembersInjector = changePasswordPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChangePasswordPresenter<V> get() {
    // The constructor arguments come from the providers first, and member injection is applied to
    // the finished object only after that.
    return MembersInjectors.injectMembers(
        changePasswordPresenterMembersInjector,
        new ChangePasswordPresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * A static entry point that does the same as the constructor; the caller's context fixes the
   * type parameter V.
   */
  public static <V extends ChangePasswordMvpView> Factory<ChangePasswordPresenter<V>> create(
      MembersInjector<ChangePasswordPresenter<V>> changePasswordPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChangePasswordPresenter_Factory<V>(
        changePasswordPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
