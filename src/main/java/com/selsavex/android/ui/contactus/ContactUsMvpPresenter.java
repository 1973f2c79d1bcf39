/*
 * Presenter contract for the contact screen; it adds nothing to MvpPresenter.
 */
package com.selsavex.android.ui.contactus;

import com.selsavex.android.ui.base.MvpPresenter;

public interface ContactUsMvpPresenter<V extends ContactUsMvpView> extends MvpPresenter<V> {
}
