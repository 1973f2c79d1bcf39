/*
 * Fetches chat list details for the current user and passes them to the attached view.
 * getChatListDetailsList writes the user id and user type into the params it is given. It then
 * runs the data manager request on an io thread and delivers the result on the main thread. The
 * isInitialCall flag picks which success callback the view gets. The subscription is added to the
 * composite disposable held by BasePresenter.
 */
package com.selsavex.android.ui.chats;

import com.androidnetworking.error.ANError;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.model.ChatListParams;
import com.selsavex.android.ui.base.BasePresenter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

public class ChatsPresenter<V extends ChatsMvpView> extends BasePresenter<V> implements ChatsMvpPresenter<V> {
    public ChatsPresenter(DataManager dataManager, CompositeDisposable compositeDisposable) {
        super(dataManager, compositeDisposable);
    }

    @Override
    public void getChatListDetails() {

    }

    @Override
    public void getChatListDetailsList(ChatListParams chatListDetails, boolean isInitialCall) {
        // A missing current user id or user type is sent as 0L rather than null. Each getter is
        // called twice, once for the null check and once for the value.
        chatListDetails.setUserId(getDataManager().getCurrentUserId() != null ? getDataManager().getCurrentUserId() : 0L);
        chatListDetails.setUserTypeId(getDataManager().getCurrentUserTypeId() != null ? getDataManager().getCurrentUserTypeId() : 0L);

        try {
            getCompositeDisposable().add(getDataManager()
                    .getChatListDetails(chatListDetails)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(chatListDetailsResponse -> {
                        // Success needs a status equal to "Success", ignoring case, and non-null
                        // results. A success status with null results still goes to onError with
                        // the server message.
                        if (chatListDetailsResponse.getStatus().equalsIgnoreCase("Success")
                                && chatListDetailsResponse.getResults() != null) {
                            // Only the first call also passes the response message to the view;
                            // later calls pass the results alone.
                            if(isInitialCall){
                                getMvpView().onSuccessChatListFirstResponse(chatListDetailsResponse.getResults(), chatListDetailsResponse.getMessage());
                            } else {
                                getMvpView().onSuccessChatListResponse(chatListDetailsResponse.getResults());
                            }
                        } else {
                            getMvpView().onError(chatListDetailsResponse.getMessage());
                        }
                    }, throwable -> {
                        // Only ANError failures reach handleApiError. Other failures are passed to
                        // a view that is still attached, wrapped in an ANError.
                        if (throwable instanceof ANError) {
                            ANError error = (ANError) throwable;
                            handleApiError(error);
                            getMvpView().onErrorChatListResponse(error);
                        } else if (isViewAttached()) {
                            getMvpView().onErrorChatListResponse(new ANError(throwable));
                        }
                    }));
        } catch (Exception e) {
            // This catch only covers exceptions thrown while building or subscribing the chain.
            // Failures after subscription go to the throwable handler above.
            e.printStackTrace();
        }
    }
}
