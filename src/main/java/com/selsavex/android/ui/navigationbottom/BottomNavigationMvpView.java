/*
 * Marker view type for the bottom navigation screen, adding nothing to MvpView.
 */
package com.selsavex.android.ui.navigationbottom;

import com.selsavex.android.ui.base.MvpView;

public interface BottomNavigationMvpView extends MvpView {

}
