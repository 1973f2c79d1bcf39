/*
 * Builds HomePresenter instances for dependency injection. Each get call constructs a presenter
 * from a DataManager and a CompositeDisposable taken from the providers. It then runs the members
 * injector on that object and returns it. V only passes the view type through.
 */
package com.selsavex.android.ui.home;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class HomePresenter_Factory<V extends HomeMvpView>
    implements Factory<HomePresenter<V>> {
  private final MembersInjector<HomePresenter<V>> homePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public HomePresenter_Factory(
      MembersInjector<HomePresenter<V>> homePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Asserts apply only when assertions are enabled.
    assert homePresenterMembersInjector != null;
    this.homePresenterMembersInjector = homePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public HomePresenter<V> get() {
    // Builds a new presenter on every call; field injection runs after construction.
    return MembersInjectors.injectMembers(
        homePresenterMembersInjector,
        new HomePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor.
   */
  public static <V extends HomeMvpView> Factory<HomePresenter<V>> create(
      MembersInjector<HomePresenter<V>> homePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new HomePresenter_Factory<V>(
        homePresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
