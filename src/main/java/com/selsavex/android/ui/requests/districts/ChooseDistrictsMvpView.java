/*
 * View contract for the district chooser; adds no methods beyond MvpView.
 */
package com.selsavex.android.ui.requests.districts;

import com.selsavex.android.ui.base.MvpView;

public interface ChooseDistrictsMvpView extends MvpView {
}
