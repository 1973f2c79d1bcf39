/*
 * Marker view type for the request tabs; it adds nothing to MvpView.
 */
package com.selsavex.android.ui.requests;

import com.selsavex.android.ui.base.MvpView;

public interface RequestTabMvpView extends MvpView {
}
