/*
 * Fills the injected fields of a NotificationSetupActivity through Dagger's MembersInjector
 * contract. The base activity's presenter comes from the first provider via
 * BaseActivity_MembersInjector, and the activity's own mPresenter comes from the second. Both
 * providers are queried on every injectMembers call.
 */
package com.selsavex.android.ui.notificationsetup;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationSetupActivity_MembersInjector implements MembersInjector<NotificationSetupActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<NotificationSetupMvpPresenter<NotificationSetupMvpView>> mPresenterProvider2;

  public NotificationSetupActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<NotificationSetupMvpPresenter<NotificationSetupMvpView>> mPresenterProvider2) {
    // Assertions run only when enabled; otherwise a null provider is stored and fails later inside
    // injectMembers.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mPresenterProvider2 != null;
    this.mPresenterProvider2 = mPresenterProvider2;
  }

  public static MembersInjector<NotificationSetupActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<NotificationSetupMvpPresenter<NotificationSetupMvpView>> mPresenterProvider2) {
    return new NotificationSetupActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
  }

  @Override
  public void injectMembers(NotificationSetupActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass field.
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mPresenterProvider2.get();
  }
}
