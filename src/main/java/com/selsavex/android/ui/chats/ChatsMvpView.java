package com.selsavex.android.ui.chats;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.model.ChatUserListDetails;
import com.selsavex.android.ui.base.MvpView;

import java.util.List;

/**
 * Callbacks the chat list presenter uses to report results to its view. They cover a loaded list,
 * a network error and a first response that pairs the list with a string. ChatsFragment implements
 * this interface.
 */
public interface ChatsMvpView extends MvpView {
    /**
     * @param chatUserListDetails -List<ChatUserListDetails>
     */
    void onSuccessChatListResponse(List<ChatUserListDetails> chatUserListDetails);

    /**
     * @param anError -ANError
     */
    void onErrorChatListResponse(ANError anError);

    /**
     * @param chatUserListDetails - List<ChatUserListDetails>
     * @param pagination -String
     */
    void onSuccessChatListFirstResponse(List<ChatUserListDetails> chatUserListDetails,
                                        String pagination);
}
