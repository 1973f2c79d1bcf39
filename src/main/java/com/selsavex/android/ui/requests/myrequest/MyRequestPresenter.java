/*
 * Presenter for the my-requests screen, which sends network calls through DataManager and reports
 * results back to the MVP view. Each call is subscribed on the io scheduler and observed on the
 * Android main thread, so view callbacks run on the UI thread. Each subscription goes into the
 * CompositeDisposable shared through BasePresenter. A response counts as good only when its status
 * equals "Success", ignoring case. The remaining methods read and write cached notification-setup
 * and property data through DataManager, and some objects are stored as Gson JSON strings and
 * parsed back on read.
 */
package com.selsavex.android.ui.requests.myrequest;

import android.widget.RelativeLayout;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.MyRequestParams;
import com.selsavex.android.data.model.NotificationSetupParameters;
import com.selsavex.android.data.model.NotifySetup;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

public class MyRequestPresenter<V extends MyRequestMvpView> extends BasePresenter<V>
        implements MyRequestMvpPresenter<V> {

    /**
     * Both dependencies are passed to BasePresenter, whose getDataManager and
     * getCompositeDisposable getters the methods below use.
     */
    @Inject
    public MyRequestPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    /**
     * Changes the caller's parameters in place: the current user id and type id are copied in only
     * when DataManager has them. When an id is null, the field keeps whatever the caller set.
     */
    @Override
    public void onNotificationSetupApplied(NotificationSetupParameters parameters, boolean isProjectSetup,
                                           boolean isFromBanner) {
        if (getDataManager().getCurrentUserId() != null) {
            parameters.setUserId(getDataManager().getCurrentUserId());
        }

        if (getDataManager().getCurrentUserTypeId() != null) {
            parameters.setUserTypeId(getDataManager().getCurrentUserTypeId());
        }

        // Adding the subscription to the composite disposable ties its lifetime to the presenter's
        // disposable rather than leaving it free-running.
        getCompositeDisposable().add(getDataManager().applyNotificationSetUp(parameters)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationSetupResponse -> {
                    if (notificationSetupResponse.getStatus().equalsIgnoreCase("Success")
                            && notificationSetupResponse.getResults() != null) {
                        // On success, isProjectSetup chooses the callback. For example, a status
                        // of "SUCCESS" with non-null results and isProjectSetup false goes to
                        // onSuccessNotifySetupResponse, with isFromBanner passed through
                        // unchanged.
                        if (isProjectSetup) {
                            getMvpView().onSuccessProjectSetup();
                        } else {
                            getMvpView().onSuccessNotifySetupResponse(notificationSetupResponse.getResults(), isFromBanner);
                        }
                    } else {
                        // Both a non-success status and null results end here with the server's
                        // message.
                        getMvpView().onError(notificationSetupResponse.getMessage());
                    }
                }, throwable -> {
                    // Any other throwable than ANError is wrapped in one for a view that is still
                    // attached.
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                        getMvpView().onErrorNotifySetupResponse(error);
                    } else if (isViewAttached()) {
                        ANError error = new ANError(throwable);
                        handleApiError(error);
                        getMvpView().onErrorNotifySetupResponse(error);
                    }
                }));
    }

    /**
     * Loads the stored notification setup for the current user id, passed as a string. Unlike
     * onNotificationSetupApplied, success always goes to the details callback.
     */
    @Override
    public void getNotificationSetupDetails(boolean isFromBanner) {
        getCompositeDisposable().add(getDataManager().getNotificationSetupDetails(String.valueOf(getDataManager().getCurrentUserId()))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(notificationSetupResponse -> {
                    if (notificationSetupResponse.getStatus().equalsIgnoreCase("Success")
                            && notificationSetupResponse.getResults() != null) {
                        getMvpView().onSuccessNotifySetupResponse(notificationSetupResponse.getResults(), isFromBanner);
                    } else {
                        getMvpView().onError(notificationSetupResponse.getMessage());
                    }
                }, throwable -> {
                    // Errors are split by type the same way as in onNotificationSetupApplied.
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                        getMvpView().onErrorNotifySetupResponse(error);
                    } else if (isViewAttached()) {
                        ANError error = new ANError(throwable);
                        handleApiError(error);
                        getMvpView().onErrorNotifySetupResponse(error);
                    }
                }));
    }

    /**
     * Requests one page of the user's requests; the caller's isFirstPage chooses the callback.
     * Only the first-page callback also receives the server message.
     */
    @Override
    public void getRequestList(MyRequestParams params, boolean isFirstPage, RelativeLayout changeLocationLayout) {
        // The user id is stamped onto the caller's params only when known, as in
        // onNotificationSetupApplied.
        if (getDataManager().getCurrentUserId() != null) {
            params.setUserId(getDataManager().getCurrentUserId());
        }

        getCompositeDisposable().add(getDataManager().getMyRequestList(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(requestListResponse -> {
                    // A non-success status is reported through onError and ends the loading.
                    // Results are passed on without a null check.
                    if (requestListResponse.getStatus().equalsIgnoreCase("Success")) {
                        if (isFirstPage) {
                            getMvpView().onSuccessFirstPageResponse(requestListResponse.getResults(), requestListResponse.getMessage());
                        } else {
                            getMvpView().onSuccessNextPageResponse(requestListResponse.getResults());
                        }
                    } else {
                        getMvpView().onError(requestListResponse.getMessage());
                        getMvpView().onErrorRequestListResponse(new ANError(requestListResponse.getMessage()));
                    }
                }, throwable -> {
                    // Errors are split by type the same way as in the notification calls, but they
                    // go to the request-list error callback.
                    if (throwable instanceof ANError) {
                        ANError error = (ANError) throwable;
                        handleApiError(error);
                        getMvpView().onErrorRequestListResponse(error);
                    } else if (isViewAttached()) {
                        ANError error = new ANError(throwable);
                        handleApiError(error);
                        getMvpView().onErrorRequestListResponse(error);
                    }
                }));
    }

    /**
     * Fetches property type details. hideProgress runs first on both the result and the error
     * path, and failures go through handleError.
     */
    @Override
    public void getPropertyDetailsList() {
        getCompositeDisposable().add(getDataManager().doGetPropertyTypeDetails()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    hideProgress();
                    if (response.getStatus().equalsIgnoreCase("Success")
                            && response.getResults() != null) {
                        getMvpView().setPropertyListDetails(response.getResults());
                    } else {
                        getMvpView().onError(response.getMessage());
                    }
                }, throwable -> {
                    hideProgress();
                    handleError(throwable);
                }));
    }

    /**
     * Used by getPropertyDetailsList. Because of the instanceof check, a null throwable falls to
     * the else branch and is wrapped in a new ANError when the view is attached. Errors are
     * reported through onErrorRequestListResponse.
     */
    private void handleError(Throwable throwable) {
        if (throwable != null && throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            handleApiError(error);
            getMvpView().onErrorRequestListResponse(error);
        } else if (isViewAttached()) {
            ANError error = new ANError(throwable);
            handleApiError(error);
            getMvpView().onErrorRequestListResponse(error);
        }
    }

    private void hideProgress() {
        if (!isViewAttached()) {
        }
    }

    @Override
    public boolean isNotificationSetupApplied() {
        return getDataManager().isNotificationSetupApplied();
    }

    @Override
    public void applyNotificationSetup(boolean isFiltered) {
        getDataManager().setIsNotificationSetupFilterApplied(isFiltered);
    }

    /**
     * These cache methods forward straight to DataManager without any conversion. Names differ
     * between the two layers: for example, getCacheLandedDistrictNotificationSetupList reads
     * getCacheLandedNotificationSetupList.
     */
    @Override
    public List<String> getCacheTownsNotificationSetupList() {
        return getDataManager().getCacheTownsNotificationSetupList();
    }

    @Override
    public List<String> getCacheLandedDistrictNotificationSetupList() {
        return getDataManager().getCacheLandedNotificationSetupList();
    }

    @Override
    public List<String> getCacheCondoDistrictNotificationSetupList() {
        return getDataManager().getCacheCondoDistrictNotificationSetup();
    }

    @Override
    public void saveCacheTownsNotificationSetupList(List<String> cacheRealEstateList) {
        getDataManager().setCacheTownsNotificationSetupList(cacheRealEstateList);
    }

    @Override
    public void saveCacheLandedNotificationSetupList(List<String> cacheRealEstateList) {
        getDataManager().setCacheLandedNotificationSetupList(cacheRealEstateList);
    }

    @Override
    public void saveCacheCondoDistrictNotificationSetupList(List<String> cacheRealEstateList) {
        getDataManager().setCacheCondoNotificationSetupList(cacheRealEstateList);
    }

    @Override
    public void saveCacheCondoPropertyNotificationSetupList(List<String> cacheCondoPropertyList) {
        getDataManager().setCacheCondoPropertyNotificationSetupList(cacheCondoPropertyList);
    }

    @Override
    public boolean canMakeRequest() {
        // only user types 0 and 2 may make requests
        long currentUserTypeId = getDataManager() != null ? (getDataManager().getCurrentUserTypeId() == null ? -1 :
                getDataManager().getCurrentUserTypeId()) : -1;
        // Worked cases: a null DataManager gives false, and a null type id becomes -1 and gives
        // false. A type id of 2 gives true and a type id of 1 gives false.
        return getDataManager() != null && (currentUserTypeId == 0 || currentUserTypeId == 2);
    }

    /**
     * Parses the JSON string written by savePropertyListIntoCache and returns null when nothing is
     * stored. The getter is called twice, once for the check and once for the parse. Malformed
     * JSON makes Gson throw rather than return null.
     */
    @Override
    public PropertyDetailsResponse getPropertyLocationDetails() {
        PropertyDetailsResponse propertyList = null;
        if (getDataManager().getPropertyLocationDetails() != null) {
            propertyList = new Gson().fromJson(getDataManager().getPropertyLocationDetails(),
                    PropertyDetailsResponse.class);
        }
        return propertyList;
    }

    /**
     * Reads back what saveNotificationSetupDetailsToCache wrote, following the same pattern: null
     * when absent, otherwise a Gson parse into NotifySetup.
     */
    @Override
    public NotifySetup getNotificationSetupDetailsFromCache() {
        NotifySetup setup = null;
        if (getDataManager().getNotificationSetup() != null) {
            setup = new Gson().fromJson(getDataManager().getNotificationSetup(),
                    NotifySetup.class);
        }
        return setup;
    }

    @Override
    public void saveNotificationSetupDetailsToCache(NotifySetup notifySetup) {
        // The whole object is serialized with a new Gson instance, and
        // getNotificationSetupDetailsFromCache parses the same string back.
        String notificationDetails = new Gson().toJson(notifySetup);
        getDataManager().saveNotificationDetails(notificationDetails);
    }

    @Override
    public void saveTownsNotificationSetupList(List<Towns> cacheRealEstateList) {
        // These typed setters pass model lists to DataManager as objects, not as the string lists
        // used by the cache setters above.
        getDataManager().setTownsNotificationSetupList(cacheRealEstateList);
    }

    @Override
    public void saveLandedNotificationSetupList(List<District> cacheRealEstateList) {
        getDataManager().setLandedNotificationSetupList(cacheRealEstateList);
    }

    @Override
    public void saveCondoDistrictNotificationSetupList(List<District> cacheRealEstateList) {
        getDataManager().setCondoNotificationSetupList(cacheRealEstateList);
    }

    @Override
    public void saveCondoPropertyNotificationSetupList(List<Property> cacheCondoPropertyList) {
        getDataManager().setCondoPropertyNotificationSetupList(cacheCondoPropertyList);
    }

    @Override
    public void savePropertyListIntoCache(PropertyDetailsResponse requestDropDownListDTO) {
        // Stored as a JSON string so that getPropertyLocationDetails can rebuild a
        // PropertyDetailsResponse from it later.
        String propertyList = new Gson().toJson(requestDropDownListDTO);
        getDataManager().savePropertyLocationDetails(propertyList);
    }
}
