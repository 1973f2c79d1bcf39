/*
 * Shows the user's requests in a paged, searchable list and opens a details screen when one is
 * tapped. onCreateView injects the presenter, binds views and calls setUp, which wires the
 * activity toolbar's search box before the adapter, scroll paging and pull-to-refresh; each
 * onResume then reloads from the first item. Every fetch goes through getRequestListAPI to the
 * presenter, whose answer comes back in onSuccessFirstPageResponse, onSuccessNextPageResponse or
 * onErrorRequestListResponse. These share firstNode, the offset of the next fetch, and the
 * isLoading and isLastPage flags handed to the scroll listener.
 */
package com.selsavex.android.ui.requests.allrequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.data.network.utils.ParametersUtils;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.requests.adapters.RequestListAdapter;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.RecyclerTouchListener;
import com.selsavex.android.utils.pagination.PaginationScrollListener;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.List;

import javax.inject.Inject;

public class RequestListFragment extends BaseFragment implements RequestListMvpView {

    /**
     * Log tag used when setUpList catches an exception.
     */
    public static final String TAG = RequestListFragment.class.getSimpleName();
    @BindView(R.id.request_list_recycler_view)
    RecyclerView requestRecyclerView;
    @BindView(R.id.request_swipe_refresh_layout)
    SwipeRefreshLayout requestSwipeRefreshLayout;
    /**
     * Set by injection in onCreateView before onAttach, and detached in onDestroy.
     */
    @Inject
    RequestListMvpPresenter<RequestListMvpView> mPresenter;
    @BindView(R.id.circleProgressBar)
    ProgressWheel pageLoading;
    @BindView(R.id.emptyPageLayout)
    RelativeLayout emptyPageLayout;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    Context context;
    Toolbar mToolbar;
    private RequestListAdapter requestListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private ImageView searchImageView, closeSearchView;
    private EditText searchView;
    private TextView toolBarTitle;
    /**
     * Request code passed to startActivityForResult for the details screen; onActivityResult acts
     * only when the result is OK and carries this code.
     */
    private int mAllRequest = 1;
    /**
     * Offset of the first item to fetch next; reset to 0 for a first page and moved forward from
     * the adapter size after each response.
     */
    private long firstNode = 0;
    /**
     * Sent with firstNode in every request and compared with how many items came back: a page of
     * at least this many counts as full, so a loading footer is added and more may be fetched.
     */
    private long lastNode = 20;
    /**
     * Set before each next-page fetch and cleared on every response path, including offline and
     * error; both flags reach the scroll listener through isLoading() and isLastPage().
     */
    private boolean isLoading = false;
    /**
     * Set once a page comes back smaller than lastNode; cleared by loadFirstPage and when a next
     * page comes back empty.
     */
    private boolean isLastPage = false;
    /**
     * Last text the search watcher acted on, so clearing the box still reloads once: going from
     * "ab" to empty passes the check because this is still "ab", then it becomes empty and a
     * further empty change does nothing.
     */
    private String searchingMsg = "";
    /**
     * Guards setUserVisibleHint, which can run before setUp has looked up the toolbar views it
     * touches.
     */
    private boolean isViewCreated = false;
    private boolean isPageVisible = false;
    ImageView plusButton;
    /**
     * False after a next page came back null or empty; the next loadMoreItems then clears
     * isLastPage and sets isLoading before asking again.
     */
    private boolean isAvailable = true;
    /**
     * Held so the same watcher can be removed before a new one is added and again in
     * onDestroyView, keeping at most one attached.
     */
    private TextWatcher searchTextWatcher;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_request, container, false);
        // Injection must come before onAttach, and binding before setUp, since both use the
        // presenter and the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    private void setUpList() {
        try {
            context = getContext();
            setAdapter();
            addRecyclerViewScrollListener();
            addSearchViewQueryListener();
            emptyPageLayout.setVisibility(View.GONE);
            setSwipeRefresh();
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }

    }

    @Override
    protected void setUp(View view) {
        // The toolbar lookup runs first because the search box used by addSearchViewQueryListener
        // comes from it. That listener is added here and again in setUpList; the second call
        // removes the first watcher, so one remains.
        setupToolBar();
        isViewCreated = true;
        addSearchViewQueryListener();
        setUpList();
    }

    @Override
    public void onResume() {
        super.onResume();
        hideKeyboard();
        // Each resume starts from offset 0 with an empty adapter, so coming back from the details
        // screen refetches the list rather than keeping the old rows.
        noRequestTextView.setVisibility(View.GONE);
        if (isNetworkConnected()) {
            showProgressBar();
        }
        firstNode = 0;
        requestListAdapter.clear();
        loadFirstPage(false);
        // Show the plus button only when the user can make a request
        if (mPresenter.canMakeRequest()) {
            plusButton.setVisibility(View.VISIBLE);
        } else {
            plusButton.setVisibility(View.GONE);
        }

        toolBarTitle.setText(getString(R.string.title_buyer_request));
        toolBarTitle.setVisibility(View.VISIBLE);

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // On becoming visible an open search is collapsed; clearing its text fires the watcher,
        // which reloads the full list if a search term was active.
        if (isVisibleToUser && isViewCreated) {
            isPageVisible = true;
            if (searchView.getVisibility() == View.VISIBLE) {
                searchView.setText("");
                toolBarTitle.setVisibility(View.VISIBLE);
                searchView.setVisibility(View.GONE);
                searchImageView.setVisibility(View.VISIBLE);
                closeSearchView.setVisibility(View.GONE);
            } else {
                searchImageView.setVisibility(View.VISIBLE);
            }
        } else {
            isPageVisible = false;
        }
    }

    private void setAdapter() {
        requestListAdapter = new RequestListAdapter(1, context);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        requestRecyclerView.setLayoutManager(linearLayoutManager);
        requestRecyclerView.setItemAnimator(new DefaultItemAnimator());
        requestRecyclerView.setAdapter(requestListAdapter);
        requestRecyclerView.setHasFixedSize(true);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(context
                , linearLayoutManager.getOrientation());
        requestRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, requestRecyclerView
                , new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The emptiness check keeps a tap from reading a row when nothing is listed; the
                // tapped row's topic id and position go to the details screen.
                if (!requestListAdapter.getRequestList().isEmpty()) {
                    openRequestDetailsPage(requestListAdapter.getRequestList().get(position).getTopicId(), position);
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    private void setSwipeRefresh() {
        requestSwipeRefreshLayout.setRefreshing(false);
        requestSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // Online, a refresh fetches the first page but keeps the current rows until the response
        // replaces them. Offline no fetch is made, so no response would stop the spinner, and it
        // is stopped here.
        requestSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (isNetworkConnected()) {
                loadFirstPage(true);
            } else {
                showMessage(getString(R.string.error_msg_no_internet));
                requestSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    private void addRecyclerViewScrollListener() {
        requestRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {

                // Both branches fetch from one less than the adapter's current size, for example
                // 21 rows give firstNode 20; the branch taken after an empty next page also clears
                // isLastPage first.
                if (isAvailable == false) {
                    firstNode = requestListAdapter.getAdapterListSize() - 1;
                    isLastPage = false;
                    isLoading = true;
                    loadNextPage();
                } else {
                    firstNode = requestListAdapter.getAdapterListSize() - 1;
                    isLoading = true;
                    loadNextPage();
                }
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

    private void loadNextPage() {
        getRequestListAPI(false, false);
    }

    private void loadFirstPage(boolean isSwipeRefresh) {
        // A plain load empties the adapter at once, while a swipe refresh keeps the rows on screen
        // and only resets isLoading; either way isLastPage is cleared so paging can resume after
        // the new first page.
        firstNode = 0;
        if (!isSwipeRefresh) {
            AppLog.Log("Tag", "swipe refresh boolean value----->" + isSwipeRefresh);
            isLastPage = false;
            requestListAdapter.clear();
            requestListAdapter.notifyDataSetChanged();
        } else {
            isLoading = false;
            isLastPage = false;
            requestListAdapter.notifyDataSetChanged();
        }
        getRequestListAPI(true, isSwipeRefresh);
    }

    private void addSearchViewQueryListener() {
        if (searchTextWatcher != null) {
            searchView.removeTextChangedListener(searchTextWatcher);
        }
        searchTextWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reloads when there is text, or when the box was just cleared after a search; an
                // empty change with nothing searched before makes no request.
                if (s.length() != 0 || !searchingMsg.isEmpty()) {
                    searchingMsg = s.toString();
                    firstNode = 0;
                    requestListAdapter.clear();
                    loadFirstPage(false);
                }
            }
        };
        searchView.addTextChangedListener(searchTextWatcher);
    }

    /**
     * Sends nothing when offline, and lets paging try again. The search text is read trimmed from
     * the view on each call, not from searchingMsg.
     */
    private void getRequestListAPI(boolean isFirstPage, boolean isSwipeRefresh) {
        // The progress wheel is shown only for a first page that is not a swipe refresh, since the
        // refresh layout shows its own spinner.
        if (isNetworkConnected()) {
            if (isFirstPage && !isSwipeRefresh) {
                showProgressBar();
            }
            RequestListParams requestListParams = ParametersUtils.getRequestListParameters(firstNode
                    , lastNode, 1, searchView.getText().toString().trim(), null);
            mPresenter.getRequestList(requestListParams, isFirstPage);
        } else {
            isLoading = false;
        }
    }

    private void setupToolBar() {
        // All toolbar views are looked up in the activity, not this fragment's view, so the
        // hosting activity's layout must hold R.id.toolbar with these children; the plus and edit
        // buttons start hidden and onResume decides the plus button.
        mToolbar = getActivity().findViewById(R.id.toolbar);
        searchView = mToolbar.findViewById(R.id.searchView);
        searchImageView = mToolbar.findViewById(R.id.search_button);
        closeSearchView = mToolbar.findViewById(R.id.close_button);
        LinearLayout toolbarTitle = mToolbar.findViewById(R.id.tick_button_layout);
        toolBarTitle = mToolbar.findViewById(R.id.toolbar_title);
        plusButton = mToolbar.findViewById(R.id.plus_button);
        AppCompatButton editButton = mToolbar.findViewById(R.id.editButton);
        plusButton.setVisibility(View.GONE);
        editButton.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                // The built-in title is hidden because toolBarTitle shows the screen title
                // instead.
                mActionBar.setDisplayShowTitleEnabled(false);
            }
        }
        // Opening search hides the title and plus button; the empty text set here triggers a
        // reload only if searchingMsg still holds a term.
        searchImageView.setOnClickListener(v -> {
            searchView.setVisibility(View.VISIBLE);
            closeSearchView.setVisibility(View.VISIBLE);
            searchImageView.setVisibility(View.GONE);
            toolBarTitle.setVisibility(View.GONE);
            plusButton.setVisibility(View.GONE);
            searchView.setText("");
            searchView.requestFocus();
            showKeyPad();

        });
        closeSearchView.setOnClickListener((View v) -> {
            hideKeyPad();
            // Clearing the text fires the watcher, so closing an active search reloads the
            // unfiltered list; the plus button returns only if the presenter allows new requests.
            searchView.setText("");
            searchView.setVisibility(View.GONE);
            closeSearchView.setVisibility(View.GONE);
            searchImageView.setVisibility(View.VISIBLE);
            toolBarTitle.setVisibility(View.VISIBLE);
            if (mPresenter.canMakeRequest()) {
                plusButton.setVisibility(View.VISIBLE);
            } else {
                plusButton.setVisibility(View.GONE);
            }
        });

    }

    private void hideKeyPad() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    private void showKeyPad() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
    }


    /**
     * The topic id and list position travel in favDetailsBundle; onActivityResult reads them back
     * from the same key in the result to find the row to update.
     */
    public void openRequestDetailsPage(long requestId, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("TopicId", requestId);
        bundle.putInt("positionNumber", position);
        Intent intent = RequestDetailsActivity.getStartIntent(getContext());
        intent.putExtra("requestId", requestId);
        intent.putExtra("Agent request setails notification", true);
        intent.putExtra("favDetailsBundle", bundle);
        startActivityForResult(intent, mAllRequest);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    private void showListBaseOnValues(List<HomePageBO> requestDetailsList, String message) {

        // An empty result hides the list and shows the given message in the empty-page layout, in
        // a font loaded from the app's assets; any rows hide that layout again.
        if (requestDetailsList.isEmpty()) {
            noRequestTextView.setVisibility(View.VISIBLE);
            Typeface mtypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Sunny Spring Day - TTF.ttf");
            noRequestTextView.setTypeface(mtypeFace);
            noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            noRequestTextView.setText(message);
            requestRecyclerView.setVisibility(View.GONE);
            emptyPageLayout.setVisibility(View.VISIBLE);
        } else {
            noRequestTextView.setVisibility(View.GONE);
            emptyPageLayout.setVisibility(View.GONE);
            requestRecyclerView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Changes the like count of the returned row only when its status changed and the row at
        // that position still has the same topic id. For example status 0 to 1 with 4 likes gives
        // 5, 1 to 0 with 4 likes gives 3, and a count below 1 is set to the new status code.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == mAllRequest) {
                Bundle bundle = data.getBundleExtra("favDetailsBundle");
                int currentFavCode = bundle.getInt("currentStatus");
                int oldFavCode = bundle.getInt("oldStatus");
                long requestId = bundle.getLong("TopicId");
                int position = bundle.getInt("positionNumber");
                int likeCount = requestListAdapter.getRequestList().get(position).getLikesCount();
                if (requestListAdapter.getRequestList().get(position).getTopicId() == requestId) {
                    if (currentFavCode != oldFavCode) {
                        if (currentFavCode == 1) {

                            if (likeCount >= 1) {
                                requestListAdapter.getRequestList().get(position).
                                        setLikesCount(likeCount + currentFavCode);
                            } else {
                                requestListAdapter.getRequestList().get(position).setLikesCount(currentFavCode);
                            }
                        } else {
                            if (likeCount >= 1) {
                                requestListAdapter.getRequestList().get(position).
                                        setLikesCount(likeCount - 1);
                            } else {
                                requestListAdapter.getRequestList().get(position).setLikesCount(currentFavCode);
                            }
                        }
                        requestListAdapter.notifyDataSetChanged();
                    }
                }
            }
        }
    }


    // ---------------------------------Implement MVP Methods ---------------------------------------

    @Override
    public void onSuccessFirstPageResponse(List<HomePageBO> homePageBOS, String message) {
        // Stops both spinners, then replaces every row, since a swipe refresh left the old rows in
        // place until now.
        requestSwipeRefreshLayout.setRefreshing(false);
        hideProgressBar();
        if (!homePageBOS.isEmpty() && searchView.getVisibility() == View.GONE) {
            searchImageView.setVisibility(View.VISIBLE);
        }
        requestListAdapter.clear();
        requestListAdapter.notifyDataSetChanged();
        requestListAdapter.addAll(homePageBOS);
        showListBaseOnValues(homePageBOS, message);
        isAvailable = true;
        // firstNode becomes the row count: 20 rows with lastNode 20 add a loading footer for more,
        // while 7 rows mark the last page.
        firstNode = requestListAdapter.getAdapterListSize();
        if (firstNode >= lastNode) {
            requestListAdapter.addLoadingFooter();
        } else isLastPage = true;
    }

    @Override
    public void onSuccessNextPageResponse(List<HomePageBO> homePageBOS) {
        // firstNode takes the value removeLoadingFooter returns before the new rows are added; a
        // page of at least lastNode items adds the footer back, a shorter one ends paging.
        if (homePageBOS != null && !homePageBOS.isEmpty()) {
            firstNode = requestListAdapter.removeLoadingFooter();
            hideProgressBar();
            isLoading = false;
            isAvailable = true;
            requestListAdapter.addAll(homePageBOS);
            AppLog.Log("Tag", "home page add --->" + homePageBOS.size());
            AppLog.Log("Tag", "home page --->" + requestListAdapter.getAdapterListSize());
            if (homePageBOS.size() >= lastNode) {
                requestListAdapter.addLoadingFooter();
            } else {
                isLastPage = true;
            }
        } else {
            // A null or empty page removes the footer but leaves isLastPage false and records
            // isAvailable false, so the next scroll to the end asks again from the current size.
            hideProgressBar();
            requestListAdapter.removeLoadingFooter();
            isLastPage = false;
            isLoading = false;
            isAvailable = false;
        }
    }

    @Override
    public void onErrorRequestListResponse(ANError anError) {
        // Clears isLoading so scrolling can trigger another attempt; isLastPage and the rows stay
        // as they were.
        hideProgressBar();
        requestSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;

    }


    private void showProgressBar() {
        pageLoading.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        pageLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroyView() {
        // The search box belongs to the activity's toolbar, so the watcher is removed here to stop
        // text changes reaching this fragment once its view is gone.
        if (searchTextWatcher != null) {
            searchView.removeTextChangedListener(searchTextWatcher);
            searchTextWatcher = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }
}
