/*
 * Presenter contract for the home screen; it adds nothing to the base presenter contract.
 */
package com.selsavex.android.ui.home;

import com.selsavex.android.ui.base.MvpPresenter;

public interface HomeMvpPresenter<V extends HomeMvpView> extends MvpPresenter<V> {
}
