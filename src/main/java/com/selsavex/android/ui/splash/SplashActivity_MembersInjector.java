/*
 * Fills the injected fields of a SplashActivity from two providers. One feeds the presenter field
 * that BaseActivity_MembersInjector sets, and the other feeds the activity's own splash presenter.
 * create and the constructor only store the providers, and values are fetched from them each time
 * injectMembers runs.
 */
package com.selsavex.android.ui.splash;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("unused")
public final class SplashActivity_MembersInjector
    implements MembersInjector<SplashActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<SplashMvpPresenter<SplashMvpView>> mSplashPresenterProvider;

  public SplashActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<SplashMvpPresenter<SplashMvpView>> mSplashPresenterProvider) {

    // Java assert statements run only when assertions are enabled, so otherwise a null provider is
    // stored and fails later when get is called on it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;

    assert mSplashPresenterProvider != null;
    this.mSplashPresenterProvider = mSplashPresenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<SplashMvpPresenter<SplashMvpView>> mSplashPresenterProvider) {
    return new SplashActivity_MembersInjector(mPresenterProvider, mSplashPresenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
      if (instance == null) {
          throw new NullPointerException("Cannot inject members into a null reference");
      }
    // The base presenter field is set first through the base injector, then the splash field from
    // its own provider.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mSplashPresenterProvider.get();

    }
}
