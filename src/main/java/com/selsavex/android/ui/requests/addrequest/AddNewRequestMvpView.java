/*
 * Declares the callbacks the add-request screen receives with a created request result and with
 * the loaded property details list.
 */
package com.selsavex.android.ui.requests.addrequest;

import com.selsavex.android.data.model.CreateRequestResult;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.ui.base.MvpView;

public interface AddNewRequestMvpView extends MvpView {
    void onCreateRequestSuccess(CreateRequestResult results);

    void setPropertyListDetails(PropertyDetailsResponse details);
}
