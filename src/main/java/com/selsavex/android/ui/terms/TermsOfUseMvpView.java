/*
 * View contract for the terms screen, adding nothing to MvpView.
 */
package com.selsavex.android.ui.terms;

import com.selsavex.android.ui.base.MvpView;

public interface TermsOfUseMvpView extends MvpView {
}
