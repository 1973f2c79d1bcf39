/*
 * Builds RequestTabPresenter instances for injection: each get() constructs a new presenter from
 * the current DataManager and CompositeDisposable providers, then runs the members injector over
 * it before returning it. create is the static entry point and takes the same three collaborators
 * as the constructor.
 */
package com.selsavex.android.ui.requests;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RequestTabPresenter_Factory<V extends RequestTabMvpView>
    implements Factory<RequestTabPresenter<V>> {
  /**
   * Applied after construction to fill any injected fields of the presenter or its superclasses.
   */
  private final MembersInjector<RequestTabPresenter<V>> requestTabPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RequestTabPresenter_Factory(
      MembersInjector<RequestTabPresenter<V>> requestTabPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts check for null arguments only when Java assertions are enabled; otherwise a
    // null shows up later, when get() is called.
    assert requestTabPresenterMembersInjector != null;
    this.requestTabPresenterMembersInjector = requestTabPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public RequestTabPresenter<V> get() {
    // Each call fetches fresh values from both providers, so every presenter is paired with
    // whatever those providers return at that moment.
    return MembersInjectors.injectMembers(
        requestTabPresenterMembersInjector,
        new RequestTabPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends RequestTabMvpView> Factory<RequestTabPresenter<V>> create(
      MembersInjector<RequestTabPresenter<V>> requestTabPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RequestTabPresenter_Factory<V>(
        requestTabPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
