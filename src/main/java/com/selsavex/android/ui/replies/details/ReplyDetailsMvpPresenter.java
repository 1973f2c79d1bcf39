/*
 * Presenter contract for the reply-details screen: loads a reply, starts a chat from it, toggles a
 * favourite, archives it, and exposes the logged-in user's id.
 */
package com.selsavex.android.ui.replies.details;

import com.selsavex.android.ui.base.MvpPresenter;

public interface ReplyDetailsMvpPresenter<V extends ReplyDetailsMvpView> extends MvpPresenter<V> {

    void getReplyDetails(long replyID);

    void createChatBasedOnReply(long replyID,long inquiryID,long sellerID);

    long getLoginUserId();

    void doFavourite(int replyId, int isLike, int fetchFrom,long tabId,int index);

    void doArchiveReply(long replyId);

    @Override
    boolean canMakeRequest();
}
