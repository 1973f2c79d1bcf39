/*
 * Dagger members injector that fills an activity's injected fields from two providers, one typed
 * for the base presenter and one for the forgot-password presenter. It is built through create and
 * applied by calling injectMembers on an existing activity.
 */
package com.selsavex.android.ui.forgotpassword;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForgotPasswordActivity_MembersInjector implements MembersInjector<ForgotPasswordActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>>
      forgotPasswordPresenterProvider;

  public ForgotPasswordActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> forgotPasswordPresenterProvider) {
    // These assert checks run only when the JVM has assertions enabled; otherwise null providers
    // are stored without complaint.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert forgotPasswordPresenterProvider != null;
    this.forgotPasswordPresenterProvider = forgotPasswordPresenterProvider;
  }

  public static MembersInjector<ForgotPasswordActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> forgotPasswordPresenterProvider) {
    return new ForgotPasswordActivity_MembersInjector(
        mPresenterProvider, forgotPasswordPresenterProvider);
  }

  @Override
  public void injectMembers(ForgotPasswordActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class provider is handed over first, then this class's own mPresenter is set; each
    // injectMembers call invokes get on both providers.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = forgotPasswordPresenterProvider.get();
  }
}
