/*
 * Callbacks the sign-up presenter can call on its view, one of them passing a UserEntity and one
 * passing nothing.
 */
package com.selsavex.android.ui.signup;

import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.base.MvpView;

public interface SignUpMvpView extends MvpView {

    void signUpSuccess(UserEntity userEntity);

    void onSignUpSuccess();
}
