/*
 * Callbacks through which the login presenter reports its outcome.
 */
package com.selsavex.android.ui.login;

import com.selsavex.android.ui.base.MvpView;

public interface LoginMvpView extends MvpView {

    void onLoginSuccess();

    void onErrorMessage(String message);
}
