/*
 * Contract for the splash screen's presenter: choose the next screen, save device details, fetch
 * app configuration with a version, type and key, and store the returned configuration.
 */
package com.selsavex.android.ui.splash;

import com.selsavex.android.data.model.AppConfig;
import com.selsavex.android.data.model.DeviceInfo;
import com.selsavex.android.ui.base.MvpPresenter;

public interface SplashMvpPresenter<V extends SplashMvpView> extends MvpPresenter<V> {

    void isNextPageNavigation();

    void storeDeviceInfo(DeviceInfo deviceInfo);

    void getAppConfigDetails(String appVersionName, String appType, String authKey);

    void setAppConfigurationDetails(AppConfig appConfig);

}
