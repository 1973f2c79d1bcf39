/*
 * Dagger factory that builds RequestListPresenter instances. Each get() takes a fresh DataManager
 * and CompositeDisposable from the providers, passes them to the constructor, then runs the
 * members injector on the new presenter. The static create method is the usual way to obtain this
 * factory.
 */
package com.selsavex.android.ui.requests.allrequest;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RequestListPresenter_Factory<V extends RequestListMvpView>
        implements Factory<RequestListPresenter<V>> {
  private final MembersInjector<RequestListPresenter<V>> requestListPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RequestListPresenter_Factory(
      MembersInjector<RequestListPresenter<V>> requestListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks run only when Java assertions are enabled; otherwise a null provider fails
    // later inside get().
    assert requestListPresenterMembersInjector != null;
    this.requestListPresenterMembersInjector = requestListPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RequestListPresenter<V> get() {
    // Members are injected after construction, so any injected fields are set on the same instance
    // that get() returns.
    return MembersInjectors.injectMembers(
        requestListPresenterMembersInjector,
        new RequestListPresenter<V>(
            dataManagerProvider.get(),
            compositeDisposableProvider.get()));
  }

  /**
   * Stays generic over the view type V, so one factory type serves any RequestListMvpView
   * implementation.
   */
  public static <V extends RequestListMvpView> Factory<RequestListPresenter<V>> create(
      MembersInjector<RequestListPresenter<V>> requestListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RequestListPresenter_Factory<V>(
        requestListPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
