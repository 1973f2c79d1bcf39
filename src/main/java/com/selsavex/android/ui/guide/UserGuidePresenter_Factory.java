/*
 * Builds UserGuidePresenter instances for dependency injection. Each get call takes a DataManager
 * and a CompositeDisposable from the providers and passes them to the constructor. It then runs
 * the members injector on the new object and returns it. The type parameter V only carries the
 * view type through and is not used in the factory's own logic.
 */
package com.selsavex.android.ui.guide;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class UserGuidePresenter_Factory<V extends UserGuideMvpView>
    implements Factory<UserGuidePresenter<V>> {
  private final MembersInjector<UserGuidePresenter<V>> userGuidePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public UserGuidePresenter_Factory(
      MembersInjector<UserGuidePresenter<V>> userGuidePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Asserts apply only when assertions are enabled, so null arguments are not otherwise caught
    // at construction.
    assert userGuidePresenterMembersInjector != null;
    this.userGuidePresenterMembersInjector = userGuidePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public UserGuidePresenter<V> get() {
    // A new presenter is built on every call; the constructor arguments are fetched first, then
    // field injection runs on the finished object.
    return MembersInjectors.injectMembers(
        userGuidePresenterMembersInjector,
        new UserGuidePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that only wraps the constructor, so the same null rules apply.
   */
  public static <V extends UserGuideMvpView> Factory<UserGuidePresenter<V>> create(
      MembersInjector<UserGuidePresenter<V>> userGuidePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new UserGuidePresenter_Factory<V>(
        userGuidePresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
