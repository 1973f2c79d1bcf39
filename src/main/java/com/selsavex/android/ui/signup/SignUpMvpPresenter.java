/*
 * Presenter contract for sign-up: it receives the raw form fields, user type, country ID and image
 * path for server sign-up, and separately updates the profile image.
 */
package com.selsavex.android.ui.signup;

import com.selsavex.android.ui.base.MvpPresenter;

public interface SignUpMvpPresenter<V extends SignUpMvpView> extends MvpPresenter<V> {

    void onServerSignUpClick(String userName, String agencyName, String caeNumber, String email,
                             String mobileNo, String password, String confirmPassword,
                             int userType, int countryID, String imagePath);


    void doUpdateProfile(final String imagePath);
}
