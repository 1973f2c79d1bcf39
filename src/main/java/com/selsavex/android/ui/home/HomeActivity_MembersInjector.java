/*
 * Fills the injected fields of a HomeActivity. It first sets the base-activity presenter through
 * BaseActivity_MembersInjector, then the home mPresenter from its own provider. Providers are
 * stored once and queried on every injectMembers call.
 */
package com.selsavex.android.ui.home;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector
    implements MembersInjector<HomeActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<HomeMvpPresenter<HomeMvpView>> mHomePresenterProvider;

  public HomeActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<HomeMvpPresenter<HomeMvpView>> mHomePresenterProvider) {
    // Asserts run only when assertions are enabled, so null providers are otherwise accepted here.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mHomePresenterProvider != null;
    this.mHomePresenterProvider = mHomePresenterProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<HomeMvpPresenter<HomeMvpView>> mHomePresenterProvider) {
    return new HomeActivity_MembersInjector(mPresenterProvider, mHomePresenterProvider);
  }

  @Override
  public void injectMembers(HomeActivity instance) {
    // The null check runs before either provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // A fresh get per injection; sharing depends on the provider's scope.
    instance.mPresenter = mHomePresenterProvider.get();
  }
}
