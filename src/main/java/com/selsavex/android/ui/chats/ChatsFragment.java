/*
 * A fragment that shows chat reply details and opens a conversation with a chosen user.
 * onCreateView injects the presenter, binds views and attaches the presenter, then runs setUp.
 * setUp builds the list adapter and swipe refresh, then starts the first load through the
 * presenter. Between onStart and onStop the fragment is registered on the default EventBus, where
 * it receives item selection and rating events. A selection stores the chosen user and runs a
 * UserLoginTask, whose listener opens the conversation on success. A missing network connection
 * shows the error layout instead of loading.
 */
package com.selsavex.android.ui.chats;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ChatUser;
import com.selsavex.android.data.model.ChatUserListDetails;
import com.selsavex.android.events.RattingDialogEvent;
import com.selsavex.android.interfaces.RationDialogOnSuccess;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.chatlist.ChatListItemSelectionEvent;
import com.selsavex.android.ui.custom.stickyheader.StickyHeaderLayoutManager;
import com.selsavex.android.ui.rating.RateUsDialog;
import com.selsavex.android.utils.AppLog;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class ChatsFragment extends BaseFragment implements RationDialogOnSuccess, ChatsMvpView {
    
    /**
     * Tag passed to AppLog when exceptions are logged.
     */
    public static final String TAG = ChatsFragment.class.getSimpleName();
    @Inject
    ChatsMvpPresenter<ChatsMvpView> mPresenter;
    @BindView(R.id.circleProgressBar)
    ProgressWheel circleProgressBar;
    @BindView(R.id.emptyPageLayout)
    RelativeLayout emptyPageLayout;
    @BindView(R.id.error_txt_cause)
    TextView errorTxtCause;
    @BindView(R.id.error_btn_retry)
    Button errorBtnRetry;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.chat_swipe_refresh_layout)
    SwipeRefreshLayout requestSwipeRefreshLayout;
    @BindView(R.id.chatListRecyclerView)
    RecyclerView chatListRecyclerView;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    /**
     * The current user from the presenter. It is passed to the adapter and used to open
     * conversations.
     */
    private User mUser;
    private ChatListHeaderAdapter chatListAdapter;
    /**
     * Receives the UserLoginTask result. It is built once in setUp.
     */
    private UserLoginTask.TaskListener mTaskListener;
    /**
     * Set by chatPageNavigation before the login task runs, then read by the task listener's
     * onSuccess.
     */
    private ChatUser mChatUser;
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * The same default bus is registered in onStart and handed to the adapter, so events the
     * adapter posts reach this fragment's subscribers.
     */
    private final EventBus mEventBus = EventBus.getDefault();
    
    /**
     * This instance is given to the adapter in setAdapter.
     */
    private List<ChatUserListDetails> chatUserListDetails = new ArrayList<>();
    
    @Override
    public void onStart() {
        super.onStart();
        // A failed registration, such as registering the same instance twice, is logged rather
        // than crashing the fragment.
        try {
            mEventBus.register(this);
        } catch (EventBusException exception) {
            AppLog.handleException(TAG, exception);
        }
    }
    
    @Override
    public void onStop() {
        // Any exception from unregistering is logged. super.onStop runs only afterward.
        try {
            mEventBus.unregister(this);
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
        super.onStop();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        // Injection must come first: mPresenter is used right after by onAttach and by setUp.
        getActivityComponent().inject(this);
        // The unbinder is handed to the base fragment. The bound views exist before setUp touches
        // them.
        setUnBinder(ButterKnife.bind(this, view));
        // Attached before setUp, which calls getCurrentUser and getChatListDetails on the
        // presenter.
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }
    
    private void getChatListDetail(boolean isFirstPage, boolean isSwipeRefresh) {
        // Without a connection no request is made and only the network error is shown.
        if (!isNetworkConnected()) {
            showNetworkError(getResources().getString(R.string.connection_error));
        } else {
            // The circular spinner appears only for a first-page load that is not a
            // pull-to-refresh, since the swipe layout shows its own indicator.
            if (isFirstPage && !isSwipeRefresh) {
                showProgressBar();
            }
            // The request carries no page or refresh arguments; the flags above only decide the
            // spinner.
            mPresenter.getChatListDetails();
        }
    }
    
    @Subscribe
    public void chatListItemSelection(ChatListItemSelectionEvent chatListItemSelectionEvent) {
        if (chatListItemSelectionEvent != null) {
            // Starts the login-then-open flow for the user carried by the event.
            chatPageNavigation(chatListItemSelectionEvent.getChatUser());
        }
    }
    
    @Subscribe
    public void showRattingDialogEvent(RattingDialogEvent rattingDialogEvent) {
        if (rattingDialogEvent != null) {
            // Opens the rating dialog for the person id carried by the event. The fragment passes
            // itself as the RationDialogOnSuccess listener, so onRatingSuccess can reload the
            // list.
            RateUsDialog rateUsDialog = RateUsDialog.newInstance();
            rateUsDialog.setOnDismissListener(this);
            rateUsDialog.setRationToPersonId(rattingDialogEvent.getRatingPersonId());
            rateUsDialog.show(getActivity().getSupportFragmentManager());
        }
    }
    
    private void chatPageNavigation(ChatUser chatUser) {
        // Stored before the task starts because the task listener reads it when the login
        // finishes.
        mChatUser = chatUser;
        showLoading(false);
        // The task takes no arguments, so a single null Void is passed.
        new UserLoginTask(mUser, mTaskListener, getActivity()).execute((Void) null);
    }
    
    private void setAdapter() {
        // The adapter gets the shared bus, the activity and the current user, so mUser must
        // already be set here.
        chatListAdapter = new ChatListHeaderAdapter(mEventBus, getActivity(), mUser);
        chatListRecyclerView.setLayoutManager(new StickyHeaderLayoutManager());
        chatListRecyclerView.setItemAnimator(new DefaultItemAnimator());
        chatListRecyclerView.setAdapter(chatListAdapter);
        chatListRecyclerView.setHasFixedSize(true);
        // The adapter is given the fragment's list after the RecyclerView setup.
        chatListAdapter.setReplyList(chatUserListDetails);
    }
    
    private void setSwipeRefresh() {
        // Clears any refresh indicator left from before and makes the layout visible.
        requestSwipeRefreshLayout.setRefreshing(false);
        requestSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // A pull reloads the first page with isSwipeRefresh true, so the circular spinner stays
        // hidden.
        requestSwipeRefreshLayout.setOnRefreshListener(() -> loadFirstPage(true));
    }
    
    private void showProgressBar() {
        circleProgressBar.setVisibility(View.VISIBLE);
    }
    
    private void loadFirstPage(boolean isSwipeRefresh) {
        getChatListDetail(true, isSwipeRefresh);
    }
    
    /**
     * mUser must be read before setAdapter, which passes it to the adapter. The login task's
     * listener opens the chat with the selected user. The first load runs last, once the list and
     * swipe layout are ready.
     */
    @Override
    protected void setUp(View view) {
        setupTitleToolBar(getString(R.string.title_notifications));
        mUser = mPresenter.getCurrentUser();
        mTaskListener = new UserLoginTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                // Loading is hidden before the conversation opens with the stored chat user and
                // the current user.
                hideLoading();
                getBaseActivity().conversationChat(getActivity(), mChatUser, mUser);
            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                // Failure hides loading, logs the exception and shows the default API error
                // message.
                hideLoading();
                AppLog.handleException(TAG, exception);
                onError(R.string.api_default_error);
            }
        };
        setAdapter();
        setSwipeRefresh();
        // Hidden before the first load.
        noRequestTextView.setVisibility(View.GONE);
        loadFirstPage(false);
    }
    
    @Override
    public void onDestroyView() {
        // The presenter is detached before the view is destroyed.
        mPresenter.onDetach();
        super.onDestroyView();
    }
    
    @Override
    public void onSuccessChatListResponse(List<ChatUserListDetails> chatUserListDetailsList) {
    }
    
    @Override
    public void onErrorChatListResponse(ANError anError) {
    }
    
    @Override
    public void onSuccessChatListFirstResponse(List<ChatUserListDetails> chatUserListDetailsList,
                                               String errorMessage) {
    }
    
    private void showNetworkError(String message) {
        // The message is set only when the error layout is currently hidden. A second error while
        // it is visible keeps the first message.
        if (errorLayout.getVisibility() == View.GONE) {
            errorLayout.setVisibility(View.VISIBLE);
            // INVISIBLE hides the list but keeps its space in the layout.
            chatListRecyclerView.setVisibility(View.INVISIBLE);
            errorTxtCause.setText(message);
        }
    }
    
    @OnClick(R.id.error_btn_retry)
    public void onViewClicked() {
        loadFirstPage(false);
    }
    
    @Override
    public void onRatingSuccess(boolean isSuccess) {
        // The list reloads only when the rating succeeded.
        if (isSuccess) {
            loadFirstPage(false);
        }
    }
    
}
