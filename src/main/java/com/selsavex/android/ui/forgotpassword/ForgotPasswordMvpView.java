/*
 * View contract through which the presenter delivers the password-reset response.
 */
package com.selsavex.android.ui.forgotpassword;

import com.selsavex.android.data.model.ForgotPasswordResponse;
import com.selsavex.android.ui.base.MvpView;

public interface ForgotPasswordMvpView extends MvpView {

    void onSuccessForgotPassword(ForgotPasswordResponse s);
}
