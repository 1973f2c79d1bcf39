/*
 * Callbacks a presenter uses to drive its screen: loading state, and errors or messages given as
 * string resources or as plain text.
 */
package com.selsavex.android.ui.base;

import android.support.annotation.StringRes;

public interface MvpView {

    void showLoading(boolean show);

    void hideLoading();

    void onError(@StringRes int resId);

    void showMessage(String message);

    void showMessage(@StringRes int resId);

    void onError(String message);

}
