/*
 * Lists the callbacks a presenter uses to hand results back to the my-request screen: paged
 * request lists, property details, notification setup outcomes, and network errors as ANError.
 */
package com.selsavex.android.ui.requests.myrequest;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.model.NotifySetup;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.ui.base.MvpView;

import java.util.List;

public interface MyRequestMvpView extends MvpView {

	/**
	 * Only the first-page callback carries a page token; later pages arrive without one.
	 */
	void onSuccessFirstPageResponse(List<HomePageBO> homePageBOS, String pageToken);

	void onSuccessNextPageResponse(List<HomePageBO> homePageBOS);

	void onErrorRequestListResponse(ANError error);

	void setPropertyListDetails(PropertyDetailsResponse propertyDetailsResponse);

	void onSuccessNotifySetupResponse(NotifySetup notifySetup, boolean viaRecyclerView);
	
	void onErrorNotifySetupResponse(ANError error);

	void onSuccessProjectSetup();
	
}
