/*
 * Lists the commands a rating presenter sends to its dialog: hide or show the submit button, lock
 * or unlock the stars, dismiss, report success, open store rating.
 */
package com.selsavex.android.ui.rating;

import com.selsavex.android.ui.base.DialogMvpView;

public interface RatingDialogMvpView extends DialogMvpView {

    void hideSubmitButton();

    void disableRatingStars();

    void showSubmitButton();

    void enableRatingStars();

    void dismissDialog();

    void onRattingSuccess();

    void openPlayStoreForRating();
}
