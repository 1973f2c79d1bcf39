/*
 * Callbacks through which the presenter returns results: a first page with a message for the empty
 * state, a following page that the fragment accepts as null or empty, or a network error.
 */
package com.selsavex.android.ui.requests.favourite;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.ui.base.MvpView;

import java.util.List;

public interface FavouriteListMvpView extends MvpView {

    void onSuccessFirstPageResponse(List<HomePageBO> homePageBOs, String message);

    void onSuccessNextPageResponse(List<HomePageBO> homePageBOs);

    void onErrorRequestListResponse(ANError anError);

}
