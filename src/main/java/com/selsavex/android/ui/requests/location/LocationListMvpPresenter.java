/*
 * Presenter contract for the location list screen, with V bounded by LocationListMvpView. Its
 * methods mostly come in save and get pairs: three category sets of Long ids, four lists of model
 * objects (properties, towns, condo districts, landed districts) and a property location with its
 * details. Request loading, filter application and a canMakeRequest check sit alongside these
 * pairs.
 */
package com.selsavex.android.ui.requests.location;

import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.FilterParams;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.PropertyLocation;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.ui.base.MvpPresenter;

import java.util.List;
import java.util.Set;

public interface LocationListMvpPresenter<V extends LocationListMvpView> extends MvpPresenter<V> {

    void getRequestList(RequestListParams params, boolean isOpen);

    RequestListParams getLocationFilterParams();

    /**
     * These three save methods match ChooseLocationPresenter's in name and Set<Long> parameter,
     * and each is paired with a getCache method that returns the same set type.
     */
    void saveCondoLocationList(Set<Long> condoDistrictList);

    Set<Long> getCacheCondoLocationList();

    void saveHdpLocationList(Set<Long> hdpLocationList);

    Set<Long> getCacheHdpLocationList();

    void saveLandedLocationList(Set<Long> landedDistrictsList);

    Set<Long> getCacheLandedLocationList();

    void applyLocationFilter(boolean isNotificationFilterSetup);

    boolean isLocationFilterApplied();

    void getPropertyDetailsList();

    void savePropertyList(Set<Long> propertyList);

    void savePropertyListIntoCache(PropertyDetailsResponse propertyDetailsResponse);

    /**
     * Takes the filter parameters and a flag saying whether they are the current filter.
     */
    void onApplyNotificationFilterSetup(FilterParams filterParams, boolean isCurrentFilter);

    void saveLocationPropertyList(List<Property> propertyList);

    void saveLocationTownsList(List<Towns> homePageBOList);

    void saveLocationCondoDistrictsList(List<District> condoDistrictLinearLayout);

    void saveLocationLandedDistrictsList(List<District> landedDistrictLinearLayout);

    List<Property> getLocationPropertyList();

    List<Towns> getLocationTownsList();

    List<District> getLocationCondoDistrictList();

    List<District> getLocationLandedDistrictList();

    void savePropertyLocationDetails(PropertyLocation propertyLocation);

    PropertyLocation getPropertyLocation();

    PropertyDetailsResponse getPropertyLocationDetails();

    boolean canMakeRequest();
}
