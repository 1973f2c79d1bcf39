/*
 * Declares a view contract for dialogs that adds no methods to MvpView.
 */
package com.selsavex.android.ui.base;

public interface DialogMvpView extends MvpView {



}
