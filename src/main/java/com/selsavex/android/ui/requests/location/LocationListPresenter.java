/*
 * Presenter for a location-filtered request list. It fetches request pages, property type details
 * and filter setups through the data manager's reactive calls on an IO thread, then reports each
 * result or error to the attached view on the Android main thread. Every subscription is added to
 * the composite disposable held by the base presenter. The other methods read and write cached
 * location selections and district, town and property lists through the data manager.
 * getFilteredLocation turns the cached selections into the location part of the request
 * parameters.
 */
package com.selsavex.android.ui.requests.location;

import com.androidnetworking.error.ANError;
import com.google.gson.Gson;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.FilterParams;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.PropertyLocation;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * V is the view type; the base presenter's getMvpView returns that view, and all callbacks go to
 * it.
 */
public class LocationListPresenter<V extends LocationListMvpView> extends BasePresenter<V> implements
        LocationListMvpPresenter<V> {

    public LocationListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getRequestList(RequestListParams requestListParams, boolean isFirstPage) {
        // When the data manager has a current user id, it is written into the caller's params
        // before the call, so the passed object is changed; a null id leaves whatever user id the
        // params already held.
        if (getDataManager().getCurrentUserId() != null) {
            requestListParams.setUserId(getDataManager().getCurrentUserId());
        }
        getCompositeDisposable().add(
                getDataManager()
                .getRequestList(requestListParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        requestListResponse -> {
                            // A status other than "Success" (any case) passes the server message
                            // to onError, as the other requests do, and ends the loading.
                            if (requestListResponse.getStatus().equalsIgnoreCase("Success")) {
                                // isFirstPage picks the callback: a first page also hands the
                                // response message to the view, later pages pass only the results.
                                if (isFirstPage) {
                                    getMvpView().onSuccessFirstPageResponse(requestListResponse.getResults(),
                                            requestListResponse.getMessage());
                                } else {
                                    getMvpView().onSuccessNextPageResponse(requestListResponse.getResults());
                                }
                            } else {
                                // onError receives the raw message first, then
                                // onErrorRequestListResponse receives the same message wrapped in
                                // an ANError.
                                getMvpView().onError(requestListResponse.getMessage());
                                getMvpView().onErrorRequestListResponse(new ANError(requestListResponse.getMessage()));
                            }

                        },
                        throwable -> {
                            // Any other throwable than ANError is wrapped in one for a view that is
                            // still attached.
                            if (throwable instanceof ANError) {
                                // An ANError goes to handleApiError and the view without an
                                // isViewAttached check, unlike the wrapped case below.
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                getMvpView().onErrorRequestListResponse(anError);
                            } else if (isViewAttached()) {
                                ANError anError = new ANError(throwable);
                                handleApiError(anError);
                                getMvpView().onErrorRequestListResponse(anError);
                            }
                        }));
    }

    @Override
    public void applyLocationFilter(boolean isApplied) {
        // Only stores the flag; getFilteredLocation reads it through isLocationFilterApplied to
        // decide whether any cached selection is used.
        getDataManager().setIsLocationFilterApplied(isApplied);
    }

    @Override
    public Set<Long> getCacheHdpLocationList() {
        // Reads the set written by saveHdpLocationList, the same set getFilteredLocation reads as
        // its hdb list.
        return getDataManager().getHdbLocationList();
    }

    @Override
    public void saveHdpLocationList(Set<Long> hdpLocationList) {
        getDataManager().setHdbLocationList(hdpLocationList);
    }

    @Override
    public Set<Long> getCacheLandedLocationList() {
        return getDataManager().getLandedLocationList();
    }

    @Override
    public void saveLandedLocationList(Set<Long> landedLocationList) {
        getDataManager().setLandedLocationList(landedLocationList);
    }

    @Override
    public Set<Long> getCacheCondoLocationList() {
        return getDataManager().getCondoLocationList();
    }

    @Override
    public void saveCondoLocationList(Set<Long> condoLocationList) {
        getDataManager().setCondoLocationList(condoLocationList);
    }

    @Override
    public void savePropertyList(Set<Long> propertyList) {
        // Writes the condo property set, which getFilteredLocation reads as condoPropertyList.
        getDataManager().setCondoPropertyList(propertyList);
    }

    @Override
    public void savePropertyLocationDetails(PropertyLocation propertyLocation) {
        // Stored as the location filter details that getPropertyLocation returns.
        getDataManager().saveLocationFilterDetails(propertyLocation);
    }

    @Override
    public List<District> getLocationCondoDistrictList() {
        return getDataManager().getLocationCondoDistrictList();
    }

    @Override
    public void saveLocationCondoDistrictsList(List<District> locationFilterCondoDistrictList) {
        getDataManager().saveLocationCondoDistrictsList(locationFilterCondoDistrictList);
    }

    @Override
    public void saveLocationLandedDistrictsList(List<District> locationFilterLandedDistrictList) {
        getDataManager().saveLocationLandedDistrictsList(locationFilterLandedDistrictList);
    }

    @Override
    public List<District> getLocationLandedDistrictList() {
        return getDataManager().getLocationLandedDistrictList();
    }

    @Override
    public List<Towns> getLocationTownsList() {
        return getDataManager().getLocationTownsList();
    }

    @Override
    public void saveLocationTownsList(List<Towns> locationFilterTownList) {
        getDataManager().saveLocationTownsList(locationFilterTownList);
    }

    @Override
    public List<Property> getLocationPropertyList() {
        return getDataManager().getLocationPropertyList();
    }

    @Override
    public void saveLocationPropertyList(List<Property> locationFilterPropertyList) {
        getDataManager().saveLocationPropertyList(locationFilterPropertyList);
    }

    @Override
    public PropertyLocation getPropertyLocation() {
        return getDataManager().getLocationFilterDetails();
    }

    @Override
    public void savePropertyListIntoCache(PropertyDetailsResponse requestDropDownListDTO) {
        // The response is cached as a JSON string; getPropertyLocationDetails parses it back into
        // a PropertyDetailsResponse.
        String propertyLocationDetails = new Gson().toJson(requestDropDownListDTO);
        getDataManager().savePropertyLocationDetails(propertyLocationDetails);
    }

    @Override
    public void getPropertyDetailsList() {

        getCompositeDisposable().add(
                getDataManager()
                        .doGetPropertyTypeDetails()
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                                propertyTypeDetailsResponse -> {
                                    hideProgress();
                                    // Results reach the view only when the status equals "Success"
                                    // ignoring case and the results are non-null; any other
                                    // response sends the server message to onError.
                                    if (propertyTypeDetailsResponse.getStatus().equalsIgnoreCase("Success")
                                            && propertyTypeDetailsResponse.getResults() != null) {
                                        getMvpView().setPropertyListDetails(propertyTypeDetailsResponse.getResults());
                                    } else {
                                        getMvpView().onError(propertyTypeDetailsResponse.getMessage());
                                    }
                                },
                                throwable -> {
                                    hideProgress();
                                    // handleError gives the same ANError handling as the request
                                    // list call, and ignores a null throwable.
                                    handleError(throwable);
                                }));
    }

    @Override
    public RequestListParams getLocationFilterParams() {
        // A new params object carries only the property location built from the cached selections;
        // no other field is set here.
        RequestListParams requestListParams = new RequestListParams();
        PropertyLocation propertyLocation = getFilteredLocation();
        requestListParams.setPropertyLocation(propertyLocation);
        return requestListParams;
    }

    @Override
    public boolean isLocationFilterApplied() {
        return getDataManager().isLocationFilterApplied();
    }

    @Override
    public PropertyDetailsResponse getPropertyLocationDetails() {
        PropertyDetailsResponse propertyDetailsResponse = null;
        // Returns null when nothing is cached; otherwise Gson rebuilds the response from the JSON
        // written by savePropertyListIntoCache.
        if (getDataManager().getPropertyLocationDetails() != null) {
            propertyDetailsResponse = new Gson().fromJson(getDataManager().getPropertyLocationDetails(), PropertyDetailsResponse.class);
        }
        return propertyDetailsResponse;
    }

    @Override
    public void onApplyNotificationFilterSetup(FilterParams filterParams, boolean isProjectSetup) {
        // As in getRequestList, the current user id, when present, is written into the caller's
        // filter params before the call.
        if (getDataManager().getCurrentUserId() != null) {
            filterParams.setFilterUserId(getDataManager().getCurrentUserId());
        }
        getCompositeDisposable().add(getDataManager().applyFilterSetup(filterParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        filterSetupResponse -> {

                            if (filterSetupResponse.getStatus().equalsIgnoreCase("Success")
                                    && filterSetupResponse.getResults() != null) {
                                // isProjectSetup chooses the callback; the regular one also
                                // receives the filter type taken from the params that were sent.
                                if (!isProjectSetup) {
                                    getMvpView().onSuccessFilterResponse(filterSetupResponse.getResults(),
                                            filterParams.getType());
                                } else {
                                    getMvpView().onSuccessFilterResponseProjectSetup(filterSetupResponse.getResults());
                                }
                            } else {
                                getMvpView().onError(filterSetupResponse.getMessage());
                            }
                        },
                        throwable -> {

                            // Same split as getRequestList: an ANError is handled at once, any
                            // other throwable only while a view is attached, and both reach the
                            // view through onErrorRequestListResponse.
                            if (throwable instanceof ANError) {
                                ANError anError = (ANError) throwable;
                                handleApiError(anError);
                                getMvpView().onErrorRequestListResponse(anError);
                            } else if (isViewAttached()) {
                                ANError anError = new ANError(throwable);
                                handleApiError(anError);
                                getMvpView().onErrorRequestListResponse(anError);
                            }
                        }));
    }

    /**
     * Builds the four location sets for a request. With the filter flag off, none of the cached
     * sets is read, so each list becomes {0}. With the flag on, a cached hdb set {12, 15} and no
     * cached condo set, hdb stays {12, 15} while condo becomes {0}.
     */
    public PropertyLocation getFilteredLocation() {
        PropertyLocation propertyLocation = new PropertyLocation();
        Set<Long> condoList = null;
        Set<Long> hdbList = null;
        Set<Long> landedLocationList = null;
        Set<Long> condoPropertyList = null;
        if (isLocationFilterApplied()) {
            condoList = getDataManager().getCondoLocationList();
            condoPropertyList = getDataManager().getCondoPropertyList();
            hdbList = getDataManager().getHdbLocationList();
            landedLocationList = getDataManager().getLandedLocationList();
        }

        // A null set, from the cache or from the flag being off, becomes a new empty set so the
        // zero entry can be added below.
        if (hdbList == null) {
            hdbList = new HashSet<>();
        }
        if (condoList == null) {
            condoList = new HashSet<>();
        }
        if (landedLocationList == null) {
            landedLocationList = new HashSet<>();
        }
        if (condoPropertyList == null) {
            condoPropertyList = new HashSet<>();
        }
        // Empty selections are sent as a single 0 entry
        if (hdbList.isEmpty()) {
            hdbList.add(0L);
        }
        if (condoList.isEmpty()) {
            condoList.add(0L);
        }
        if (landedLocationList.isEmpty()) {
            landedLocationList.add(0L);
        }
        if (condoPropertyList.isEmpty()) {
            condoPropertyList.add(0L);
        }
        // The four sets are placed on a new PropertyLocation, so the returned object is never
        // shared with an earlier call.
        propertyLocation.setLandedLocationList(landedLocationList);
        propertyLocation.setHdbLocationList(hdbList);
        propertyLocation.setCondoLocationList(condoList);
        propertyLocation.setCondoPropertyList(condoPropertyList);
        return propertyLocation;
    }

    private void handleError(Throwable throwable) {
        // A null throwable is ignored; any other that is not an ANError is wrapped in one for a
        // view that is still attached.
        if (throwable != null) {
            if (throwable instanceof ANError) {
                ANError anError = (ANError) throwable;
                handleApiError(anError);
                getMvpView().onErrorRequestListResponse(anError);
            } else if (isViewAttached()) {
                ANError anError = new ANError(throwable);
                handleApiError(anError);
                getMvpView().onErrorRequestListResponse(anError);
            }
        }
    }

    private void hideProgress() {

        if (!isViewAttached()) return;

    }

    @Override
    public boolean canMakeRequest() {
        // Stays false when there is no data manager or the user type is not one of the two
        // accepted values.
        boolean value = false;
        if (null != getDataManager()) {
            // A null user type id maps to -1, which matches neither accepted value.
            long userType = getDataManager().getCurrentUserTypeId() == null ? -1 : getDataManager().getCurrentUserTypeId();
            // Only user types 0 and 2 may make requests; for example type 1 or a missing type
            // yields false.
            if (userType == 0 || userType == 2) {
                value = true;
            }
        }
        return value;
    }
}
