/*
 * Marker view contract for the selection screen; it declares nothing beyond MvpView and is
 * implemented by PropertyTypeSelectionActivity.
 */
package com.selsavex.android.ui.requests.property;

import com.selsavex.android.ui.base.MvpView;

public interface PropertyTypeSelectionMvpView extends MvpView {
}
