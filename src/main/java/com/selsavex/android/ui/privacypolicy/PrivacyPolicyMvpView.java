/*
 * View contract for this screen; it declares nothing beyond MvpView.
 */
package com.selsavex.android.ui.privacypolicy;

import com.selsavex.android.ui.base.MvpView;

public interface PrivacyPolicyMvpView extends MvpView {
}
