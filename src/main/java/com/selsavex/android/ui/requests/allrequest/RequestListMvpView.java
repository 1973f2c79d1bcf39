/*
 * Declares the callbacks by which the presenter returns requests: a first page with a message for
 * an empty list, later pages, or a network error.
 */
package com.selsavex.android.ui.requests.allrequest;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.ui.base.MvpView;

import java.util.List;

public interface RequestListMvpView extends MvpView {

    void onSuccessFirstPageResponse(List<HomePageBO> requestTopicBOS, String message);

    void onSuccessNextPageResponse(List<HomePageBO> requestTopicBOS);

    void onErrorRequestListResponse(ANError anError);

}
