/*
 * Builds PropertyTypeSelectionPresenter instances for dependency injection. Each get call asks the
 * two providers for a DataManager and a CompositeDisposable and constructs a new presenter. It
 * then runs the members injector on that presenter before returning it. Whether the dependencies
 * are shared across presenters depends on the providers' scopes, not on this class.
 */
package com.selsavex.android.ui.requests.property;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PropertyTypeSelectionPresenter_Factory<V extends PropertyTypeSelectionMvpView> implements Factory<PropertyTypeSelectionPresenter<V>> {
  /**
   * Applied after construction so every injected member is set before the presenter is handed out.
   */
  private final MembersInjector<PropertyTypeSelectionPresenter<V>> propertyTypeSelectionPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PropertyTypeSelectionPresenter_Factory(
      MembersInjector<PropertyTypeSelectionPresenter<V>> propertyTypeSelectionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Active only with JVM assertions enabled; otherwise a null argument surfaces on the first get
    // call.
    assert propertyTypeSelectionPresenterMembersInjector != null;
    this.propertyTypeSelectionPresenterMembersInjector = propertyTypeSelectionPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PropertyTypeSelectionPresenter<V> get() {
    // Returns a new presenter on every call; the DataManager and CompositeDisposable come fresh
    // from the providers each time.
    return
        MembersInjectors.injectMembers(
            propertyTypeSelectionPresenterMembersInjector,
            new PropertyTypeSelectionPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, generic in the view type V.
   */
  public static <V extends PropertyTypeSelectionMvpView> Factory<PropertyTypeSelectionPresenter<V>> create(
      MembersInjector<PropertyTypeSelectionPresenter<V>> propertyTypeSelectionPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PropertyTypeSelectionPresenter_Factory<V>(propertyTypeSelectionPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
