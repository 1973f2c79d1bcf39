/*
 * Callbacks the splash presenter drives: three screen transitions, plus the success and failure
 * results of the app configuration request, where the failure carries an ANError.
 */
package com.selsavex.android.ui.splash;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.model.AppConfig;
import com.selsavex.android.ui.base.MvpView;

public interface SplashMvpView extends MvpView {

    void openUserGuideActivity();

    void openSideNavigationActivity();

    void openHomeActivity();

    void onSuccessAppConfigResponse(AppConfig appConfig);

    void onErrorAppConfigResponse(ANError anError);
}
