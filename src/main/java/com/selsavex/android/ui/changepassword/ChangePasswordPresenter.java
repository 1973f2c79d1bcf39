/*
 * Sends the change-password request for the current user and passes the outcome to the attached
 * view. The call runs on the io scheduler, and its result arrives on the main thread. The
 * subscription is added to the shared CompositeDisposable. Success hands the raw response to the
 * view, and failures go through the base handleApiError.
 */
package com.selsavex.android.ui.changepassword;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.ChangePasswordParams;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ChangePasswordPresenter<V extends ChangePasswordMvpView> extends BasePresenter<V> implements ChangePasswordMvpPresenter<V> {

    @Inject
    public ChangePasswordPresenter(DataManager mDataManager, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mCompositeDisposable);
    }

    @Override
    public void changePasswordApiCall(String oldPassword, String password, String confirmPassword) {
        // Loading is shown before the request and hidden again when a result or an error comes
        // back.
        getMvpView().showLoading(false);
        // The request carries the user id, the new password and the old password, in that order.
        // confirmPassword is not sent; the fragment has already checked that it matches.
        getCompositeDisposable().add(getDataManager().changePassword(new ChangePasswordParams(getDataManager().getCurrentUserId(),password,oldPassword)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(changePasswordResponse -> {
                    getMvpView().hideLoading();
                    getMvpView().successAction(changePasswordResponse);
                }, throwable -> {
                    // The error path does nothing once the view has detached. Errors that are not
                    // ANError are wrapped in one, so a message is still shown.
                    if (isViewAttached()) {
                        getMvpView().hideLoading();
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
