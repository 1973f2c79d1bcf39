/*
 * Callbacks the reply-details presenter invokes on its view. There is a success method for loading
 * details, creating a chat, liking and archiving, each carrying its response model, and one shared
 * error path.
 */
package com.selsavex.android.ui.replies.details;

import com.selsavex.android.data.model.CreateChatBasedOnReply;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.data.model.ReplyActionParams;
import com.selsavex.android.data.model.dto.ReplyTopicDTO;
import com.selsavex.android.ui.base.MvpView;

public interface ReplyDetailsMvpView extends MvpView {

    void onSuccessReplyDetails(ReplyTopicDTO replyTopicDTO);

    void onSuccessCreateChatResponse(CreateChatBasedOnReply createChatReplyResponse);

    void onSuccessLike(ReplyActionParams replyActionParams);

    void onSuccessArchiveReply(CreateReplyResponse createReplyResponse);

    /**
     * Failures from every request arrive here, and the signature carries nothing that says which
     * request failed.
     */
    void onErrorResponse(Throwable throwable);
}
