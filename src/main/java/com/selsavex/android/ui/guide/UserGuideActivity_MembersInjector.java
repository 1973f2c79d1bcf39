/*
 * Fills the injected fields of a UserGuideActivity from two providers. It first sets the
 * base-activity presenter through BaseActivity_MembersInjector, then the screen's own mPresenter.
 * Both providers are held for the life of the injector and queried again on each injectMembers
 * call.
 */
package com.selsavex.android.ui.guide;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserGuideActivity_MembersInjector
    implements MembersInjector<UserGuideActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<UserGuideMvpPresenter<UserGuideMvpView>> mUserGuidePresenterProvider;

  public UserGuideActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<UserGuideMvpPresenter<UserGuideMvpView>> mUserGuidePresenterProvider) {
    // These asserts only run when Java assertions are enabled; otherwise a null provider is stored
    // without error.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mUserGuidePresenterProvider != null;
    this.mUserGuidePresenterProvider = mUserGuidePresenterProvider;
  }

  public static MembersInjector<UserGuideActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<UserGuideMvpPresenter<UserGuideMvpView>> mUserGuidePresenterProvider) {
    return new UserGuideActivity_MembersInjector(mPresenterProvider, mUserGuidePresenterProvider);
  }

  @Override
  public void injectMembers(UserGuideActivity instance) {
    // The null check runs before any provider is queried, so a null target consumes no provider
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injection calls get, so whether two activities share a presenter depends on the
    // provider's scope.
    instance.mPresenter = mUserGuidePresenterProvider.get();
  }
}
