/*
 * Presenter contract for sending a password-reset request for an email address and user type id.
 */
package com.selsavex.android.ui.forgotpassword;

import com.selsavex.android.ui.base.MvpPresenter;
import com.selsavex.android.ui.base.MvpView;

public interface ForgotPasswordMvpPresenter<V extends MvpView> extends MvpPresenter<V> {

    void onServerForgotPasswordClick(String email, int userTypeId);

}
