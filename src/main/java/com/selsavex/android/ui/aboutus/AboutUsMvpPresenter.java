/*
 * Marker presenter contract for the about screen, adding nothing to MvpPresenter.
 */
package com.selsavex.android.ui.aboutus;

import com.selsavex.android.ui.base.MvpPresenter;

public interface AboutUsMvpPresenter<V extends AboutUsMvpView> extends MvpPresenter<V> {

}
