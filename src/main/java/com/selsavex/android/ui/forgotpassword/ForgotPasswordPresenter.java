/*
 * Presenter that revalidates the email, shows a loading indicator, runs the data manager's
 * forgotPassword request on an IO scheduler and delivers the outcome on the Android main thread.
 * The subscription is added to the CompositeDisposable passed in at construction. A response goes
 * to onSuccessForgotPassword, and a failure is routed to handleApiError as an ANError.
 */
package com.selsavex.android.ui.forgotpassword;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.utils.CommonUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ForgotPasswordPresenter<V extends ForgotPasswordMvpView> extends BasePresenter<V>
        implements ForgotPasswordMvpPresenter<V> {

    public ForgotPasswordPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void onServerForgotPasswordClick(String email, int userTypeId) {
        // Same checks, in the same order and with the same messages as the activity, but reported
        // through onError; a failing email never starts a request or shows loading.
        if (email == null || email.isEmpty()) {
            getMvpView().onError(R.string.error_forgot_password_empty_email);
        } else if (!CommonUtils.isEmailNoValid(email)) {
            getMvpView().onError(R.string.error_forgot_password_valid_email);
        } else {
            getMvpView().showLoading(false);
            // subscribeOn moves the network call off the caller's thread and observeOn brings both
            // callbacks back to the main thread, where they touch the view.
            getCompositeDisposable().add(getDataManager()
                    .forgotPassword(email, userTypeId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(forgotPasswordResponse -> {
                        getMvpView().hideLoading();
                        getMvpView().onSuccessForgotPassword(forgotPasswordResponse);
                    }, throwable -> {
                        // When no view is attached the error is dropped entirely: no hideLoading
                        // and no handleApiError.
                        if (!isViewAttached()) {
                            return;
                        }
                        getMvpView().hideLoading();
                        // Any throwable that is not an ANError is wrapped in one before being
                        // passed to handleApiError.
                        if(throwable instanceof ANError) {
                            ANError anError = (ANError) throwable;
                            handleApiError(anError);
                        } else {
                            handleApiError(new ANError(throwable));
                        }
                    }));
        }
    }
}
