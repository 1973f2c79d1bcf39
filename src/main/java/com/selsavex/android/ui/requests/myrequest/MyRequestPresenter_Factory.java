/*
 * Dagger factory that builds MyRequestPresenter instances. Each get call creates a new presenter
 * from the current provider values and then runs members injection on it. The static create method
 * is the entry point that wraps the three dependencies.
 */
package com.selsavex.android.ui.requests.myrequest;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class MyRequestPresenter_Factory<V extends MyRequestMvpView> implements Factory<MyRequestPresenter<V>> {
  private final MembersInjector<MyRequestPresenter<V>> myRequestPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public MyRequestPresenter_Factory(
      MembersInjector<MyRequestPresenter<V>> myRequestPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These null checks run only when the JVM has assertions enabled. Otherwise a null provider is
    // stored and fails with a NullPointerException at get.
    assert myRequestPresenterMembersInjector != null;
    this.myRequestPresenterMembersInjector = myRequestPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public MyRequestPresenter<V> get() {
    // Constructor injection happens first and members injection second, so injected fields are set
    // only after the constructor has run. A new presenter is returned on every call, never a
    // cached one.
    return MembersInjectors.injectMembers(
        myRequestPresenterMembersInjector,
        new MyRequestPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends MyRequestMvpView> Factory<MyRequestPresenter<V>> create(
      MembersInjector<MyRequestPresenter<V>> myRequestPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new MyRequestPresenter_Factory<V>(
        myRequestPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
