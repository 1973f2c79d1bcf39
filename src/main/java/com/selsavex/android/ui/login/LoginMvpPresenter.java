/*
 * Declares the login actions a login screen can trigger: server login, social login and saving the
 * FCM token.
 */
package com.selsavex.android.ui.login;

import com.selsavex.android.ui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V> {

  void onServerLoginClick(String username, String password, int serverLoginId, long mRegisteredUserType);

  void onSocialLoginClick(String userName, int socialLoginId, long mRegisteredUserType);

  void storeFcmToken(String fcmToken);

}
