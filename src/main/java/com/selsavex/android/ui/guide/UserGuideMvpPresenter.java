/*
 * Presenter contract for the guide screen; its single added call moves the flow on to the home
 * page.
 */
package com.selsavex.android.ui.guide;

import com.selsavex.android.ui.base.MvpPresenter;

public interface UserGuideMvpPresenter<V extends UserGuideMvpView> extends MvpPresenter<V> {
    void openHomePagePresenter();
}
