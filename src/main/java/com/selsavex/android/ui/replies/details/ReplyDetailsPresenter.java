/*
 * Drives the reply-details screen: each public action shows a loading indicator on the view, sends
 * one request through the DataManager on the io scheduler, and handles the result on the Android
 * main thread. Every subscription is added to the CompositeDisposable held by the base presenter,
 * so disposing it drops pending callbacks. Success and error callbacks both hide the loading
 * indicator first. A response whose status matches "Success" case-insensitively and carries
 * non-null results goes to the view, otherwise its message is shown, and thrown errors go through
 * handleError. The current user id and user type are read from the DataManager at call time.
 */
package com.selsavex.android.ui.replies.details;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.CreateChatBasedOnReply;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.data.model.LikeViewReplyBean;
import com.selsavex.android.data.model.ReplyActionParams;
import com.selsavex.android.data.model.response.CreateChatBasedReplyResponse;
import com.selsavex.android.data.model.response.ReplyActionResponse;
import com.selsavex.android.data.model.response.ReplyDetailsResponse;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ReplyDetailsPresenter<V extends ReplyDetailsMvpView> extends BasePresenter<V> implements ReplyDetailsMvpPresenter<V> {

    public ReplyDetailsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getReplyDetails(long replyId) {
        // The indicator shown here is cleared by hideProgress in both subscribe callbacks, so it
        // goes away whether the request succeeds or fails.
        getMvpView().showLoading(false);

        // The current user id is read when the request is built and sent with the reply id.
        getCompositeDisposable().add(getDataManager()
                .getReplyDetails(replyId, getDataManager().getCurrentUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ReplyDetailsResponse replyDetailsResponse) -> {
                    hideProgress();
                    // Both checks must pass; a success status with null results still goes to
                    // onError with the response's message.
                    if (replyDetailsResponse.getStatus().equalsIgnoreCase("Success") && replyDetailsResponse.getResults() != null) {
                        getMvpView().onSuccessReplyDetails(replyDetailsResponse.getResults());
                    } else {
                        getMvpView().onError(replyDetailsResponse.getMessage());
                    }

                }, throwable -> {
                    hideProgress();
                    handleError(throwable);
                }));
    }

    @Override
    public long getLoginUserId() {
        // Three outcomes: 0 when there is no DataManager, -1 when it has no current user id,
        // otherwise the id narrowed through intValue, so an id of 42 returns 42.
        return getDataManager() != null ? getDataManager().getCurrentUserId() == null ? -1 : getDataManager().getCurrentUserId().intValue() : 0;
    }

    @Override
    public void doFavourite(int dislike, int favorites, int like, long replyId, int actionType) {

        // Builds the request body: views is fixed at 1, rating at 0, the bean is marked active,
        // the viewer is the current user, and the reply id is cast to int.
        ReplyActionParams replyActionParams = new ReplyActionParams();
        LikeViewReplyBean reqFavoritesBean = new LikeViewReplyBean();
        reqFavoritesBean.setDislike(dislike);
        // Needs a current user id; if it is null, intValue throws here, before any request is sent
        // or loading is shown.
        reqFavoritesBean.setViewedBy(getDataManager().getCurrentUserId().intValue());
        reqFavoritesBean.setLike(like);
        reqFavoritesBean.setViewedBy(getDataManager().getCurrentUserId().intValue());
        reqFavoritesBean.setViews(1);
        reqFavoritesBean.setRating(0);
        reqFavoritesBean.setReplyId((int) replyId);
        reqFavoritesBean.setActive(true);
        replyActionParams.setLikeViewReply(reqFavoritesBean);

        getMvpView().showLoading(false);

        getCompositeDisposable().add(getDataManager()
                .doReplyActions(replyActionParams)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((ReplyActionResponse replyActionResponse) -> {
                    hideProgress();
                    // Action type 1 needs no result on the view
                    if (actionType != 1) {
                        // For other action types the view gets the results only on a success
                        // status with non-null results; otherwise the message goes to onError.
                        if (replyActionResponse.getStatus().equalsIgnoreCase("Success") && replyActionResponse.getResults() != null) {
                            getMvpView().onSuccessLike(replyActionResponse.getResults());
                        } else {
                            getMvpView().onError(replyActionResponse.getMessage());
                        }
                    }

                }, throwable -> {
                    hideProgress();
                    handleError(throwable);
                }));
    }

    @Override
    public boolean canMakeRequest() {
        // Only user types 0 and 2 may make requests
        return getDataManager() != null && ((getDataManager().getCurrentUserTypeId() == null ? -1 : (long) getDataManager().getCurrentUserTypeId().intValue()) == 0 ||
                (getDataManager().getCurrentUserTypeId() == null ? -1 : (long) getDataManager().getCurrentUserTypeId().intValue()) == 2);
    }

    @Override
    public void createChatBasedOnReply(long chatTo, long replyId, long requestId) {
        // The chat runs from the current user to chatTo and is tied to both the reply and the
        // request; a null current user id makes intValue throw before anything is sent.
        CreateChatBasedOnReply createChatBasedOnReply = new CreateChatBasedOnReply();
        createChatBasedOnReply.setActive(true);
        createChatBasedOnReply.setRequestId(requestId);
        createChatBasedOnReply.setChatFrom(getDataManager().getCurrentUserId().intValue());
        createChatBasedOnReply.setChatTo(chatTo);
        createChatBasedOnReply.setReplyId(replyId);

        getMvpView().showLoading(false);

        getCompositeDisposable().add(getDataManager()
                .createChatBasedOnReply(createChatBasedOnReply)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CreateChatBasedReplyResponse createChatReplyResponse) -> {
                    hideProgress();

                    if (createChatReplyResponse.getStatus().equalsIgnoreCase("Success") && createChatReplyResponse.getResults() != null) {
                        getMvpView().onSuccessCreateChatResponse(createChatReplyResponse.getResults());
                    } else {
                        // Unlike the other calls, a non-success response is shown through
                        // showMessage rather than onError.
                        getMvpView().showMessage(createChatReplyResponse.getMessage());
                    }

                }, throwable -> {
                    hideProgress();
                    handleError(throwable);
                }));
    }

    @Override
    public void doArchiveReply(long replyId) {
        getMvpView().showLoading(false);

        // The current user id is passed as read from the DataManager, without the intValue
        // conversion used by the other requests.
        getCompositeDisposable().add(getDataManager()
                .doArchiveReply(getDataManager().getCurrentUserId(), replyId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((CreateReplyResponse message) -> {
                    hideProgress();
                    // The response goes to the view without any status check, so reading a failure
                    // out of it is left to onSuccessArchiveReply.
                    getMvpView().onSuccessArchiveReply(message);

                }, throwable -> {
                    hideProgress();
                    handleError(throwable);
                }));

    }


    /**
     * A null throwable goes to onErrorResponse and an ANError goes to handleApiError. Any other
     * throwable type also goes to onErrorResponse. Nothing reaches a detached view.
     */
    private void handleError(Throwable throwable) {
        if (!isViewAttached()) {
            return;
        }
        if (throwable == null) {
            getMvpView().onErrorResponse(throwable);
        } else if (throwable instanceof ANError) {
            ANError error = (ANError) throwable;
            handleApiError(error);
        } else {
            getMvpView().onErrorResponse(throwable);
        }
    }

    /**
     * Called first in every success and error callback, so the indicator clears even when the view
     * then receives an error; does nothing once the view has detached.
     */
    private void hideProgress() {
        if (isViewAttached()) {
            getMvpView().hideLoading();
        }
    }
}
