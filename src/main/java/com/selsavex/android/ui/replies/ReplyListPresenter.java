/*
 * Fetches the reply list from DataManager on an IO thread and delivers the outcome to the view on
 * the Android main thread. Before the request, the stored user id and user type are copied into
 * the params. The subscription is added to the CompositeDisposable held by the base presenter.
 * isBuyer derives the buyer flag from the stored user type alone.
 */
package com.selsavex.android.ui.replies;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.ReplyListParams;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class ReplyListPresenter<V extends ReplyListMvpView> extends BasePresenter<V>
        implements ReplyListMvpPresenter<V> {

    @Inject
    public ReplyListPresenter(DataManager dataManager,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }


    @Override
    public void getReplyList(ReplyListParams replyListParams, final boolean isFirstLoad) {

        // When no user id is stored, the params go out without user id or user type.
        if (getDataManager().getCurrentUserId() != null) {
            replyListParams.setUserId(getDataManager().getCurrentUserId().intValue());
            replyListParams.setUserType(getDataManager().getCurrentUserTypeId().intValue());
        }

        getCompositeDisposable().add(getDataManager().getReplyList(replyListParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestListResponse -> {
                    // Any status other than "Success" (case ignored) shows the server's message and
                    // is passed to the view as an error.
                    if (requestListResponse.getStatus().equalsIgnoreCase("Success")) {
                        if (isFirstLoad) {
                            getMvpView().onSuccessReplyListFirstResponse(requestListResponse.getResults(), requestListResponse.getMessage());
                        } else {
                            getMvpView().onSuccessReplyListResponse(requestListResponse.getResults());
                        }
                    } else {
                        // Both calls are made so the user sees the server message and the fragment
                        // still clears its loading indicators.
                        getMvpView().onError(requestListResponse.getMessage());
                        getMvpView().onErrorReplyListResponse(new ANError(requestListResponse.getMessage()));
                    }
                }, throwable -> {
                    // An ANError goes through api error handling; any other throwable reaches a view
                    // that is still attached, wrapped in one.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // handleApiError comes from BasePresenter and runs before the view is told
                        // about the failure.
                        handleApiError(anError);
                        getMvpView().onErrorReplyListResponse(anError);
                    } else if (isViewAttached()) {
                        getMvpView().onErrorReplyListResponse(new ANError(throwable));
                    }
                }));
    }

    @Override
    public boolean isBuyer() {
        boolean isBuyer = false;
        // A null DataManager leaves the result false.
        if (getDataManager() != null) {
            long userType = getDataManager().getCurrentUserTypeId() == null ? -1 : getDataManager().getCurrentUserTypeId().intValue();
            if (userType != 0) {
                // user type 2 is a buyer
                if (userType == 2) {
                    isBuyer = true;
                } else {
                    isBuyer = false;
                }
            }
        }
        return isBuyer;
    }
}
