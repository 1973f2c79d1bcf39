/*
 * Shows the current user's replies in a RecyclerView laid out by a StickyHeaderLayoutManager, with
 * pull-to-refresh and an empty-state message. onCreateView inflates the layout, injects the
 * presenter, binds the views and attaches itself as the presenter's view; setUp then builds the
 * list and asks for items 0 to 100. Results come back through the ReplyListMvpView callbacks,
 * which replace the shared replyList field and then either rebuild the adapter or show the empty
 * layout. The presenter is detached in onDestroyView, and the layout manager's scroll state is
 * saved and restored through the instance-state bundle.
 */
package com.selsavex.android.ui.replies;

import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ReplyListParams;
import com.selsavex.android.data.model.RequestViewReplyDTO;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.custom.stickyheader.StickyHeaderLayoutManager;
import com.selsavex.android.ui.replies.details.adapters.ReplyListAdapter;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ReplyListFragment extends BaseFragment implements ReplyListMvpView {

    public static final String TAG = ReplyListFragment.class.getSimpleName();

    @BindView(R.id.reply_list_recycler_view)
    RecyclerView replyListRecyclerView;
    @BindView(R.id.reply_swipe_refresh_layout)
    SwipeRefreshLayout replySwipeRefreshLayout;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    @BindView(R.id.emptyPageLayout)
    RelativeLayout emptyPageLayout;
    @BindView(R.id.noRequestLayout)
    LinearLayout noRequestLayout;
    @BindView(R.id.circleProgressBar)
    ProgressWheel circleProgressBar;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;

    /**
     * Set during onCreateView by the activity component's inject call, so it is null before that
     * point.
     */
    @Inject
    ReplyListMvpPresenter<ReplyListMvpView> mReplyListPresenter;

    /**
     * setUpList replaces this with a new instance, so the one built in the constructor is never
     * attached to the RecyclerView.
     */
    private StickyHeaderLayoutManager stickyHeaderLayoutManager;
    /**
     * Starts empty so the adapter built during setUp has a list to show before any response
     * arrives; each successful response replaces it rather than appending to it.
     */
    private List<RequestViewReplyDTO> replyList;


    public ReplyListFragment() {
        stickyHeaderLayoutManager = new StickyHeaderLayoutManager();
        this.replyList = new ArrayList<>();
    }


    public static ReplyListFragment newInstance() {
        Bundle args = new Bundle();
        ReplyListFragment fragment = new ReplyListFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replies, container, false);
        // Injection must come before onAttach and setUp because both use mReplyListPresenter, and
        // binding must come before setUp because setUp touches the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mReplyListPresenter.onAttach(ReplyListFragment.this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        setupTitleToolBar(getString(R.string.title_replies));
        setUpList();
        getReplyList(false);
    }

    /**
     * isSwipeRefresh only decides whether the full-screen progress layout is shown; during a swipe
     * the SwipeRefreshLayout's own spinner is already visible.
     */
    private void getReplyList(boolean isSwipeRefresh) {

        if (!isSwipeRefresh) {
            showProgressBar();
        }

        // Asks for a fixed window from node 0 to node 100, and nothing here requests items past
        // that window.
        ReplyListParams replyListParams = new ReplyListParams();
        replyListParams.setFirstNode(0);
        replyListParams.setLastNode(100);

        // Passing false means a successful result arrives through onSuccessReplyListResponse, not
        // the first-response callback.
        mReplyListPresenter.getReplyList(replyListParams, false);

    }

    private void setUpList() {
        stickyHeaderLayoutManager = new StickyHeaderLayoutManager();
        replyListRecyclerView.setLayoutManager(stickyHeaderLayoutManager);
        replySwipeRefreshLayout.setRefreshing(false);
        // The empty-state layout stays hidden until a response reports an empty list.
        noRequestLayout.setVisibility(View.GONE);
        replySwipeRefreshLayout.setVisibility(View.VISIBLE);
        setSwipeRefresh();
        setReplyListAdapter();
        replyListRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }
        });
    }

    /**
     * A pull starts a request only while the network is connected; otherwise the spinner is
     * stopped here, because no response callback will come to clear it.
     */
    private void setSwipeRefresh() {
        replySwipeRefreshLayout.setRefreshing(false);
        replySwipeRefreshLayout.setVisibility(View.VISIBLE);
        replySwipeRefreshLayout.setOnRefreshListener(() -> {
            if (isNetworkConnected()) {
                getReplyList(true);
            } else {
                showMessage(getString(R.string.error_msg_no_internet));
                replySwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Builds a new adapter on each call from the current replyList and the buyer flag read from
     * the presenter at that moment, so a response must replace replyList before calling this for
     * new items to appear.
     */
    private void setReplyListAdapter() {
        replyListRecyclerView.setLayoutManager(stickyHeaderLayoutManager);
        final ReplyListAdapter replyListAdapter = new ReplyListAdapter(ReplyListFragment.this.getActivity(), mReplyListPresenter.isBuyer());
        replyListAdapter.setReplyList(replyList);
        replyListRecyclerView.setAdapter(replyListAdapter);
    }

    /**
     * Stores the layout manager's state under "STATE_SCROLL_POSITION"; skipped when
     * replyListRecyclerView is null, which is the case once unbind has cleared it.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        if (replyListRecyclerView != null) {
            RecyclerView.LayoutManager lm = replyListRecyclerView.getLayoutManager();
            Parcelable scrollState;
            scrollState = lm.onSaveInstanceState();
            outState.putParcelable("STATE_SCROLL_POSITION", scrollState);
        }
        super.onSaveInstanceState(outState);
    }

    /**
     * Reads the same key back; onActivityCreated runs after onCreateView, so the RecyclerView and
     * its layout manager already exist here.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            Parcelable savedRecyclerLayoutState = savedInstanceState.getParcelable("STATE_SCROLL_POSITION");
            replyListRecyclerView.getLayoutManager().onRestoreInstanceState(savedRecyclerLayoutState);
        }
    }


    @Override
    public void onDestroyView() {
        // Detaches the presenter before the base class handles its own view teardown.
        mReplyListPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Example: an empty list sets noRequestLayout to VISIBLE and the RecyclerView to GONE, with
     * the message in the asset font at 25sp; a list of five replies gets a fresh adapter and the
     * opposite visibilities.
     */
    @Override
    public void onSuccessReplyListResponse(List<RequestViewReplyDTO> requestViewReplyDTOS) {
        hideProgressBar();
        replyList = requestViewReplyDTOS;
        replySwipeRefreshLayout.setRefreshing(false);
        if (replyList.isEmpty()) {
            noRequestLayout.setVisibility(View.VISIBLE);
            replyListRecyclerView.setVisibility(View.GONE);
            // The font is loaded from assets again on every empty response.
            Typeface mtypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Sunny Spring Day - TTF.ttf");
            noRequestTextView.setTypeface(mtypeFace);
            noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            noRequestTextView.setText(getString(R.string.text_reply_not_found));
        } else {
            setReplyListAdapter();
            replyListRecyclerView.setVisibility(View.VISIBLE);
            noRequestLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Clears both loading indicators and rebuilds the adapter from the replyList already held, so
     * the items shown before the failure (or the initial empty list) stay on screen.
     */
    @Override
    public void onErrorReplyListResponse(ANError anError) {
        hideProgressBar();
        replySwipeRefreshLayout.setRefreshing(false);
        setReplyListAdapter();
    }

    @Override
    public void onSuccessReplyListFirstResponse(List<RequestViewReplyDTO> results, String message) {
        hideProgressBar();
        replyList = results;
        replySwipeRefreshLayout.setRefreshing(false);
        if (replyList.isEmpty()) {
            noRequestLayout.setVisibility(View.VISIBLE);
            replyListRecyclerView.setVisibility(View.GONE);
            Typeface mtypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Sunny Spring Day - TTF.ttf");
            noRequestTextView.setTypeface(mtypeFace);
            noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22);
            noRequestTextView.setText(getString(R.string.text_reply_not_found));
        } else {
            setReplyListAdapter();
            replyListRecyclerView.setVisibility(View.VISIBLE);
            noRequestLayout.setVisibility(View.GONE);
        }
    }

    private void showProgressBar() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    /**
     * The null check lets a response that arrives after unbind has cleared progressLayout pass
     * without touching a view.
     */
    private void hideProgressBar() {
        if (progressLayout != null) {
            progressLayout.setVisibility(View.GONE);
        }
    }

}
