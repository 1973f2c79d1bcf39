/*
 * Operations the reply list screen asks of its presenter: fetching replies and reading the buyer
 * flag.
 */
package com.selsavex.android.ui.replies;

import com.selsavex.android.data.model.ReplyListParams;
import com.selsavex.android.ui.base.MvpPresenter;

public interface ReplyListMvpPresenter<V extends ReplyListMvpView> extends MvpPresenter<V> {
    /**
     * isFirstLoad selects which success callback on the view receives the result.
     */
    void getReplyList(ReplyListParams replyListParams, boolean isFirstLoad);

    boolean isBuyer();
}
