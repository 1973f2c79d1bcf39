/*
 * Extends MvpView with the two callbacks a reply submission ends in: success with the server
 * response, or failure.
 */
package com.selsavex.android.ui.replies.reply;

import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.ui.base.MvpView;

public interface AddReplyMvpView extends MvpView {

  void onSuccessAddReply(CreateReplyResponse createReplyResponse);

  void showError();
}
