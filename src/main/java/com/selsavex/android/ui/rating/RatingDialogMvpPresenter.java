/*
 * Declares what the rating dialog presenter responds to: a submitted rating with its target id and
 * feedback, a later choice, and a store rating request.
 */
package com.selsavex.android.ui.rating;

import com.selsavex.android.ui.base.MvpPresenter;

public interface RatingDialogMvpPresenter<V extends RatingDialogMvpView> extends MvpPresenter<V> {
    void onRatingSubmitted(long editorAgentId, float rating, String feedback);
    void onLaterClicked();
    void onPlayStoreRatingClicked();
}
