/*
 * Presenter contract for this screen; it declares nothing beyond MvpPresenter.
 */
package com.selsavex.android.ui.privacypolicy;

import com.selsavex.android.ui.base.MvpPresenter;

public interface PrivacyPolicyMvpPresenter<V extends PrivacyPolicyMvpView> extends MvpPresenter<V> {
}
