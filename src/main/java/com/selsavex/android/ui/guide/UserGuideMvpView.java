/*
 * View contract for the guide screen, letting the presenter tell the view to open the home page.
 */
package com.selsavex.android.ui.guide;

import com.selsavex.android.ui.base.MvpView;

public interface UserGuideMvpView extends MvpView {
    void openHomePage();
}
