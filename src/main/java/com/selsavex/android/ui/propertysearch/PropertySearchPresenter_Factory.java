/*
 * Builds a new PropertySearchPresenter each time get() is called. It takes the data manager and
 * composite disposable from providers, then runs the members injector over the new instance before
 * returning it. create is a static shortcut to the constructor, generic over the view type V.
 */
package com.selsavex.android.ui.propertysearch;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class PropertySearchPresenter_Factory<V extends PropertySearchMvpView>
    implements Factory<PropertySearchPresenter<V>> {
  private final MembersInjector<PropertySearchPresenter<V>> propertySearchPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public PropertySearchPresenter_Factory(
      MembersInjector<PropertySearchPresenter<V>> propertySearchPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // Assertions run only when enabled, so otherwise these checks do not stop null arguments.
    assert propertySearchPresenterMembersInjector != null;
    this.propertySearchPresenterMembersInjector = propertySearchPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public PropertySearchPresenter<V> get() {
    // The presenter is constructed first and injected afterwards, so its constructor arguments are
    // set before any field injection; each get() calls both providers again.
    return MembersInjectors.injectMembers(
        propertySearchPresenterMembersInjector,
        new PropertySearchPresenter<V>(
            dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  public static <V extends PropertySearchMvpView> Factory<PropertySearchPresenter<V>> create(
      MembersInjector<PropertySearchPresenter<V>> propertySearchPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new PropertySearchPresenter_Factory<V>(
        propertySearchPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
