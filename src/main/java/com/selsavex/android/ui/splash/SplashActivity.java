package com.selsavex.android.ui.splash;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.model.AppConfig;
import com.selsavex.android.data.model.DeviceInfo;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.guide.UserGuideActivity;
import com.selsavex.android.ui.home.HomeActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.DeviceInfoUtils;

import javax.inject.Inject;

/**
 * Launcher. Stores the device details, asks the server for the app configuration (the S3 keys),
 * then opens the guide, home or the drawer screen as the presenter decides. A failed configuration
 * request shows its error and still moves on.
 */
public class SplashActivity extends BaseActivity implements SplashMvpView {

    private static final String TAG = SplashActivity.class.getSimpleName();

    // How long a configuration error stays on screen before the next screen opens.
    private static final long ERROR_ROUTE_DELAY_MILLIS = 2000;

    @Inject
    SplashMvpPresenter<SplashMvpView> mPresenter;

    private final Handler routeHandler = new Handler(Looper.getMainLooper());
    private final Runnable routeAfterError = () -> mPresenter.isNextPageNavigation();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SplashActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Injection must come before onAttach, because mPresenter is unset until then.
        getActivityComponent().inject(this);
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // getMobileDetailsValues returns null when the device details could not be read.
        DeviceInfo deviceInfo = DeviceInfoUtils.getMobileDetailsValues();
        if (deviceInfo != null) {
            mPresenter.storeDeviceInfo(deviceInfo);
        }
        mPresenter.getAppConfigDetails(getAppVersionName(), getString(R.string.app_config_app_type),
                getString(R.string.app_config_auth_key));
    }

    /**
     * The installed version name, as the configuration request sends it.
     */
    private String getAppVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            AppLog.handleException(TAG, e);
            return "";
        }
    }

    @Override
    protected void onDestroy() {
        routeHandler.removeCallbacks(routeAfterError);
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onSuccessAppConfigResponse(AppConfig appConfig) {
        mPresenter.setAppConfigurationDetails(appConfig);
        mPresenter.isNextPageNavigation();
    }

    @Override
    public void onErrorAppConfigResponse(ANError anError) {
        // The presenter has already shown the error through handleApiError; it stays in sight for
        // a moment before the next screen opens.
        routeHandler.postDelayed(routeAfterError, ERROR_ROUTE_DELAY_MILLIS);
    }

    @Override
    public void openUserGuideActivity() {
        startActivity(UserGuideActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void openSideNavigationActivity() {
        startActivity(SideNavigationActivity.getStartIntent(this));
        finish();
    }

    @Override
    public void openHomeActivity() {
        startActivity(HomeActivity.getStartIntent(this));
        finish();
    }
}
