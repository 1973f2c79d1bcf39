/*
 * Loads pages of a user's request list for the favourites screen and decides whether the current
 * user may make requests. getRequestList puts the current user's id on the params and fetches on
 * the io scheduler. It delivers on the main thread, sending a successful response to the
 * first-page or next-page view callback according to the flag. A failed status or a throwable goes
 * to the view's error callbacks. The subscription is kept in the CompositeDisposable passed in at
 * construction.
 */
package com.selsavex.android.ui.requests.favourite;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.response.RequestListResponse;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

public class FavouriteListPresenter <V extends FavouriteListMvpView> extends BasePresenter<V>
        implements FavouriteListMvpPresenter<V> {

    @Inject
    public FavouriteListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * When no current user id is stored, the params keep whatever user id they already had. The
     * caller picks the callback with isFirstPageRequest: true sends results and message to
     * onSuccessFirstPageResponse, and false sends only the results to onSuccessNextPageResponse.
     */
    @Override
    public void getRequestList(RequestListParams requestListParams, boolean isFirstPageRequest) {
        if (getDataManager().getCurrentUserId() != null) {
            requestListParams.setUserId(getDataManager().getCurrentUserId());
        }
        getCompositeDisposable().add(getDataManager().getRequestList(requestListParams).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(requestListResponse -> {
                            // The status is matched ignoring case, so "success" also counts; any
                            // other status shows the server's message and is passed to the view as
                            // an error.
                            if (requestListResponse.getStatus().equalsIgnoreCase("Success")) {
                                if(isFirstPageRequest) {
                                    getMvpView().onSuccessFirstPageResponse(
                                            requestListResponse.getResults(),requestListResponse.getMessage());
                                }else{
                                    getMvpView().onSuccessNextPageResponse(requestListResponse.getResults());
                                }
                            } else {
                                // A failed status reaches the view twice: once as the plain
                                // message and once as an ANError built from that same message.
                                getMvpView().onError(requestListResponse.getMessage());
                                getMvpView().onErrorRequestListResponse(new ANError(requestListResponse.getMessage()));
                            }
                        }
                        , throwable -> {
                            // Any other throwable is wrapped in an ANError before it reaches
                            // handleApiError and the view, unless the view has detached.
                            if (!(throwable instanceof ANError) && !isViewAttached()) {
                                return;
                            }
                            ANError anError = throwable instanceof ANError
                                    ? (ANError) throwable : new ANError(throwable);
                            // The shared handleApiError runs before the list-specific error
                            // callback, so its handling happens first.
                            handleApiError(anError);
                            getMvpView().onErrorRequestListResponse(anError);
                        }
                ));
    }

    /**
     * True only for user type ids 0 and 2. A null type id is read as -1 and gives false, as does a
     * null DataManager; for example, type id 2 gives true and type id 1 gives false.
     */
    @Override
    public boolean canMakeRequest() {
        return getDataManager()!=null && ((getDataManager().getCurrentUserTypeId()==null?-1:getDataManager().getCurrentUserTypeId())==0
                || (getDataManager().getCurrentUserTypeId()==null?-1:getDataManager().getCurrentUserTypeId())==2);
    }
}
