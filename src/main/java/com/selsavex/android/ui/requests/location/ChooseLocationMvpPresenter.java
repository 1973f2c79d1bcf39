/*
 * Presenter contract for choosing locations, with V bounded by ChooseLocationMvpView.
 */
package com.selsavex.android.ui.requests.location;

import com.selsavex.android.ui.base.MvpPresenter;

public interface ChooseLocationMvpPresenter<V extends ChooseLocationMvpView> extends MvpPresenter<V> {
}
