/*
 * Drives the rating dialog. A nonzero rating hides the submit button, locks the stars and sends a
 * Rating record through the data manager on an I/O thread, with the result handled on the main
 * thread. A Success status shows thanks and tells the view the rating went through. Any other
 * status, or an error, hides loading, unlocks the controls so the user can retry, and shows the
 * server message or an API error. The later choice only dismisses, and the store choice opens
 * store rating and then dismisses.
 */
package com.selsavex.android.ui.rating;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.Rating;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class RatingDialogPresenter<V extends RatingDialogMvpView> extends BasePresenter<V> implements RatingDialogMvpPresenter<V> {

    /**
     * Set once a rating is sent, so later submits are ignored. Only a rating that fails clears it,
     * so the server takes at most one rating from each presenter instance.
     */
    private boolean isRatingSecondaryActionShown = false;

    public RatingDialogPresenter(DataManager dataManager,
                                 CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);

    }

    @Override
    public void onRatingSubmitted(long rationToPersonId, float rating, String message) {
        // Read on each submit and sent as the rating's from-id.
        long mCurrentUserId = getDataManager().getCurrentUserId();

        // A rating of 0 means no stars were picked, so the user sees an error and nothing is
        // locked or sent.
        if (rating == 0) {
            getMvpView().showMessage(R.string.rating_not_provided_error);
        } else if (!isRatingSecondaryActionShown) {
                // The controls are locked before the request so the same rating can't be sent
                // twice while it is in flight; unlockRating gives them back on failure.
                getMvpView().hideSubmitButton();
                getMvpView().disableRatingStars();

                sendRatingDataToServer(rating, rationToPersonId, mCurrentUserId);
                isRatingSecondaryActionShown = true;
        }
    }

    /**
     * Success path: hides loading, thanks the user and tells the view the rating succeeded.
     */
    private void hideProgressAndDialog() {
        getMvpView().hideLoading();
        getMvpView().showMessage(R.string.rating_thanks);
        getMvpView().onRattingSuccess();
    }

    private void sendRatingDataToServerInBackground(float rating) {
    }

    private void sendRatingDataToServer(float rating, long rationToPersonId, long userId) {
        getMvpView().showLoading(false);
        Rating ratingDetails = new Rating();
        ratingDetails.setActive(true);
        // The rated person's id fills both the agent-rating id and the rating-to id.
        ratingDetails.setAgentRatingId(rationToPersonId);
        ratingDetails.setRatingFrom(userId);
        ratingDetails.setRatingTo(rationToPersonId);
        // The cast truncates, so a 4.5 rating is sent as 4.
        ratingDetails.setRatingRate((long) rating);
        // The request runs on the I/O scheduler and the callbacks on the main thread because they
        // touch the view; the subscription is kept in the shared composite disposable.
        getCompositeDisposable().add(getDataManager().putRatingDetails(ratingDetails)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        ratingResponse -> {
                            // Only a status equal to Success, ignoring case, counts as success;
                            // any other status unlocks the dialog and shows the server's message.
                            if (ratingResponse.getStatus().equalsIgnoreCase("Success")) {
                                hideProgressAndDialog();
                            } else {
                                getMvpView().hideLoading();
                                unlockRating();
                                getMvpView().showMessage(ratingResponse.getMessage());
                            }
                        },
                        throwable -> {
                            getMvpView().hideLoading();
                            unlockRating();
                            // Errors from the networking library go to the base presenter's API
                            // error handling; any other throwable shows a generic message.
                            if (throwable instanceof ANError) {
                                handleApiError((ANError) throwable);
                            } else {
                                getMvpView().onError(R.string.api_default_error);
                            }
                        }
                )
        );
    }

    /**
     * Gives back the submit button and the stars after a failed rating, so it can be sent again.
     */
    private void unlockRating() {
        isRatingSecondaryActionShown = false;
        getMvpView().showSubmitButton();
        getMvpView().enableRatingStars();
    }

    @Override
    public void onLaterClicked() {
        // Closes the dialog without sending anything.
        getMvpView().dismissDialog();
    }

    @Override
    public void onPlayStoreRatingClicked() {
        // Opens store rating before the dialog is closed.
        getMvpView().openPlayStoreForRating();
        sendRatingDataToServerInBackground(5);
        getMvpView().dismissDialog();
    }
}
