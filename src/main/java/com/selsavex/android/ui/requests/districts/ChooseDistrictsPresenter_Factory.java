/*
 * Builds ChooseDistrictsPresenter instances for dependency injection. get pulls a DataManager and
 * a CompositeDisposable from their providers, constructs the presenter, and then runs the members
 * injector on it so that injected fields are filled after construction. create is the static entry
 * point that wraps the three providers, and the view type V is carried through unchanged.
 */
package com.selsavex.android.ui.requests.districts;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChooseDistrictsPresenter_Factory<V extends ChooseDistrictsMvpView>
    implements Factory<ChooseDistrictsPresenter<V>> {
  private final MembersInjector<ChooseDistrictsPresenter<V>> chooseDistrictsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChooseDistrictsPresenter_Factory(
      MembersInjector<ChooseDistrictsPresenter<V>> chooseDistrictsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These are Java asserts and only run with assertions enabled, so otherwise a null provider
    // surfaces later in get.
    assert chooseDistrictsPresenterMembersInjector != null;
    this.chooseDistrictsPresenterMembersInjector = chooseDistrictsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChooseDistrictsPresenter<V> get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so each call yields a
    // newly constructed presenter.
    return MembersInjectors.injectMembers(
        chooseDistrictsPresenterMembersInjector,
        new ChooseDistrictsPresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends ChooseDistrictsMvpView> Factory<ChooseDistrictsPresenter<V>> create(
      MembersInjector<ChooseDistrictsPresenter<V>> chooseDistrictsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChooseDistrictsPresenter_Factory<V>(
        chooseDistrictsPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
