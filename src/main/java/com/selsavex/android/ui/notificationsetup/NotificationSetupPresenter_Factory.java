/*
 * Builds a NotificationSetupPresenter on each get through Dagger's Factory contract. It takes a
 * DataManager and a CompositeDisposable from their providers, constructs a new presenter with
 * them, then runs the members injector on that instance before returning it. Each get call creates
 * a new instance.
 */
package com.selsavex.android.ui.notificationsetup;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class NotificationSetupPresenter_Factory<V extends NotificationSetupMvpView> implements Factory<NotificationSetupPresenter<V>> {
  private final MembersInjector<NotificationSetupPresenter<V>> notificationSetupPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public NotificationSetupPresenter_Factory(
      MembersInjector<NotificationSetupPresenter<V>> notificationSetupPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Assertions run only when enabled, so a null argument may instead fail on the first get.
    assert notificationSetupPresenterMembersInjector != null;
    this.notificationSetupPresenterMembersInjector = notificationSetupPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public NotificationSetupPresenter<V> get() {
    // Constructor injection happens first, then field injection on the new object, which is then
    // returned.
    return MembersInjectors.injectMembers(
        notificationSetupPresenterMembersInjector,
        new NotificationSetupPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the constructor with the same three arguments.
   */
  public static <V extends NotificationSetupMvpView> Factory<NotificationSetupPresenter<V>> create(
      MembersInjector<NotificationSetupPresenter<V>> notificationSetupPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new NotificationSetupPresenter_Factory<V>(
        notificationSetupPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
