/*
 * Declares a view contract that adds nothing beyond MvpView.
 */
package com.selsavex.android.ui.base;

public interface SubMvpView extends MvpView {

}
