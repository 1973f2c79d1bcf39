/*
 * Shows a paged list of replies in a RecyclerView with pull-to-refresh and an empty-state layout.
 * Each resume, and each online swipe refresh, asks the presenter for the first page, and results
 * come back through the first-response, page-response or error callback. Those callbacks share
 * firstNode, lastNode, isLoading and isLastPage with the pagination scroll listener, which reads
 * the two flags and calls loadMoreItems to request the page starting at firstNode. The layout
 * manager's scroll state is saved with the instance state and restored once the activity is
 * created.
 */
package com.selsavex.android.ui.replies;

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
import com.selsavex.android.utils.pagination.PaginationScrollListener;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RepliesListFragment extends BaseFragment implements ReplyListMvpView {

    public static final String TAG = RepliesListFragment.class.getSimpleName();
    private static final String STATE_SCROLL_POSITION = "STATE_SCROLL_POSITION";
    LinearLayoutManager linearLayoutManager;
    @Inject
    ReplyListMvpPresenter<ReplyListMvpView> mReplyListPresenter;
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
     * Set by the response callbacks: true once a page comes back empty or the first page holds
     * fewer sections than lastNode.
     */
    private boolean isLastPage = false;
    private boolean isLoading = false;
    /**
     * Holds the first page's results; each first response replaces the reference with the returned
     * list.
     */
    private List<RequestViewReplyDTO> replyList = new ArrayList<>();
    private RepliesListRecyclerViewAdapter replyListAdapter;
    /**
     * Start value of the next request, reset to 0 on each first-page load and set to the adapter's
     * section count after a non-empty response.
     */
    private int firstNode = 0;
    /**
     * Sent as the end value of every request and never changed; a first page with fewer sections
     * than this counts as the last page.
     */
    private int lastNode = 10;


    public static RepliesListFragment newInstance() {
        Bundle args = new Bundle();
        RepliesListFragment fragment = new RepliesListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_replies_list, container, false);
        // Injection has to come first, because onAttach and setUp both use mReplyListPresenter,
        // which is null until injected.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mReplyListPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    protected void setUp(View view) {
        setupTitleToolBar(getString(R.string.title_replies));
        setUpList();
    }

    /**
     * Reloads from the start; swipe refresh passes true because its own spinner is already
     * showing, so the progress layout is shown only for other loads.
     */
    private void getFirstReplyList(boolean isSwipeRefresh) {
        if (!isSwipeRefresh)
            showProgressBar();
        firstNode = 0;
        ReplyListParams replyListParams = new ReplyListParams();
        replyListParams.setFirstNode(firstNode);
        replyListParams.setLastNode(lastNode);
        mReplyListPresenter.getReplyList(replyListParams, true);
    }

    private void getReplyList() {
        ReplyListParams replyListParams = new ReplyListParams();
        replyListParams.setFirstNode(firstNode);
        replyListParams.setLastNode(lastNode);
        mReplyListPresenter.getReplyList(replyListParams, false);
    }

    private void setUpList() {
        replySwipeRefreshLayout.setRefreshing(false);
        noRequestLayout.setVisibility(View.GONE);
        replySwipeRefreshLayout.setVisibility(View.VISIBLE);
        setSwipeRefresh();
        setReplyListAdapter();
    }

    private void setSwipeRefresh() {
        replySwipeRefreshLayout.setRefreshing(false);
        replySwipeRefreshLayout.setVisibility(View.VISIBLE);
        // Offline, the refresh is ended at once with a message so the spinner doesn't keep
        // turning.
        replySwipeRefreshLayout.setOnRefreshListener(() -> {
            if (isNetworkConnected()) {
                getFirstReplyList(true);
            } else {
                showMessage(getString(R.string.error_msg_no_internet));
                replySwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void setReplyListAdapter() {
        linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        replyListRecyclerView.setLayoutManager(linearLayoutManager);
        // Built with the presenter's buyer flag and the current replyList. This method also runs
        // after a load error, which builds a fresh adapter and adds another scroll listener.
        replyListAdapter = new RepliesListRecyclerViewAdapter(getActivity(), getActivity(), mReplyListPresenter.isBuyer());
        replyListAdapter.updateList(replyList);
        replyListRecyclerView.setAdapter(replyListAdapter);
        addRecyclerViewScrollListener();
    }

    private void addRecyclerViewScrollListener() {
        replyListRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Set before requesting so the scroll listener won't ask for more while this page
                // loads. The success and error callbacks clear it.
                isLoading = true;
                getReplyList();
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

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // The bound view is null before binding and after the binding clears it, and saving is
        // skipped in that case.
        if (replyListRecyclerView != null) {
            RecyclerView.LayoutManager lm = replyListRecyclerView.getLayoutManager();
            Parcelable scrollState = lm.onSaveInstanceState();
            outState.putParcelable(STATE_SCROLL_POSITION, scrollState);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        if (savedInstanceState != null) {
            // The layout manager was set in onCreateView, which runs before this, so the saved
            // scroll state can be applied here.
            replyListRecyclerView.getLayoutManager().onRestoreInstanceState(savedInstanceState.getParcelable(STATE_SCROLL_POSITION));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the first page on every resume, showing the progress layout.
        getFirstReplyList(false);
    }

    @Override
    public void onDestroyView() {
        mReplyListPresenter.onDetach();
        super.onDestroyView();
    }


    @Override
    public void onSuccessReplyListResponse(List<RequestViewReplyDTO> requestViewReplyDTOS) {
        hideProgressBar();
        replySwipeRefreshLayout.setRefreshing(false);
        // Appends only when the first page held items; the paging state below is updated either
        // way.
        if (!replyList.isEmpty()) {
            replyListAdapter.addAllList(requestViewReplyDTOS);
            replyListRecyclerView.setVisibility(View.VISIBLE);
            noRequestLayout.setVisibility(View.GONE);
        }
        isLoading = false;
        // Example: with 10 sections in the adapter, the next request starts at 10, and an empty
        // page sets isLastPage so no more pages are asked for.
        if (!requestViewReplyDTOS.isEmpty()) {
            firstNode = replyListAdapter.getSectionCount();
            isLastPage = false;
        } else {
            isLastPage = true;
        }
    }

    @Override
    public void onErrorReplyListResponse(ANError error) {
        hideProgressBar();
        replySwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        // Rebuilds the adapter from replyList, so the list shows what the first page held.
        setReplyListAdapter();
    }

    @Override
    public void onSuccessReplyListFirstResponse(List<RequestViewReplyDTO> results, String message) {
        hideProgressBar();
        replyList.clear();
        replyList = results;

        replySwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
        // An empty first page shows the no-request layout with the response message in the asset
        // font at 25sp, and firstNode stays 0.
        if (replyList.isEmpty()) {
            noRequestLayout.setVisibility(View.VISIBLE);
            replyListRecyclerView.setVisibility(View.GONE);
            if (mReplyListPresenter.canMakeRequest()) {
                Typeface mtypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Sunny Spring Day - TTF.ttf");
                noRequestTextView.setTypeface(mtypeFace);
                noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                noRequestTextView.setText(message);
            } else {
                Typeface mtypeFace = Typeface.createFromAsset(getContext().getAssets(), "fonts/Sunny Spring Day - TTF.ttf");
                noRequestTextView.setTypeface(mtypeFace);
                noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
                noRequestTextView.setText(message);
            }
        } else {
            replyListAdapter.updateList(results);
            // The next page request starts at the adapter's section count.
            firstNode = replyListAdapter.getSectionCount();
            replyListRecyclerView.setVisibility(View.VISIBLE);
            noRequestLayout.setVisibility(View.GONE);
        }
        // With lastNode 10, 7 sections gives 7 < 10 and marks the last page, while 10 sections
        // keeps paging on; an empty first page leaves firstNode at 0, so it is also the last page.
        isLastPage = firstNode < lastNode ? true : false;
    }

    private void showProgressBar() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        // progressLayout is null whenever the view binding isn't in place, as after unbind.
        if (progressLayout != null)
            progressLayout.setVisibility(View.GONE);
    }
}
