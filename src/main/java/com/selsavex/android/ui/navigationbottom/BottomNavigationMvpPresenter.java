/*
 * Presenter contract the bottom-navigation fragment uses to decide its toolbar behaviour.
 */
package com.selsavex.android.ui.navigationbottom;

import com.selsavex.android.ui.base.MvpPresenter;

public interface BottomNavigationMvpPresenter<V extends BottomNavigationMvpView> extends MvpPresenter<V> {

    boolean isUserLoggedIn();

    boolean canMakeRequest();
}
