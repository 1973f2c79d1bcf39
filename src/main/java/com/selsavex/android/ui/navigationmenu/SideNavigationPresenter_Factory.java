/*
 * Builds SideNavigationPresenter instances for dependency injection. Each call to get takes a
 * DataManager and a CompositeDisposable from their providers, constructs a new presenter, and runs
 * the members injector on it before returning it. create is a static shorthand for the
 * constructor.
 */
package com.selsavex.android.ui.navigationmenu;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SideNavigationPresenter_Factory<V extends SideNavigationMvpView>
    implements Factory<SideNavigationPresenter<V>> {
  private final MembersInjector<SideNavigationPresenter<V>> sideNavigationPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public SideNavigationPresenter_Factory(
      MembersInjector<SideNavigationPresenter<V>> sideNavigationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks are asserts, so they take effect only when the JVM runs with assertions
    // enabled.
    assert sideNavigationPresenterMembersInjector != null;
    this.sideNavigationPresenterMembersInjector = sideNavigationPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public SideNavigationPresenter<V> get() {
    // Constructor arguments are supplied first and field injection runs second, so injected fields
    // are set on a presenter whose base state already exists.
    return MembersInjectors.injectMembers(
        sideNavigationPresenterMembersInjector,
        new SideNavigationPresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends SideNavigationMvpView> Factory<SideNavigationPresenter<V>> create(
      MembersInjector<SideNavigationPresenter<V>> sideNavigationPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new SideNavigationPresenter_Factory<V>(
        sideNavigationPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
