/*
 * Marker presenter contract tied to PropertyTypeSelectionMvpView; it declares nothing beyond
 * MvpPresenter.
 */
package com.selsavex.android.ui.requests.property;

import com.selsavex.android.ui.base.MvpPresenter;

public interface  PropertySelectionMvpPresenter<V extends PropertyTypeSelectionMvpView>  extends MvpPresenter<V> {
}
