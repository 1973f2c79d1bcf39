/*
 * Presenter contract for the district chooser; adds nothing to MvpPresenter.
 */
package com.selsavex.android.ui.requests.districts;

import com.selsavex.android.ui.base.MvpPresenter;

public interface ChooseDistrictsMvpPresenter<V extends ChooseDistrictsMvpView> extends MvpPresenter<V> {
}
