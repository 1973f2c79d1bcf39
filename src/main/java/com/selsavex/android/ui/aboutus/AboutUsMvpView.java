/*
 * Marker view contract for the about screen, adding nothing to MvpView.
 */
package com.selsavex.android.ui.aboutus;

import com.selsavex.android.ui.base.MvpView;

public interface AboutUsMvpView extends MvpView {

}
