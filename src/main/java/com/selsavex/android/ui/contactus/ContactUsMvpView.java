/*
 * View contract for the contact screen; it adds nothing to MvpView.
 */
package com.selsavex.android.ui.contactus;

import com.selsavex.android.ui.base.MvpView;

public interface ContactUsMvpView extends MvpView {
}
