/*
 * Dagger factory that builds ChooseLocationPresenter instances. get() draws a data manager and a
 * composite disposable from the two providers, constructs the presenter with them, and runs the
 * members injector over it before returning it. Instances come from the static create method,
 * which only forwards its arguments to the constructor.
 */
package com.selsavex.android.ui.requests.location;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChooseLocationPresenter_Factory<V extends ChooseLocationMvpView> implements Factory<ChooseLocationPresenter<V>> {
  private final MembersInjector<ChooseLocationPresenter<V>> chooseLocationPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  /**
   * The asserts reject null arguments only when JVM assertions are enabled; otherwise a null is
   * stored and fails later inside get().
   */
  public ChooseLocationPresenter_Factory(MembersInjector<ChooseLocationPresenter<V>> chooseLocationPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    assert chooseLocationPresenterMembersInjector != null;
    this.chooseLocationPresenterMembersInjector = chooseLocationPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChooseLocationPresenter<V> get() {
    // Each call yields a new presenter and calls each provider's get once, so whether the
    // dependencies are shared depends on the providers.
    return MembersInjectors.injectMembers(chooseLocationPresenterMembersInjector, new ChooseLocationPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends ChooseLocationMvpView> Factory<ChooseLocationPresenter<V>> create(MembersInjector<ChooseLocationPresenter<V>> chooseLocationPresenterMembersInjector, Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChooseLocationPresenter_Factory<V>(chooseLocationPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
