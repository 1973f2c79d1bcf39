/*
 * Callback that receives whether a rating attempt succeeded, as a boolean flag.
 */
package com.selsavex.android.interfaces;

public interface RationDialogOnSuccess {

    void onRatingSuccess(boolean isRatingSuccess);
}
