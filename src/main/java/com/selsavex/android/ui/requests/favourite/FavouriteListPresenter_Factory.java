/*
 * Dagger factory that builds a new FavouriteListPresenter on each get() from the DataManager and
 * CompositeDisposable providers, then runs the members injector on it before returning it.
 */
package com.selsavex.android.ui.requests.favourite;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class FavouriteListPresenter_Factory<V extends FavouriteListMvpView>
    implements Factory<FavouriteListPresenter<V>> {
  private final MembersInjector<FavouriteListPresenter<V>>
      favouriteListPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The asserts reject null arguments only when the JVM runs with assertions enabled; otherwise a
   * null provider is stored and fails with NullPointerException in get().
   */
  public FavouriteListPresenter_Factory(
      MembersInjector<FavouriteListPresenter<V>> favouriteListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert favouriteListPresenterMembersInjector != null;
    this.favouriteListPresenterMembersInjector = favouriteListPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public FavouriteListPresenter<V> get() {
    // Constructor injection comes first and member injection second, so injected fields are set on
    // an already constructed presenter. Nothing is cached here, so each call yields a distinct
    // instance.
    return MembersInjectors.injectMembers(
        favouriteListPresenterMembersInjector,
        new FavouriteListPresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, generic in V so callers get a correctly
   * typed Factory.
   */
  public static <V extends FavouriteListMvpView> Factory<FavouriteListPresenter<V>> create(
      MembersInjector<FavouriteListPresenter<V>> favouriteListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new FavouriteListPresenter_Factory<V>(
        favouriteListPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
