/*
 * Declares the presenter call the list screen uses to fetch one page of requests, flagged as first
 * or later page.
 */
package com.selsavex.android.ui.requests.allrequest;

import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.ui.base.MvpPresenter;

public interface RequestListMvpPresenter<V extends RequestListMvpView> extends MvpPresenter<V> {
    void getRequestList(RequestListParams requestListParams, boolean isFirstPage);
}
