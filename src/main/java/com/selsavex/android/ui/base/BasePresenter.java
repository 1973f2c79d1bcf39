/*
 * Base presenter that holds the attached view, the shared DataManager and a CompositeDisposable
 * for subscriptions, and turns failed network calls into messages on that view. A screen attaches
 * its view through onAttach and clears it with onDetach. getMvpView returns null in between, and
 * isViewAttached tells the two states apart. handleApiError picks one message per failure. It
 * checks the error code and detail first and only then parses the response body as ApiError,
 * passing on to helpers that choose between a retry message, the server's own text and a generic
 * string. The remaining methods read user and configuration values straight from DataManager.
 */
package com.selsavex.android.ui.base;

import android.support.annotation.CallSuper;
import android.util.Log;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;
import com.applozic.mobicomkit.api.account.user.User;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonSyntaxException;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.ApiError;
import com.selsavex.android.data.model.AppConfig;
import com.selsavex.android.utils.AppLog;

import io.reactivex.disposables.CompositeDisposable;

import java.net.HttpURLConnection;
import java.util.Date;

import javax.inject.Inject;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final CompositeDisposable mCompositeDisposable;
    /**
     * Null until onAttach and again after onDetach, which is the state isViewAttached reports.
     */
    private V mMvpView;

    @Inject
    public BasePresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        this.mDataManager = mDataManager;
        this.mCompositeDisposable = mCompositeDisposable;
    }

    @CallSuper
    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    @Override
    public void onDetach() {
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    /**
     * Checks run in order and the first match wins. A code of 0 is only special with the two known
     * details; a code of 0 with any other detail falls through to body parsing. For example, a 503
     * shows service_un_available whatever the body holds.
     */
    public void handleApiError(ANError error) {
        // A missing error gives the generic message, since there is nothing to inspect.
        if (error == null) {
            getMvpView().onError(R.string.api_default_error);
            return;
        }
        //Connection error
        else if (error.getErrorCode() == 0 && ANConstants.CONNECTION_ERROR.equals(error.getErrorDetail())) {
            getMvpView().onError(R.string.connection_error);
            return;
        }
        //Request cancelled for retry
        else if (error.getErrorCode() == 0 && ANConstants.REQUEST_CANCELLED_ERROR.equals(error.getErrorDetail())) {
            getMvpView().onError(R.string.api_retry_error);
            return;
        }
        //Service unavailable
        else if (error.getErrorCode() == HttpURLConnection.HTTP_UNAVAILABLE) {
            getMvpView().onError(R.string.service_un_available);
            return;
        }
        //Connection to the origin server timed out
        else if (error.getErrorCode() == 522 || error.getErrorCode() == 524) {
            getMvpView().onError(R.string.api_connection_error);
            return;
        } else {
            // A new Gson is built on each call. It reads only fields marked with @Expose and
            // builds any Date from a JSON number taken as epoch milliseconds.
            GsonBuilder builder = new GsonBuilder().excludeFieldsWithoutExposeAnnotation();
            builder.registerTypeAdapter(Date.class, (JsonDeserializer<Date>) (json, typeOfT, context) -> new Date(json.getAsJsonPrimitive().getAsLong()));
            Gson gson = builder.create();
            try {
                ApiError errorResponse = gson.fromJson(error.getErrorBody(), ApiError.class);
                // A body that parses but has no message, or an absent body that yields a null
                // result, shows the generic string.
                if (errorResponse != null && errorResponse.getMessage() != null) {
                    showAPiHttpError(errorResponse);
                    return;
                } else {
                    getMvpView().onError(R.string.api_default_error);
                    return;
                }
            } catch (JsonSyntaxException | NullPointerException e) {
                Log.e("BasePresenter", "handleApiError", e);
                // When the body cannot be parsed, the HTTP status decides: 408 shows the retry
                // text, and anything else shows the ANError message or the generic string.
                showDefaultHttpError(error);
                return;
            }
        }
    }

    private void showDefaultHttpError(ANError error) {
        switch (error.getErrorCode()) {
            case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                getMvpView().onError(R.string.api_retry_error);
                break;
            default:
                showDefaultErrorMessage(error.getMessage());
        }
    }

    /**
     * Falls back to the generic string resource when there is no text.
     */
    private void showDefaultErrorMessage(String errorMessage) {
        if (errorMessage != null) {
            getMvpView().onError(errorMessage);
        } else {
            getMvpView().onError(R.string.api_default_error);
        }
    }

    /**
     * Switches on the code carried inside the response body, not on the HTTP status. A body code
     * of 408 shows the retry text; any other code shows the server's message, which the caller has
     * already checked is non-null.
     */
    private void showAPiHttpError(ApiError error) {
        switch (error.getErrorCode()) {
            case HttpURLConnection.HTTP_CLIENT_TIMEOUT:
                getMvpView().onError(R.string.api_retry_error);
                break;
            default:
                showDefaultErrorMessage(error.getMessage());
        }
    }

    @Override
    public AppConfig getS3ConfigDetails() {
        // Builds a fresh AppConfig on each call from the three values the DataManager holds.
        AppConfig appConfigurationDetails = new AppConfig();
        appConfigurationDetails.setS3AccessKey(getDataManager().getS3BucketAccessKey());
        appConfigurationDetails.setS3BucketName(getDataManager().getS3BucketName());
        appConfigurationDetails.setS3SecretKey(getDataManager().getS3BucketSecretKey());
        return appConfigurationDetails;
    }

    @Override
    public boolean canMakeRequest() {
        // Without a DataManager no request is allowed.
        if (getDataManager() != null) {
            long userTypeId;
            // A missing user type id becomes -1, so it fails the check below. For example, a
            // stored 2 allows requests, while a null or a 1 does not.
            if (getDataManager().getCurrentUserTypeId() == null) {
                userTypeId = -1;
            } else {
                userTypeId = getDataManager().getCurrentUserTypeId();
            }
            // Only user types 0 and 2 may make requests
            return userTypeId == 0 || userTypeId == 2;
        } else {
            return false;
        }
    }

    @Override
    public String getFcmRegId() {
        return getDataManager().getFcmToken();
    }

    @Override
    public long getCurrentUserLoginTypeId() {
        return getDataManager().getCurrentUserLoginTypeId();
    }

    /**
     * Fields are set in order inside one try. If a step throws, the later fields stay unset. A
     * null user type id becomes the text "null", Short.parseShort rejects it, and the user comes
     * back without a user type id. The same happens for a value above 32767.
     */
    @Override
    public User getCurrentUser() {
        User user = new User();
        try {
            user.setUserId(String.valueOf(getDataManager().getCurrentUserId()));
            user.setEmail(getDataManager().getCurrentUserEmail());
            user.setContactNumber(getDataManager().getPhoneNo());
            user.setDisplayName(getDataManager().getCurrentUserName());
            user.setImageLink(getDataManager().getCurrentUserProfilePicUrl());
            user.setUserTypeId(Short.parseShort(String.valueOf(getDataManager().getCurrentUserTypeId())));
        } catch (Exception e) {
            // Failures are logged and the partly filled user is still returned rather than null.
            AppLog.handleException("TAG", e);
        }
        return user;
    }
}
