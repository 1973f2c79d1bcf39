/*
 * Supplies the chat list screen with the signed-in user and that user's chat list. getCurrentUser
 * assembles a User from stored account values. getChatListForUser fetches the list on the io
 * scheduler, delivers it on the Android main thread and routes each outcome to a view callback.
 * The subscription goes into the shared CompositeDisposable, so disposing that container drops
 * pending results.
 */
package com.selsavex.android.ui.chatlist;

import com.applozic.mobicomkit.api.account.user.User;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.PrivateChatResponse;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ChatListPresenter<V extends ChatListMvpView> extends BasePresenter<V> implements ChatListMvpPresenter<V> {
    public ChatListPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public User getCurrentUser() {
        // A fresh User is built on each call; the stored user id is turned into its string form.
        User user = new User();
        user.setUserId(String.valueOf(getDataManager().getCurrentUserId()));
        user.setEmail(getDataManager().getCurrentUserEmail());
        user.setContactNumber(getDataManager().getPhoneNo());
        user.setDisplayName(getDataManager().getCurrentUserName());
        user.setImageLink(getDataManager().getCurrentUserProfilePicUrl());
        return user;
    }

    @Override
    public void getChatListForUser(boolean isFirstPage) {
        getCompositeDisposable().add(getDataManager().getChatUserListBasedOnUser(getDataManager().getCurrentUserId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((PrivateChatResponse privateChatResponse) -> {
                    // Responses for pages after the first are received but ignored.
                    if(isFirstPage) {
                        // Success needs a status equal to "Success" ignoring case and a non-null
                        // result; "SUCCESS" with a null result goes to onError with the response
                        // message.
                        if (privateChatResponse.getStatus().equalsIgnoreCase("Success") && privateChatResponse.getResultValue() != null) {
                            ((ChatListMvpView) getMvpView()).onSuccessChatFirstPageResponse(privateChatResponse);
                        } else {
                            ((ChatListMvpView) getMvpView()).onError(privateChatResponse.getMessage());
                        }
                    }
                }, throwable -> ((ChatListMvpView) getMvpView()).onErrorChatResponse(throwable)));
    }
}
