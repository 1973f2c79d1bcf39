/*
 * Callbacks the chat list presenter invokes on its view: a first-page response, or a failed
 * request.
 */
package com.selsavex.android.ui.chatlist;

import com.selsavex.android.data.model.PrivateChatResponse;
import com.selsavex.android.ui.base.MvpView;

public interface ChatListMvpView extends MvpView {
    void onSuccessChatFirstPageResponse(PrivateChatResponse privateChatResponse);

    void onErrorChatResponse(Throwable error);
}
