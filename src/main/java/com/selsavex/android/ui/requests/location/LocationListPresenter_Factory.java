/*
 * Dagger factory that builds a LocationListPresenter. On each get call, it pulls a data manager
 * and a composite disposable from their providers, constructs the presenter with them, then runs
 * the members injector on the new instance before returning it. create wraps the three
 * dependencies in a new factory.
 */
package com.selsavex.android.ui.requests.location;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LocationListPresenter_Factory<V extends LocationListMvpView> implements Factory<LocationListPresenter<V>> {
  private final MembersInjector<LocationListPresenter<V>> locationListPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public LocationListPresenter_Factory(
      MembersInjector<LocationListPresenter<V>> locationListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null argument is stored
    // as given.
    assert locationListPresenterMembersInjector != null;
    this.locationListPresenterMembersInjector = locationListPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public LocationListPresenter<V> get() {
    // Each call builds a fresh presenter, so both providers are queried again every time.
    return MembersInjectors.injectMembers(
        locationListPresenterMembersInjector,
        new LocationListPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends LocationListMvpView> Factory<LocationListPresenter<V>> create(
      MembersInjector<LocationListPresenter<V>> locationListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new LocationListPresenter_Factory<V>(
        locationListPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
