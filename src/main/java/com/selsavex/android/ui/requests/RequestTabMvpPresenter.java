/*
 * Presenter contract adding the two checks the request tabs use to pick pages and buttons.
 */
package com.selsavex.android.ui.requests;

import com.selsavex.android.ui.base.MvpPresenter;

public interface RequestTabMvpPresenter<V extends RequestTabMvpView> extends MvpPresenter<V> {

    boolean isUserLoggedIn();

    boolean canMakeRequest();
}
