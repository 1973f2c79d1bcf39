/*
 * Presenter contract for the change-password screen, adding one server call to the base presenter
 * methods.
 */
package com.selsavex.android.ui.changepassword;

import com.selsavex.android.ui.base.MvpPresenter;

public interface ChangePasswordMvpPresenter<V extends ChangePasswordMvpView> extends MvpPresenter<V> {

    void changePasswordApiCall(String oldPassword, String password, String confirmPassword);

}
