/*
 * Extends MvpPresenter with one operation that submits a reply built from CreateReplyParams.
 */
package com.selsavex.android.ui.replies.reply;

import com.selsavex.android.data.model.CreateReplyParams;
import com.selsavex.android.ui.base.MvpPresenter;

public interface AddReplyMvpPresenter<V extends AddReplyMvpView> extends MvpPresenter<V> {

  void doCreateReply(CreateReplyParams createReplyParams);
}
