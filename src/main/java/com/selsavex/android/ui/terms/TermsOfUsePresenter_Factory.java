/*
 * Builds TermsOfUsePresenter instances for injection. Each get call constructs a new presenter
 * from the current DataManager and CompositeDisposable provider values. It then passes that
 * presenter through the members injector and returns what that step returns. create is a static
 * shortcut to the constructor.
 */
package com.selsavex.android.ui.terms;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class TermsOfUsePresenter_Factory<V extends TermsOfUseMvpView>
    implements Factory<TermsOfUsePresenter<V>> {
  private final MembersInjector<TermsOfUsePresenter<V>> termsOfUsePresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public TermsOfUsePresenter_Factory(
      MembersInjector<TermsOfUsePresenter<V>> termsOfUsePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts run only when Java assertions are enabled, so without them a null argument is
    // stored and first fails inside get.
    assert termsOfUsePresenterMembersInjector != null;
    this.termsOfUsePresenterMembersInjector = termsOfUsePresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public TermsOfUsePresenter<V> get() {
    // Each provider is asked once per call, so whether presenters share a DataManager or
    // CompositeDisposable depends on those providers.
    return MembersInjectors.injectMembers(
        termsOfUsePresenterMembersInjector,
        new TermsOfUsePresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends TermsOfUseMvpView> Factory<TermsOfUsePresenter<V>> create(
      MembersInjector<TermsOfUsePresenter<V>> termsOfUsePresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new TermsOfUsePresenter_Factory<V>(
        termsOfUsePresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
