/*
 * Fills the injectable fields of a SideNavigationActivity from two providers. The base presenter
 * is set through BaseActivity_MembersInjector, and then the side-navigation presenter is assigned
 * directly. Instances come from create or the constructor, and injectMembers must run before the
 * activity uses either presenter.
 */
package com.selsavex.android.ui.navigationmenu;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SideNavigationActivity_MembersInjector
    implements MembersInjector<SideNavigationActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<SideNavigationMvpPresenter<SideNavigationMvpView>>
      mSideNavigationMvpPresenterProvider;

  public SideNavigationActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<SideNavigationMvpPresenter<SideNavigationMvpView>>
          mSideNavigationMvpPresenterProvider) {
    // These checks are asserts, so they run only when the JVM has assertions enabled; otherwise a
    // null provider is stored and fails later when get is called on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mSideNavigationMvpPresenterProvider != null;
    this.mSideNavigationMvpPresenterProvider = mSideNavigationMvpPresenterProvider;
  }

  public static MembersInjector<SideNavigationActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<SideNavigationMvpPresenter<SideNavigationMvpView>>
          mSideNavigationMvpPresenterProvider) {
    return new SideNavigationActivity_MembersInjector(
        mPresenterProvider, mSideNavigationMvpPresenterProvider);
  }

  @Override
  public void injectMembers(SideNavigationActivity instance) {
    // A null activity is rejected before either provider is asked, so no presenter is obtained for
    // it.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // The provider is asked again on each injection; the activity field receives whatever get
    // returns.
    instance.mSideNavigationMvpPresenter = mSideNavigationMvpPresenterProvider.get();
  }
}
