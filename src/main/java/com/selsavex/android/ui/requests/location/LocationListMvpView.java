/*
 * Callbacks a location list view implements: first and later pages of HomePageBO items, request
 * errors as ANError, property details, and filter responses.
 */
package com.selsavex.android.ui.requests.location;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.model.FilterResponse;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.ui.base.MvpView;

import java.util.List;

public interface LocationListMvpView extends MvpView {

    /**
     * Only the first-page callback carries a next-page token; later pages deliver items alone.
     */
    void onSuccessFirstPageResponse(List<HomePageBO> dataList, String nextPageToken);

    void onSuccessNextPageResponse(List<HomePageBO> dataList);

    void onErrorRequestListResponse(ANError anError);

    void setPropertyListDetails(PropertyDetailsResponse propertyDetailsResponse);

    void onSuccessFilterResponseProjectSetup(FilterResponse filterResponse);

    void onSuccessFilterResponse(FilterResponse filterResponse, int filterCount);
}
