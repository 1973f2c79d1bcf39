/*
 * Carries the id of the person to be rated, set once at construction.
 */
package com.selsavex.android.events;

public class RattingDialogEvent {

    private long mRatingPersonId;

    public RattingDialogEvent(long ratingPersonId) {
        this.mRatingPersonId = ratingPersonId;
    }

    public long getRatingPersonId() {
        return mRatingPersonId;
    }
}
