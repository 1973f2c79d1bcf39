/*
 * Shows a paged list of chat users. The first page loads when the view is set up, further pages
 * load as the list scrolls, and the list reloads from the start on swipe refresh or after a
 * successful rating. Requests go through the injected presenter with an offset in firstNode and a
 * fixed lastNode of 10. The presenter answers through the ChatsMvpView callbacks, which update the
 * adapter, the paging flags isLoading and isLastPage, and the offset. Event bus handlers,
 * registered only between onStart and onStop, open a chat for a selected user or show a rating
 * dialog.
 */
package com.selsavex.android.ui.chats;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.User;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ChatListParams;
import com.selsavex.android.data.model.ChatUser;
import com.selsavex.android.data.model.ChatUserListDetails;
import com.selsavex.android.events.RattingDialogEvent;
import com.selsavex.android.interfaces.RationDialogOnSuccess;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.chatlist.ChatListItemSelectionEvent;
import com.selsavex.android.ui.rating.RateUsDialog;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.pagination.PaginationScrollListener;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class ChatFragment extends BaseFragment implements RationDialogOnSuccess, ChatsMvpView {

    public static final String TAG = ChatFragment.class.getSimpleName();
    @Inject
    ChatsMvpPresenter<ChatsMvpView> mPresenter;
    @BindView(R.id.error_txt_cause)
    TextView errorTxtCause;
    @BindView(R.id.error_btn_retry)
    Button errorBtnRetry;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.circleProgressBar)
    ProgressWheel circleProgressBar;
    @BindView(R.id.chatListRecyclerView)
    RecyclerView chatListRecyclerView;
    @BindView(R.id.chat_swipe_refresh_layout)
    SwipeRefreshLayout chatSwipeRefreshLayout;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    /**
     * Kept as a field because the pagination scroll listener is built from it; it is replaced each
     * time setAdapter runs.
     */
    LinearLayoutManager linearLayoutManager;
    ChatUser mChatUser;
    private ChatListPaginationAdapter chatListPaginationAdapter;
    /**
     * Paging flags read by the scroll listener: isLoading is set when a further page is requested
     * and cleared by every response callback, and isLastPage is set once a page comes back empty
     * or the first page is short.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Holds the latest first-page results. It starts empty, so the adapter built in setUp is empty
     * until the first response, and pages from later responses are appended only while it is
     * non-empty.
     */
    private List<ChatUserListDetails> chatUserList = new ArrayList<>();
    private User mUser;
    /**
     * The default shared bus, used for this fragment's subscriptions and also handed to the
     * adapter.
     */
    private final EventBus mEventBus = EventBus.getDefault();
    /**
     * Offset of the next request: reset to 0 for a first page and set to the adapter's section
     * count after each non-empty response.
     */
    private int firstNode = 0;
    /**
     * Never changed here, so every request sends 10; onSuccessChatListFirstResponse also compares
     * firstNode with it to set isLastPage.
     */
    private int lastNode = 10;

    public static ChatFragment newInstance() {
        Bundle args = new Bundle();
        ChatFragment fragment = new ChatFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registering enables the @Subscribe handlers below; registering an already registered
        // subscriber throws EventBusException, which is logged rather than rethrown.
        try {
            mEventBus.register(this);
        } catch (EventBusException exception) {
            AppLog.handleException(TAG, exception);
        }
    }

    @Override
    public void onStop() {
        // Unregistering before super.onStop means no events reach the fragment once it is stopped.
        try {
            mEventBus.unregister(this);
        } catch (Exception exception) {
            AppLog.handleException(TAG, exception);
        }
        super.onStop();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_chats, container, false);
        // Injection must come before onAttach, which uses mPresenter, and binding must come before
        // setUp, which touches the bound views and starts the first load.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable final Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // setUp has already given the RecyclerView its layout manager by now, so the state saved
        // by onSaveInstanceState under the same key can be restored onto it.
        if (savedInstanceState != null) {
            chatListRecyclerView.getLayoutManager()
                    .onRestoreInstanceState(savedInstanceState.getParcelable("STATE_SCROLL_POSITION"));
        }
    }

    @Override
    protected void setUp(View view) {
        setupTitleToolBar(getString(R.string.title_notifications));
        // mUser is fetched before setUpList because the adapter is built with it.
        mUser = mPresenter.getCurrentUser();
        setUpList();
        getFirstChatList(false);
    }

    private void getFirstChatList(boolean isSwipeRefresh) {
        // A swipe refresh already shows its own spinner, so the progress wheel is shown only for
        // other reloads.
        if (!isSwipeRefresh) {
            showProgressBar();
        }
        // Resetting the offset restarts paging from the top; this call passes true, where
        // getChatList passes false for later pages.
        firstNode = 0;
        ChatListParams chatListDetails = new ChatListParams();
        chatListDetails.setFirstNode(firstNode);
        chatListDetails.setLastNode(lastNode);
        mPresenter.getChatListDetailsList(chatListDetails, true);
    }

    private void showProgressBar() {
        circleProgressBar.setVisibility(View.VISIBLE);
    }

    private void setUpList() {
        chatSwipeRefreshLayout.setRefreshing(false);
        noRequestTextView.setVisibility(View.GONE);
        chatSwipeRefreshLayout.setVisibility(View.VISIBLE);
        setSwipeRefresh();
        setAdapter();
    }

    private void setAdapter() {
        // Builds a new layout manager and adapter on each call, seeds the adapter with
        // chatUserList and adds a scroll listener; it runs from setUp and again after a request
        // error.
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        chatListRecyclerView.setLayoutManager(linearLayoutManager);
        chatListRecyclerView.setVisibility(View.VISIBLE);
        chatListPaginationAdapter = new ChatListPaginationAdapter(getActivity(), getActivity(), mUser, mEventBus);
        chatListPaginationAdapter.updateList(chatUserList);
        chatListRecyclerView.setAdapter(chatListPaginationAdapter);
        addRecyclerViewScrollListener();
    }

    private void addRecyclerViewScrollListener() {
        chatListRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // isLoading is set before the request so it stays true while the page is in
                // flight.
                isLoading = true;
                getChatList();
            }

            @Override
            public boolean isLastPage() {
                return isLastPage;
            }

            @Override
            public boolean isLoading() {
                return isLoading;
            }
        });
    }

    private void getChatList() {
        ChatListParams chatListDetails = new ChatListParams();
        // Uses the offset left by the previous response, so the next page starts after the items
        // already shown.
        chatListDetails.setFirstNode(firstNode);
        chatListDetails.setLastNode(lastNode);
        mPresenter.getChatListDetailsList(chatListDetails, false);
    }

    private void setSwipeRefresh() {
        chatSwipeRefreshLayout.setRefreshing(false);
        chatSwipeRefreshLayout.setVisibility(View.VISIBLE);
        chatSwipeRefreshLayout.setOnRefreshListener(() -> {
            // When offline the refresh spinner is stopped at once, since no request is made and no
            // response will stop it.
            if (isNetworkConnected()) {
                getFirstChatList(true);
            } else {
                showMessage(getString(R.string.error_msg_no_internet));
                chatSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    @Override
    public void onRatingSuccess(final boolean isSuccess) {
        // This fragment is the rating dialog's dismiss listener, so a successful rating reloads
        // the list from the first page.
        if (isSuccess) {
            getFirstChatList(false);
        }
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onSuccessChatListResponse(final List<ChatUserListDetails> chatUserListDetailsList) {
        hideProgressBar();
        chatSwipeRefreshLayout.setRefreshing(false);
        // Later pages are appended only when the first page held entries; otherwise the view stays
        // in its empty state.
        if (!chatUserList.isEmpty()) {
            chatListPaginationAdapter.addAllList(chatUserListDetailsList);
            chatListRecyclerView.setVisibility(View.VISIBLE);
            noRequestTextView.setVisibility(View.GONE);
        }
        isLoading = false;
        // A non-empty page moves the offset to the adapter's section count and allows more loads;
        // an empty page ends paging.
        if (!chatUserListDetailsList.isEmpty()) {
            firstNode = chatListPaginationAdapter.getSectionCount();
            isLastPage = false;
        } else {
            isLastPage = true;
        }
    }

    @Override
    public void onErrorChatListResponse(final ANError anError) {
        hideProgressBar();
        chatSwipeRefreshLayout.setRefreshing(false);
        // Rebuilding the adapter from chatUserList leaves the first-page results already held on
        // screen.
        isLoading = false;
        setAdapter();
    }

    @Override
    public void onSuccessChatListFirstResponse(final List<ChatUserListDetails> results, final String message) {
        hideProgressBar();
        // The old list is emptied, and the field then refers to the new results list.
        chatUserList.clear();
        chatUserList = results;
        chatSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        // An empty first page hides the list and shows the message from the response in the asset
        // font at 25sp.
        if (chatUserList.isEmpty()) {
            noRequestTextView.setVisibility(View.VISIBLE);
            chatListRecyclerView.setVisibility(View.GONE);
            if (mPresenter.canMakeRequest()) {
                Typeface mtypeFace = Typeface.createFromAsset(getContext().getAssets(),
                        "fonts/Sunny Spring Day - TTF.ttf");
                noRequestTextView.setTypeface(mtypeFace);
                noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                noRequestTextView.setText(message);
            } else {
                Typeface mtypeFace = Typeface.createFromAsset(getContext().getAssets(),
                        "fonts/Sunny Spring Day - TTF.ttf");
                noRequestTextView.setTypeface(mtypeFace);
                noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                noRequestTextView.setText(message);
            }
        } else {
            // Example: a first page of 7 sections sets firstNode to 7, and 7 < 10 marks the last
            // page. With no results, firstNode keeps the 0 set by getFirstChatList, so isLastPage
            // is also true.
            chatListPaginationAdapter.updateList(results);
            firstNode = chatListPaginationAdapter.getSectionCount();
            chatListRecyclerView.setVisibility(View.VISIBLE);
            noRequestTextView.setVisibility(View.GONE);
        }
        // A first page shorter than the page size means there is nothing more to load
        isLastPage = firstNode < lastNode;
    }

    private void hideProgressBar() {
        // The bound view is null once the bindings are cleared.
        if (circleProgressBar != null) {
            circleProgressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The RecyclerView field is null once the bindings are cleared, so the scroll state is
        // saved only while the view exists; onActivityCreated reads it back under the same key.
        if (chatListRecyclerView != null) {
            RecyclerView.LayoutManager lm = chatListRecyclerView.getLayoutManager();
            Parcelable scrollState = lm.onSaveInstanceState();
            outState.putParcelable("STATE_SCROLL_POSITION", scrollState);
        }
        super.onSaveInstanceState(outState);
    }

    @Subscribe
    public void chatListItemSelection(ChatListItemSelectionEvent chatListItemSelectionEvent) {
        if (chatListItemSelectionEvent != null) {
            chatPageNavigation(chatListItemSelectionEvent.getChatUser());
        }
    }

    @Subscribe
    public void showRattingDialogEvent(RattingDialogEvent rattingDialogEvent) {
        // Shows a rating dialog for the person id in the event, with this fragment as its dismiss
        // listener so that onRatingSuccess is called back.
        if (rattingDialogEvent != null) {
            RateUsDialog rateUsDialog = RateUsDialog.newInstance();
            rateUsDialog.setOnDismissListener(this);
            rateUsDialog.setRationToPersonId(rattingDialogEvent.getRatingPersonId());
            rateUsDialog.show(getActivity().getSupportFragmentManager());
        }
    }

    private void chatPageNavigation(ChatUser chatUser) {
        mChatUser = chatUser;
        // If the chat SDK reports a logged-in user, the conversation opens directly; otherwise the
        // chat user goes through registration first.
        if (MobiComUserPreference.getInstance(getActivity()).isLoggedIn()) {
            getBaseActivity().conversationChat(getActivity(), mChatUser, mUser);
        } else {
            getBaseActivity().chatUserRegistration(getActivity(), mChatUser, mUser);
        }
    }
}
