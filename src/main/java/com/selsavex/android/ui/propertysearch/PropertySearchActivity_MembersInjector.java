/*
 * Fills the injectable fields of a PropertySearchActivity from the two providers given at
 * construction. create is a static shortcut to the constructor. injectMembers rejects a null
 * activity, lets the base activity's injector fill its presenter from the first provider, and then
 * sets the activity's own mPresenter from the second.
 */
package com.selsavex.android.ui.propertysearch;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertySearchActivity_MembersInjector implements MembersInjector<PropertySearchActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<PropertySearchMvpPresenter<PropertySearchMvpView>>
      mPropertySearchPresenterProvider;

  public PropertySearchActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<PropertySearchMvpPresenter<PropertySearchMvpView>> mPropertySearchPresenterProvider) {
    // These assert checks run only when Java assertions are enabled; otherwise a null provider is
    // stored and fails later at get().
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPropertySearchPresenterProvider != null;
    this.mPropertySearchPresenterProvider = mPropertySearchPresenterProvider;
  }

  public static MembersInjector<PropertySearchActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<PropertySearchMvpPresenter<PropertySearchMvpView>> mPropertySearchPresenterProvider) {
    return new PropertySearchActivity_MembersInjector(
        mPresenterProvider, mPropertySearchPresenterProvider);
  }

  @Override
  public void injectMembers(PropertySearchActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // get() is called again on every injection, so whether activities share a presenter depends on
    // how that provider is scoped.
    instance.mPresenter = mPropertySearchPresenterProvider.get();
  }
}
