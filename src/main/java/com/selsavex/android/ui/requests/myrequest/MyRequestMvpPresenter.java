/*
 * Declares what the my-request screen asks of its presenter: loading the request list and property
 * details, reading and applying notification setup, and keeping cached copies of the setup
 * choices. Setup choices are passed in two forms, as lists of District, Property or Towns models
 * and as lists of String values, and only the String form has getters.
 */
package com.selsavex.android.ui.requests.myrequest;

import android.widget.RelativeLayout;

import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.MyRequestParams;
import com.selsavex.android.data.model.NotificationSetupParameters;
import com.selsavex.android.data.model.NotifySetup;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.ui.base.MvpPresenter;

import java.util.List;

/**
 * The type bound ties the presenter to views that offer the MyRequestMvpView callbacks, such as
 * the first-page and next-page request results.
 */
public interface MyRequestMvpPresenter<V extends MyRequestMvpView> extends MvpPresenter<V> {

	void getRequestList(MyRequestParams myRequestParams, boolean isNotShowProgress, RelativeLayout relativeLayout);

	void getPropertyDetailsList();

	void getNotificationSetupDetails(boolean isNotifySetup);

	void applyNotificationSetup(boolean viaRecyclerView);

	boolean isNotificationSetupApplied();
	
	/**
	 * Takes the setup parameters together with two flags; viaRecyclerView also appears in
	 * applyNotificationSetup and in the view's onSuccessNotifySetupResponse, so the flag can be
	 * carried from the request through to the callback.
	 */
	void onNotificationSetupApplied(NotificationSetupParameters notificationSetupParameters, boolean isNotificationSetup, boolean viaRecyclerView);

	NotifySetup getNotificationSetupDetailsFromCache();

	void saveNotificationSetupDetailsToCache(NotifySetup notifySetup);

	PropertyDetailsResponse getPropertyLocationDetails();

	void savePropertyListIntoCache(PropertyDetailsResponse propertyResponse);

	void saveCondoDistrictNotificationSetupList(List<District> districtList);

	void saveCondoPropertyNotificationSetupList(List<Property> propertyList);

	void saveLandedNotificationSetupList(List<District> districtList);

	void saveTownsNotificationSetupList(List<Towns> townsList);

	List<String> getCacheCondoDistrictNotificationSetupList();

	void saveCacheCondoDistrictNotificationSetupList(List<String> tempSetupDistrictList);

	void saveCacheCondoPropertyNotificationSetupList(List<String> tempSetupProjectList);

	List<String> getCacheLandedDistrictNotificationSetupList();

	void saveCacheLandedNotificationSetupList(List<String> tempLandedSetupList);

	List<String> getCacheTownsNotificationSetupList();

	void saveCacheTownsNotificationSetupList(List<String> notificationSetupList);

}
