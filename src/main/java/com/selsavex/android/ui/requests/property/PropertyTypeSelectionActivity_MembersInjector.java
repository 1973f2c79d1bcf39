/*
 * Fills the injected fields of PropertyTypeSelectionActivity. Fields inherited from BaseActivity
 * come first, through BaseActivity_MembersInjector, and mPresenter comes last from its own
 * provider. Both providers are queried anew on every injectMembers call, so their scopes decide
 * whether instances are shared.
 */
package com.selsavex.android.ui.requests.property;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PropertyTypeSelectionActivity_MembersInjector implements MembersInjector<PropertyTypeSelectionActivity> {
  private final Provider<BasePresenter<MvpView>> supertypeInjector;

  private final Provider<PropertyTypeSelectionPresenter<PropertyTypeSelectionMvpView>> mPresenterProvider;

  public PropertyTypeSelectionActivity_MembersInjector(Provider<BasePresenter<MvpView>> supertypeInjector,
      Provider<PropertyTypeSelectionPresenter<PropertyTypeSelectionMvpView>> mPresenterProvider) {
    // These checks run only with JVM assertions enabled; otherwise a null provider fails later, at
    // injection.
    assert supertypeInjector != null;
    this.supertypeInjector = supertypeInjector;
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<PropertyTypeSelectionActivity> create(
      Provider<BasePresenter<MvpView>> supertypeInjector,
      Provider<PropertyTypeSelectionPresenter<PropertyTypeSelectionMvpView>> mPresenterProvider) {
    return new PropertyTypeSelectionActivity_MembersInjector(supertypeInjector, mPresenterProvider);
  }

  @Override
  public void injectMembers(PropertyTypeSelectionActivity instance) {
    // Rejecting a null instance first means no field is touched on failure.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, supertypeInjector);
    instance.mPresenter = mPresenterProvider.get();
  }
}
