/*
 * Builds RequestDetailsPresenter instances for injection. The constructor keeps a members injector
 * and two providers. Each get() call asks the providers for a DataManager and a
 * CompositeDisposable, passes them to the presenter's constructor, and then runs the members
 * injector on the new presenter before returning it. create() is a static shortcut that returns
 * the same factory typed as Factory.
 */
package com.selsavex.android.ui.requests.details;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RequestDetailsPresenter_Factory<V extends RequestDetailsMvpView>
    implements Factory<RequestDetailsPresenter<V>> {
  private final MembersInjector<RequestDetailsPresenter<V>> requestDetailsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public RequestDetailsPresenter_Factory(
      MembersInjector<RequestDetailsPresenter<V>> requestDetailsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These checks run only when the JVM has assertions enabled; otherwise a null argument is
    // stored as is and surfaces only when get() uses it.
    assert requestDetailsPresenterMembersInjector != null;
    this.requestDetailsPresenterMembersInjector = requestDetailsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  /**
   * Construction comes first and member injection second, so the presenter's constructor can't
   * rely on any field that the members injector fills in.
   */
  @Override
  public RequestDetailsPresenter<V> get() {
    return MembersInjectors.injectMembers(
        requestDetailsPresenterMembersInjector,
        new RequestDetailsPresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * The type parameter V is fixed by the caller, so one factory serves a single view type.
   */
  public static <V extends RequestDetailsMvpView> Factory<RequestDetailsPresenter<V>> create(
      MembersInjector<RequestDetailsPresenter<V>> requestDetailsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RequestDetailsPresenter_Factory<V>(
        requestDetailsPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
