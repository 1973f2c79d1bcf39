/*
 * Shows the logged-in user's chat history list as a fragment. onCreateView injects the presenter,
 * binds the views and attaches itself, and setUp then asks the presenter for the first page when
 * the device is online. The presenter answers through onSuccessChatFirstPageResponse or
 * onErrorChatResponse, which switch between the list, the empty page and the error views. A
 * selected row arrives as a ChatListItem event on the default EventBus, which is subscribed
 * between onStart and onStop. The event stores the chosen user in mChatUser and runs a
 * UserLoginTask, whose listener then creates an Applozic conversation and opens
 * ConversationActivity for it.
 */
package com.selsavex.android.ui.chatlist;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.applozic.mobicomkit.ApplozicClient;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.applozic.mobicomkit.uiwidgets.async.ApplozicConversationCreateTask;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.applozic.mobicommons.people.channel.Conversation;
import com.selsavex.android.R;
import com.selsavex.android.data.model.PrivateChatFrom;
import com.selsavex.android.data.model.PrivateChatResponse;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.utils.AppLog;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class ChatListActivity extends BaseFragment implements ChatListMvpView {

    public static final String TAG = ChatListActivity.class.getSimpleName();
    /**
     * The same bus is passed to ChatListAdapter in setAdapter, and this fragment receives its
     * item-selection events through it.
     */
    private final EventBus mEventBus = EventBus.getDefault();
    @Inject
    ChatListMvpPresenter<ChatListMvpView> mChatListMvpPresenter;
    @BindView(R.id.chatRecyclerView)
    RecyclerView chatRecyclerView;
    @BindView(R.id.main_progress)
    ProgressBar progressBar;
    @BindView(R.id.error_txt_cause)
    TextView errorTxtCause;
    @BindView(R.id.error_btn_retry)
    Button errorBtnRetry;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    @BindView(R.id.emptyPageLayout)
    RelativeLayout emptyPageLayout;
    ChatListAdapter chatListAdapter;
    /**
     * Each successful first-page response replaces this list with the server's chat list, which is
     * then deduplicated in place.
     */
    private List<PrivateChatFrom> privateChatFroms = new ArrayList<>();
    private User mUser;
    /**
     * Holds the most recently selected chat user. chatPageNavigation sets it before the login task
     * starts, and the task's success callback reads it.
     */
    private PrivateChatFrom mChatUser;
    /**
     * Built once in chatUserRegistration and reused by every UserLoginTask that chatPageNavigation
     * starts.
     */
    private UserLoginTask.TaskListener mTaskListener;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, ChatListActivity.class);
        return intent;
    }

    public static ChatListActivity newInstance() {
        Bundle args = new Bundle();
        ChatListActivity fragment = new ChatListActivity();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent,
                             Bundle savedInstanceState) {


        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.activity_chat_list, parent, false);

        // Injection has to come before onAttach and setUp, since both of them use
        // mChatListMvpPresenter.
        getActivityComponent().inject(this);

        // Binding fills the @BindView fields before setUp uses them, and the returned unbinder is
        // handed to the base class.
        setUnBinder(ButterKnife.bind(this, view));

        // The view is attached before setUp triggers the first request, so the presenter has a
        // view to report its result to.
        mChatListMvpPresenter.onAttach(this);

        setUp(view);

        return view;
    }

    @Override
    protected void setUp(View view) {

        setupTitleToolBar(getString(R.string.text_title_chat_history));

        // mUser is read before setAdapter and chatUserRegistration, because both of them use it.
        mUser = mChatListMvpPresenter.getCurrentUser();

        noRequestTextView.setVisibility(View.GONE);

        setAdapter();

        // This only builds the login listener; no login runs until a list item is selected.
        chatUserRegistration();

        loadFirstPage();
    }

    private void setAdapter() {
        chatListAdapter = new ChatListAdapter(getBaseActivity(), mUser, mEventBus);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getBaseActivity(), LinearLayoutManager.VERTICAL, false);

        chatRecyclerView.setLayoutManager(linearLayoutManager);

        chatRecyclerView.setItemAnimator(new DefaultItemAnimator());

        // To add separator line :
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                getBaseActivity(),
                linearLayoutManager.getOrientation()
        );

        chatRecyclerView.addItemDecoration(mDividerItemDecoration);
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // Registering in onStart and unregistering in onStop limit event delivery to the
            // visible period. An EventBusException, such as one from a second registration, is
            // logged instead of thrown.
            mEventBus.register(this);
        } catch (EventBusException e) {

            AppLog.handleException(TAG, e);
        }
    }

    @Override
    public void onStop() {
        // Any exception from unregistering is logged, so super.onStop still runs.
        try {
            mEventBus.unregister(this);
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
        super.onStop();
    }

    private void chatUserRegistration() {
        mTaskListener = new UserLoginTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse registrationResponse, final Context context) {
                // Hides the loading indicator that chatPageNavigation showed before it started the
                // login.
                hideLoading();

                ApplozicClient.getInstance(context).setContextBasedChat(true);

                // These stay at 0 and null when the logged-in user's id matches the selected
                // chat user's id, compared as text ignoring case. Otherwise they take the selected
                // chat user's id and name.
                long contextChatId = 0;
                String displayName = null;

                // For example, a logged-in id "42" and a selected user id 42 match, so the
                // conversation opens with id 0 and no display name.
                if (!mUser.getUserId().equalsIgnoreCase(String.valueOf(mChatUser.getUserId()))) {

                    contextChatId = mChatUser.getUserId();

                    displayName = mChatUser.getUserName();
                }

                // starting conversation activity
                conversationReplyDetailsChat(context, contextChatId, displayName, mUser);
            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                // When login fails, only the loader is hidden; no conversation is created.
                Log.e("exception", "" + exception.getMessage());
                hideLoading();
            }
        };
    }

    private void conversationReplyDetailsChat(
            Context context, final long userId, final String userName, User mUser) {

        ApplozicClient.getInstance(context).setContextBasedChat(true);

        ApplozicConversationCreateTask.ConversationCreateListener conversationCreateListener = new ApplozicConversationCreateTask.ConversationCreateListener() {
            @Override
            public void onSuccess(Integer conversationId, Context context) {
                // The id produced by the create task is passed on as the CONVERSATION_ID extra of
                // the chat screen.
                gotoChatDetailsPage(userId, userName, conversationId);
            }

            @Override
            public void onFailure(Exception e, Context context) {
                AppLog.handleException("Tag", e);
                onError("Unable to open the conversation");
            }
        };

        String message = null;

        // The conversation carries only the target user id, converted to text, so an id of 0 is
        // stored as "0".
        Conversation conversation = buildConversation(userId, message);

        ApplozicConversationCreateTask applozicConversationCreateTask = new ApplozicConversationCreateTask(getContext(),
                conversationCreateListener, conversation);

        // The outcome arrives through conversationCreateListener, either as a page switch or as an
        // error message.
        applozicConversationCreateTask.execute((Void) null);
    }

    private Conversation buildConversation(long userId, Object message) {
        final Conversation conversation = new Conversation();

        conversation.setUserId(String.valueOf(userId));

        return conversation;

    }

    private void gotoChatDetailsPage(long userId, String userName, Integer conversationId) {
        Intent intent = new Intent(getContext(), ConversationActivity.class);

        intent.putExtra("takeOrder", true);

        // The long id is sent as a string extra, while CONVERSATION_ID is sent as an Integer.
        intent.putExtra("userId", "" + userId);

        intent.putExtra("displayName", userName);

        intent.putExtra("contextBasedChat", true);

        intent.putExtra("CONVERSATION_ID", conversationId);

        startActivity(intent);
    }

    private void loadFirstPage() {
        // hideErrorView also shows the progress bar, which stays visible until a response or an
        // error hides it.
        hideErrorView();

        // When offline, an error is shown and the presenter is never called.
        if (isNetworkConnected()) {
            mChatListMvpPresenter.getChatListForUser(true);
        } else {
            onError("No Internet Connection");
        }
    }

    @Override
    public void onDestroyView() {
        // This pairs with onAttach in onCreateView, so the presenter is detached before the base
        // class tears down the view.
        mChatListMvpPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onErrorChatResponse(Throwable throwable) {
        showErrorView(throwable);
    }

    private void showErrorView(Throwable throwable) {
        // The error view is filled in only while it is hidden, so a second error keeps the first
        // message until hideErrorView resets the layout.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.GONE);
            noRequestTextView.setVisibility(View.VISIBLE);
            noRequestTextView.setText(getString(R.string.text_label_no_request_yet));
            errorTxtCause.setText(fetchErrorMessage(throwable));
        }
    }

    private void hideErrorView() {
        // The progress bar is shown whether or not the error layout was visible.
        if (errorLayout.getVisibility() == View.VISIBLE) {
            errorLayout.setVisibility(View.GONE);
            noRequestTextView.setVisibility(View.GONE);
        }
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * No thread mode is given, so EventBus calls this method on the thread that posted the event.
     */
    @Subscribe
    public void chatListItemSelection(ChatListItem chatListItemSelectionEvent) {
        if (chatListItemSelectionEvent != null) {
            chatPageNavigation(chatListItemSelectionEvent.getChatUser());
        }
    }

    private void chatPageNavigation(PrivateChatFrom chatUser) {
        mChatUser = chatUser;
        showLoading(false);
        // A new task is started for each selection. The success callback reads mChatUser when it
        // runs, so it uses whichever user was selected last.
        new UserLoginTask(mUser, mTaskListener, getContext()).execute((Void) null);
    }

    @Override
    public void onSuccessChatFirstPageResponse(PrivateChatResponse privateChatResponse) {
        // The progress bar is hidden for every response, but the list is left untouched when the
        // response or its result value is null.
        hideProgressBar();
        if (privateChatResponse != null && privateChatResponse.getResultValue() != null) {

            // The empty check looks at the list before duplicates are removed.
            showChatIsEmpty(privateChatResponse);

            removeRepetitionDetails(privateChatResponse);

            chatListAdapter.setChatUserList(privateChatFroms);
            // The adapter is attached here rather than in setAdapter, so the list only gets an
            // adapter once data has arrived.
            chatRecyclerView.setAdapter(chatListAdapter);
            chatListAdapter.notifyDataSetChanged();
        }
    }

    // Removes later entries whose user name already appears earlier in the list
    private void removeRepetitionDetails(PrivateChatResponse privateChatResponse) {
        List<PrivateChatFrom> privateChatFromList = privateChatResponse.getResultValue().getChatList();

        // Both names now point to the same list object, so removals shrink it for both loops and
        // the inner bound sees the new size.
        privateChatFroms = privateChatFromList;

        if (privateChatFroms != null && !privateChatFroms.isEmpty()) {
            for (int i = 0; i < privateChatFroms.size(); i++) {
                for (int j = i + 1; j < privateChatFromList.size(); j++) {

                    // Objects.equals treats two null user names as equal, so later entries with a
                    // null name are removed too.
                    if (Objects.equals(privateChatFroms.get(i).getUserName(),
                            privateChatFromList.get(j).getUserName())) {
                        privateChatFroms.remove(j);
                        // After a removal the next element shifts into index j, and j-- makes the
                        // loop check that slot again. For names [A, B, A, A], i=0 removes index 2
                        // twice and leaves [A, B].
                        j--;
                    }
                }
            }
        }
    }

    private void showChatIsEmpty(PrivateChatResponse privateChatResponse) {
        // Any non-empty list shows the recycler view and hides both the empty page and the
        // no-request label.
        if (privateChatResponse.getResultValue().getChatList().isEmpty()) {
            chatRecyclerView.setVisibility(View.GONE);
            emptyPageLayout.setVisibility(View.VISIBLE);
            noRequestTextView.setVisibility(View.VISIBLE);
            noRequestTextView.setText(getString(R.string.text_label_no_request_yet));
        } else {
            chatRecyclerView.setVisibility(View.VISIBLE);
            emptyPageLayout.setVisibility(View.GONE);
            noRequestTextView.setVisibility(View.GONE);
        }
    }

    private void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }
}
