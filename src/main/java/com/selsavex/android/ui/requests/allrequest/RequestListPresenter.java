/*
 * Loads one page of requests through the data manager and hands the outcome to the view. The load
 * runs on an IO thread and its result is handled on the Android main thread. The subscription
 * joins the shared CompositeDisposable passed to the base presenter. The isFirstPage flag picks
 * which success callback the view receives.
 */
package com.selsavex.android.ui.requests.allrequest;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.response.RequestListResponse;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RequestListPresenter<V extends RequestListMvpView> extends BasePresenter<V>
        implements RequestListMvpPresenter<V> {

    public RequestListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getRequestList(RequestListParams requestListParams, boolean isFirstPage) {
        // The user id is overwritten only when a current user exists; otherwise the params keep
        // whatever id the caller set.
        if (getDataManager().getCurrentUserId() != null)
            requestListParams.setUserId(getDataManager().getCurrentUserId());
        // Because the Disposable is added to the shared CompositeDisposable, clearing or disposing
        // that container cancels a load still in flight.
        getCompositeDisposable().add(getDataManager().getRequestList(requestListParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestListResponse -> {
                    // Any status other than "Success" (case ignored) shows the server's message and
                    // is passed to the view as an error.
                    if (requestListResponse.getStatus().equalsIgnoreCase("Success")) {
                        // A first-page result also carries the server message, so the view can
                        // replace its list and show that text; later pages only append results.
                        if (isFirstPage) {
                            getMvpView().onSuccessFirstPageResponse(requestListResponse.getResults(),
                                    requestListResponse.getMessage());
                        } else {
                            getMvpView().onSuccessNextPageResponse(requestListResponse.getResults());
                        }
                    } else {
                        // A non-success status triggers two view callbacks, a message and an
                        // ANError built from the same message, so error handling for this list
                        // runs as it does for network failures.
                        getMvpView().onError(requestListResponse.getMessage());
                        getMvpView().onErrorRequestListResponse(new ANError(requestListResponse.getMessage()));
                    }
                }, throwable -> {
                    // Errors that are not ANError are wrapped in one for a view that is still
                    // attached.
                    if (throwable instanceof ANError) {
                        ANError anError = (ANError) throwable;
                        // The shared API error handling in the base presenter runs before the
                        // list-specific error callback.
                        handleApiError(anError);
                        getMvpView().onErrorRequestListResponse(anError);
                    } else if (isViewAttached()) {
                        ANError anError = new ANError(throwable);
                        handleApiError(anError);
                        getMvpView().onErrorRequestListResponse(anError);
                    }
                }));
    }
}
