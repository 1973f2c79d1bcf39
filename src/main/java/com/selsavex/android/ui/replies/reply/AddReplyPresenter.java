/*
 * Submits a new reply by stamping the current user and device type onto the request, checking the
 * reply text, then sending it through DataManager. Success goes to the view's onSuccessAddReply
 * and any error to handleError.
 */
package com.selsavex.android.ui.replies.reply;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.CreateReplyParams;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.ui.base.BasePresenter;

import javax.inject.Inject;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class AddReplyPresenter<V extends AddReplyMvpView> extends BasePresenter<V> implements AddReplyMvpPresenter<V> {

  @Inject
  public AddReplyPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
    super(dataManager, compositeDisposable);
  }

  @Override
  public void doCreateReply(CreateReplyParams createReplyParams) {
    // The nested bean is changed in place, so the caller's params carry the user id and device
    // type even when the text check below fails.
    CreateReplyParams.ReplyTopicBean replyTopicBean = createReplyParams.getReplyTopic();
    replyTopicBean.setRepliedBy(getDataManager().getCurrentUserId().intValue());
    replyTopicBean.setDeviceType(getDataManager().getMobileOSType());
    // A null or empty description sends nothing and shows the text_add_reply_topic message
    // instead.
    if (replyTopicBean.getTopicReplyDescription() != null && !replyTopicBean.getTopicReplyDescription().isEmpty()) {
      // The request runs on the IO scheduler and its callbacks on the main thread; the
      // subscription is kept in the shared CompositeDisposable.
      getCompositeDisposable().add(
          getDataManager().doCreateReply(createReplyParams)
              .subscribeOn(Schedulers.io())
              .observeOn(AndroidSchedulers.mainThread())
              .subscribe((CreateReplyResponse createReplyResponse) -> {
                getMvpView().onSuccessAddReply(createReplyResponse);
              }, throwable -> {
                handleError(throwable);
              })
      );
    } else{
      getMvpView().onError(R.string.text_add_reply_topic);
    }
  }

  /**
   * showError runs for every failure, and only ANError is also passed to handleApiError.
   */
  final void handleError(Throwable throwable) {
    getMvpView().showError();
    if (throwable instanceof ANError) {
      ANError anError = (ANError) throwable;
      handleApiError(anError);
    }

  }

}
