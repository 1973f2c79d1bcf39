/*
 * Declares the profile presenter's two actions: loading the current user's profile and sending a
 * profile update.
 */
package com.selsavex.android.ui.profile;

import com.selsavex.android.data.model.ProfileUpdateParams;
import com.selsavex.android.ui.base.MvpPresenter;

public interface ProfileMvpPresenter<V extends ProfileMvpView> extends MvpPresenter<V> {

    void getProfileDetails();

    void doUpdateProfile(ProfileUpdateParams profileUpdateParams);
}
