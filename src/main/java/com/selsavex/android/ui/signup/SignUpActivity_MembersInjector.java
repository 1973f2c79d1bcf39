/*
 * Fills the two injected fields of SignUpActivity: first the base presenter through BaseActivity's
 * injector, then signUpMvpPresenter, each taken from its Provider when injection runs. A null
 * activity throws NullPointerException before any field is set.
 */
package com.selsavex.android.ui.signup;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpActivity_MembersInjector implements MembersInjector<SignUpActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<SignUpMvpPresenter<SignUpMvpView>> signUpMvpPresenterProvider;

  public SignUpActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<SignUpMvpPresenter<SignUpMvpView>> signUpMvpPresenterProvider) {
    // These checks run only when assertions are enabled. Without them, a null provider is stored
    // and fails later in injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert signUpMvpPresenterProvider != null;
    this.signUpMvpPresenterProvider = signUpMvpPresenterProvider;
  }

  public static MembersInjector<SignUpActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<SignUpMvpPresenter<SignUpMvpView>> signUpMvpPresenterProvider) {
    return new SignUpActivity_MembersInjector(mPresenterProvider, signUpMvpPresenterProvider);
  }

  @Override
  public void injectMembers(SignUpActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.signUpMvpPresenter = signUpMvpPresenterProvider.get();
  }
}
