/*
 * View contract for the home screen; it adds nothing to the base view contract.
 */
package com.selsavex.android.ui.home;

import com.selsavex.android.ui.base.MvpView;

public interface HomeMvpView extends MvpView {

}
