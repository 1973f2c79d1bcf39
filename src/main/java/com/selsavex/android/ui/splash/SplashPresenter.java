/*
 * Presenter behind the splash screen; it reads and writes state through the DataManager and
 * reports to an attached SplashMvpView. It picks the next screen from the stored first-time flag
 * and user email. It copies device details and configuration values into the DataManager. It runs
 * the configuration request as an Rx stream on the io scheduler and delivers on the main thread,
 * where a successful response goes to onSuccessAppConfigResponse and failures go to onError or
 * onErrorAppConfigResponse.
 */
package com.selsavex.android.ui.splash;

import android.support.annotation.NonNull;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.AppConfig;
import com.selsavex.android.data.model.DeviceInfo;
import com.selsavex.android.data.model.response.AppConfigResponse;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V>
    implements SplashMvpPresenter<V> {

    /**
     * Instantiates a new Splash presenter.
     *
     * @param dataManager        the data manager
     * @param compositeDisposable the composite disposable
     */
    public SplashPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void isNextPageNavigation() {
        // A false first-time flag leads to the user guide; otherwise the stored email decides.
        // Example: flag true with email null or "" opens home, while flag true with any non-empty
        // email opens side navigation.
        if (!getDataManager().getFirstTimeUser()) {
            getMvpView().openUserGuideActivity();
        } else {
            String userEmail = getDataManager().getCurrentUserEmail();
            if (userEmail == null || userEmail.isEmpty()) {
                getMvpView().openHomeActivity();
            } else {
                getMvpView().openSideNavigationActivity();
            }
        }
    }

    @Override
    public void getAppConfigDetails(String appVersionName, String appType, String authKey) {
        // The subscription is kept in the CompositeDisposable passed to the constructor, so
        // disposing that container stops delivery of this result.
        getCompositeDisposable().add(getDataManager()
            .getAppConfigDetails(appVersionName, appType, authKey)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((AppConfigResponse appConfigResponse) -> {
                    hideProgress();
                    // The status check ignores case, so "SUCCESS" also passes, and null results
                    // are still treated as failure, with the response message passed to onError.
                    if (appConfigResponse.getStatus().equalsIgnoreCase("Success") &&
                            appConfigResponse.getResults() !=null) {
                        getMvpView().onSuccessAppConfigResponse(appConfigResponse.getResults());
                    } else {
                        getMvpView().onError(appConfigResponse.getMessage());
                    }
                },
                throwable -> {
                    hideProgress();
                    handleError(throwable);
                }));
    }

    @Override
    public void storeDeviceInfo(@NonNull DeviceInfo deviceInfo) {
        // Each of the six DeviceInfo fields is written to its own DataManager setter, one to one.
        getDataManager().setDeviceId(deviceInfo.getDeviceId());
        getDataManager().setMobileBrand(deviceInfo.getMobileBrand());
        getDataManager().setMobileOS(deviceInfo.getMobileOS());
        getDataManager().setMobileModel(deviceInfo.getMobileModel());
        getDataManager().setSimNo(deviceInfo.getSimNo());
        getDataManager().setCellServiceProvider(deviceInfo.getCellServiceProvider());
    }


    @Override
    public void setAppConfigurationDetails(AppConfig appConfig) {
        // Four values are copied across: the three S3 strings, and the int from getAndroid, which
        // is stored as the mobile OS type.
        String accessKey = appConfig.getS3AccessKey();
        String secretKey = appConfig.getS3SecretKey();
        String bucketName = appConfig.getS3BucketName();
        int  osType = appConfig.getAndroid();
        getDataManager().setS3BucketAccessKey(accessKey);
        getDataManager().setS3BucketSecretKey(secretKey);
        getDataManager().setS3BucketName(bucketName);
        getDataManager().setMobileOSType(osType);
    }

    private void handleError(Throwable throwable) {
        // An ANError goes through the API error handling. Any other throwable is wrapped in an
        // ANError so a view that is still attached is told.
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            handleApiError(anError);
            getMvpView().onErrorAppConfigResponse(anError);
        } else if (isViewAttached()) {
            getMvpView().onErrorAppConfigResponse(new ANError(throwable));
        }
    }

    private void hideProgress() {
        if (!isViewAttached()) {
            return;
        }
    }
}
