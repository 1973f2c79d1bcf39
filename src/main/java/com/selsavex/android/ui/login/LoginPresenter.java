/*
 * Validates login input, builds a request from device data and the stored FCM token, and calls the
 * data manager's login off the main thread. Server and social logins share doLogin; social logins
 * skip the password check and send an empty password. On a successful response, the user type
 * returned must equal the one requested before the user info is saved and the view is told;
 * otherwise an error message is shown. Each request's subscription is added to the presenter's
 * composite disposable.
 */
package com.selsavex.android.ui.login;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.LoginParams;
import com.selsavex.android.data.model.LoginResponse;
import com.selsavex.android.data.model.LoginResults;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class LoginPresenter<V extends LoginMvpView> extends BasePresenter<V>
        implements LoginMvpPresenter<V> {

    public LoginPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
    }

    @Override
    public void onServerLoginClick(String username, String password, int serverLoginId, long mRegisteredUserType) {
        // Passing false makes the password mandatory.
        doLogin(username, password, serverLoginId, mRegisteredUserType, false);
    }

    /*----------------Login with Username and Password or Login From Social Login------------*/

    private void doLogin(String username, String password, int loginType, long mRegisteredUserType, boolean isForSocial) {
        // Checks run in order and the first failure stops the login with no request. For example,
        // an empty username reports the empty error even when the password is also empty.
        if (username == null || username.isEmpty()) {
            getMvpView().onError(R.string.error_empty_mobile_email);
        } else if (!CommonUtils.isEmailOrMobileNoValid(username)) {
            getMvpView().onError(R.string.error_valid_email_or_mobile);
        } else if (!isForSocial && (password == null || password.isEmpty())) {
            getMvpView().onError(R.string.error_empty_password);
        } else {
            LoginParams loginParams = loginParameterConstruction(username, password, loginType, mRegisteredUserType, isForSocial);
            // Both the success and error callbacks hide the loading state again, but only while a
            // view is attached.
            getMvpView().showLoading(false);
            // The request runs on the io scheduler and its results arrive on the main thread, so
            // the callbacks can touch the view.
            getCompositeDisposable().add(getDataManager().doLogin(loginParams).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(details -> successAction(details, mRegisteredUserType), throwable -> {
                // The view may have been detached while the request was in flight.
                if (isViewAttached()) {
                    getMvpView().hideLoading();
                    // Errors other than ANError are wrapped in one, so a message is still shown.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        handleApiError(anError);
                    } else {
                        handleApiError(new ANError(throwable));
                    }
                }
            }));
        }
    }

    private LoginParams loginParameterConstruction(String username, String password, int loginType, long mRegisteredUserType, boolean isForSocial) {
        LoginParams loginParams = new LoginParams();
        // Combines brand and model as "Brand - Model".
        loginParams.setDevice(getDataManager().getMobileBrand() + " - " + getDataManager().getMobileModel());
        loginParams.setDeviceId(getDataManager().getDeviceId());
        loginParams.setPlatform(getDataManager().getMobileOS());
        loginParams.setToken(getDataManager().getFcmToken());

        UserEntity userDetailsParams = new UserEntity();
        userDetailsParams.setLoginDevice(getDataManager().getMobileOSType());
        userDetailsParams.setEmailId(username);
        if (!isForSocial) {
            userDetailsParams.setPassword(password);
        } else {
            // Social logins always send an empty password, whatever was passed in.
            userDetailsParams.setPassword("");
        }
        userDetailsParams.setLoginTypeId(loginType);
        // Narrows the long through a String parse: 2L becomes "2" and then 2, while a value
        // outside the int range makes parseInt throw NumberFormatException.
        userDetailsParams.setUserTypeId(Integer.parseInt(String.valueOf(mRegisteredUserType)));
        loginParams.setUserBO(userDetailsParams);
        return loginParams;
    }

    /*---------------------Social Login Click-------------------------*/
    @Override
    public void onSocialLoginClick(String userName, int loginId, long mRegisteredUserType) {
        // Passing true skips the password check in doLogin.
        doLogin(userName, "", loginId, mRegisteredUserType, true);
    }

    /*--------------------------Api Response Successful------------------*/
    private void successAction(LoginResults loginResults, long mRegisteredUserType) {
        if (isViewAttached()) {
            getMvpView().hideLoading();
            // The status is compared ignoring case, so "SUCCESS" also passes. A success with null
            // results falls through to the server's own message.
            if (loginResults.getStatus().equalsIgnoreCase("Success") && loginResults.getResults() != null) {
                LoginResponse userDetails = loginResults.getResults();
                // A login only succeeds when the account's type matches the screen's requested
                // type.
                if (mRegisteredUserType == userDetails.getUserTypeId()) {
                    // The logged-in mode is recorded as server for both server and social logins.
                    getDataManager().updateUserInfo(String.valueOf(userDetails.getPhoneNo()), userDetails.getUserId(), userDetails.getUserTypeId(), userDetails.getLoginTypeId(), DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER, userDetails.getFirstName(), userDetails.getEmailId(), userDetails.getImageUrl(), userDetails.getCesNumber(), userDetails.getTitle());
                    getMvpView().onLoginSuccess();
                } else if (userDetails.getUserTypeId() == 1) {
                    getMvpView().onError("you are registered with us a agent");
                } else {
                    getMvpView().onError("your are registered with us a buyer");
                }
            } else {
                getMvpView().onErrorMessage(loginResults.getMessage());
            }
        }
    }

    /*-----------------Store the FCM Token------------*/
    @Override
    public void storeFcmToken(String fcmToken) {
        // loginParameterConstruction reads this token, so it is only sent with logins that start
        // after it is stored.
        getDataManager().setFcmToken(fcmToken);
    }//StoreFcm token method block ends
}
