/*
 * Fills LoginActivity's injected fields from two providers. injectMembers first hands the base
 * presenter provider to BaseActivity_MembersInjector, then assigns the login presenter from its
 * own provider. Each injection calls get on the login presenter provider once, so whether
 * instances are shared depends on that provider.
 */
package com.selsavex.android.ui.login;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<LoginMvpPresenter<LoginMvpView>> mLoginMvpPresenterProvider;

  public LoginActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mLoginMvpPresenterProvider) {
    // These asserts run only when the JVM has assertions enabled; otherwise a null provider is
    // stored and fails only when injectMembers uses it.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mLoginMvpPresenterProvider != null;
    this.mLoginMvpPresenterProvider = mLoginMvpPresenterProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<LoginMvpPresenter<LoginMvpView>> mLoginMvpPresenterProvider) {
    return new LoginActivity_MembersInjector(mPresenterProvider, mLoginMvpPresenterProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mLoginMvpPresenter = mLoginMvpPresenterProvider.get();
  }
}
