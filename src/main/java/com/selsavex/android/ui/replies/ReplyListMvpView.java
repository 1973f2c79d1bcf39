/*
 * Callbacks through which the presenter reports a reply-list outcome: plain success, first-load
 * success carrying the server message, or failure as an ANError.
 */
package com.selsavex.android.ui.replies;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.model.RequestViewReplyDTO;
import com.selsavex.android.ui.base.MvpView;

import java.util.List;

public interface ReplyListMvpView extends MvpView {
    void onSuccessReplyListResponse(List<RequestViewReplyDTO> requestViewReplyDTOS);

    void onErrorReplyListResponse(ANError anError);

    void onSuccessReplyListFirstResponse(List<RequestViewReplyDTO> results, String message);
}
