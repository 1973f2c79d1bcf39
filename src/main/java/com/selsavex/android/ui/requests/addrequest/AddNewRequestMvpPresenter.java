/*
 * Declares the presenter operations for the add-request screen: submitting a new request and
 * loading the property details that feed the form.
 */
package com.selsavex.android.ui.requests.addrequest;

import com.selsavex.android.data.model.CreateRequestParams;
import com.selsavex.android.ui.base.MvpPresenter;

public interface AddNewRequestMvpPresenter<V extends AddNewRequestMvpView> extends MvpPresenter<V> {
    void onCreateRequestClick(CreateRequestParams requestParams);

    void getPropertyDetailsList();
}
