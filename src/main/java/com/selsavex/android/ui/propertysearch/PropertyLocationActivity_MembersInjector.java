/*
 * Injects a PropertyLocationActivity's dependencies from two providers. The base class's presenter
 * is set first, through the base activity's own injector. The activity's mPresenter field is then
 * filled from the property search presenter provider.
 */
package com.selsavex.android.ui.propertysearch;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyLocationActivity_MembersInjector
    implements MembersInjector<PropertyLocationActivity> {
  private final Provider<BasePresenter<MvpView>> presenterProvider;

  private final Provider<PropertySearchMvpPresenter<PropertySearchMvpView>>
      propertySearchPresenterProvider;

  public PropertyLocationActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> presenterProvider,
      Provider<PropertySearchMvpPresenter<PropertySearchMvpView>> propertySearchPresenterProvider) {
    // These checks run only when assertions are enabled. Otherwise a null provider goes unnoticed
    // here and only fails when injectMembers asks it for a value.
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
    assert propertySearchPresenterProvider != null;
    this.propertySearchPresenterProvider = propertySearchPresenterProvider;
  }

  public static MembersInjector<PropertyLocationActivity> create(
      Provider<BasePresenter<MvpView>> presenterProvider,
      Provider<PropertySearchMvpPresenter<PropertySearchMvpView>> propertySearchPresenterProvider) {
    return new PropertyLocationActivity_MembersInjector(
        presenterProvider, propertySearchPresenterProvider);
  }

  @Override
  public void injectMembers(PropertyLocationActivity instance) {
    // A null activity fails at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class's presenter is set before the subclass field. Each call asks both providers
    // again, so whether repeated injections share a presenter depends on how the providers are
    // scoped.
    BaseActivity_MembersInjector.injectMPresenter(
        instance, presenterProvider);
    // This assigns the activity's own field, after the base class's presenter has been set.
    instance.mPresenter = propertySearchPresenterProvider.get();
  }
}
