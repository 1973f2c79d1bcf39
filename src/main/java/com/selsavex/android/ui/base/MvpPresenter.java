/*
 * Contract that BasePresenter implements: binding and unbinding a view, plus reads of stored
 * configuration, request permission, push token, login type and the current user.
 */
package com.selsavex.android.ui.base;

import com.applozic.mobicomkit.api.account.user.User;
import com.selsavex.android.data.model.AppConfig;

public interface MvpPresenter<V extends MvpView> {

    void onAttach(V mvpView);

    void onDetach();

    AppConfig getS3ConfigDetails();

    boolean canMakeRequest();

    String getFcmRegId();

    long getCurrentUserLoginTypeId();

    User getCurrentUser();

}
