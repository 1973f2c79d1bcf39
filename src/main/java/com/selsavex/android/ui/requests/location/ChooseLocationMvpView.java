/*
 * View contract for choosing locations; declares nothing beyond MvpView itself.
 */
package com.selsavex.android.ui.requests.location;

import com.selsavex.android.ui.base.MvpView;

public interface ChooseLocationMvpView extends MvpView {

}
