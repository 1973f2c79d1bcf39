/*
 * Shows a paged, searchable list of requests in a RecyclerView, fetching pages through the
 * injected presenter and taking results back through the FavouriteListMvpView callbacks.
 * onViewCreated binds the views and attaches the presenter, then setUp wires the host activity's
 * toolbar search controls, the adapter, scroll paging, the search text watcher and swipe refresh.
 * onResume and becoming visible in a pager both reload from the first page. Paging state lives in
 * firstNode, lastNode, isLoading, isLastPage and isAvailable: getRequestListAPI reads it and the
 * success and error callbacks update it. Tapping a row opens the details screen with request code
 * 4, and its result adjusts that row's like count in place.
 */
package com.selsavex.android.ui.requests.favourite;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.annotation.Nullable;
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
import android.util.Log;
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

import java.util.List;

import javax.inject.Inject;

public class FavouriteListFragment extends BaseFragment implements FavouriteListMvpView {

    /**
     * Used as the log tag when setUpList catches an exception.
     */
    public static final String TAG = FavouriteListFragment.class.getSimpleName();

    /**
     * Injected in onCreate, so it is set before onViewCreated calls onAttach and setupToolBar
     * queries canMakeRequest.
     */
    @Inject
    FavouriteListMvpPresenter<FavouriteListMvpView> mPresenter;
    /**
     * These bound views are set by ButterKnife.bind in onViewCreated and are null again after the
     * unbinder runs.
     */
    @BindView(R.id.request_list_recycler_view)
    RecyclerView requestRecyclerView;
    @BindView(R.id.request_swipe_refresh_layout)
    SwipeRefreshLayout requestSwipeRefreshLayout;
    @BindView(R.id.progressLayout)
    RelativeLayout pageLoading;
    @BindView(R.id.noRequestLayout)
    LinearLayout noMatchLayout;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    private RequestListAdapter requestListAdapter;
    private LinearLayoutManager linearLayoutManager;
    private Context context;
    /**
     * Offset sent as the start of the next request. It is reset to 0 for a first page and set from
     * the adapter size after each page.
     */
    private long firstNode = 0;
    /**
     * Never changed here, so it is always 20. It is sent with each request and is also the
     * full-page size: a page of at least 20 items gets a loading footer and leaves paging open.
     */
    private long lastNode = 20;
    /**
     * True while a next-page request is out. The scroll listener reads it, and the error callback,
     * the offline path and the success callbacks clear it.
     */
    private boolean isLoading = false;
    /**
     * Read by the scroll listener to stop asking for more. It is set once a short page arrives and
     * cleared on swipe reload or after an empty page.
     */
    private boolean isLastPage = false;
    /**
     * Last search text that triggered a reload. It lets clearing the box back to empty reload
     * once, while setting an already empty box does nothing.
     */
    private String searchingMsg = "";
    /**
     * Set in setUp once the toolbar views are looked up. Before that, setUserVisibleHint must not
     * touch them.
     */
    private boolean isViewCreated = false;
    private boolean isPageVisible = false;
    /**
     * False after a next page comes back empty or null, so loadMoreItems also clears isLastPage
     * before retrying.
     */
    private boolean isAvailable = true;
    /**
     * Kept so it can be removed in onDestroyView and before a new one is added.
     */
    private TextWatcher searchTextWatcher;
    /**
     * These toolbar views belong to the host activity, not to this fragment's layout. They are
     * found in setupToolBar.
     */
    private EditText searchView;
    private ImageView searchImageView;
    private ImageView closeSearchView;
    private TextView toolBarTitle;
    ImageView plusButton;
    private View.OnClickListener searchFocusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchView.requestFocus();
            searchView.setFocusable(true);
        }
    };

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Log.v("On onCreate", "On onCreate ---------->  " + getFragmentTAG() + " <----------  ");
        // Injection must happen here, because onViewCreated uses mPresenter straight away.
        getActivityComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_favourite_list, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Log.v("On onViewCreated", "On onViewCreated ---------->  " + getFragmentTAG() + " <----------  ");
        // Binding comes before setUp, because setUpList uses the bound views. The unbinder is
        // handed to the base class.
        setUnBinder(ButterKnife.bind(this, view));
        // The presenter is attached before setUp so that later requests have a view to report back
        // to.
        mPresenter.onAttach(this);
        setUp(view);
    }

    /**
     * The order of these steps matters. context is needed by setAdapter and the keypad helpers,
     * the adapter creates linearLayoutManager for the scroll listener, and the search watcher
     * needs searchView, which setupToolBar has already found. An exception is only logged, so any
     * step after the failing one is skipped.
     */
    private void setUpList() {
        try {
            context = getActivity();
            setAdapter();
            addRecyclerViewScrollListener();
            addSearchViewQueryListener();
            noMatchLayout.setVisibility(View.GONE);
            setSwipeRefresh();
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume clears the list and reloads from offset 0. loadFirstPage(true) does not
        // show the progress overlay itself, so it is shown here, but only when online. Offline, no
        // request goes out and no callback would hide the overlay again.
        hideKeyboard();
        if (isNetworkConnected()) {
            showProgressBar();
        }
        firstNode = 0;
        requestListAdapter.clear();
        loadFirstPage(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);


        // Acts only when the view exists. Calling showSearchView and then hideSearchView leaves
        // the search text cleared, the title shown and the search icon hidden.
        // onSuccessFirstPageResponse shows the icon again if there are results. Clearing the text
        // also fires the watcher, which reloads if a search was active.
        if (isVisibleToUser && isViewCreated) {
            isPageVisible = true;
            loadFirstPage(true);
            showSearchView();
            hideSearchView();
            if (mPresenter.canMakeRequest()) {
                plusButton.setVisibility(View.VISIBLE);
            } else {
                plusButton.setVisibility(View.GONE);
            }
            toolBarTitle.setText(getString(R.string.title_buyer_request));
        } else {
            isPageVisible = false;
        }
    }

    private void showSearchView() {

        // Nothing changes while the page is not visible.
        if (isPageVisible) {

            if (searchView.getVisibility() == View.VISIBLE) {
                searchView.setText("");
                searchView.setVisibility(View.GONE);
                searchImageView.setVisibility(View.VISIBLE);
                closeSearchView.setVisibility(View.GONE);

            } else {
                searchImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void hideSearchView() {
        // The keypad is hidden even when the page is not visible. This uses context, which is set
        // once setUpList has run.
        hideKeyPad();
        if (isPageVisible) {
            searchView.setText("");

            searchImageView.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            closeSearchView.setVisibility(View.GONE);
            toolBarTitle.setVisibility(View.VISIBLE);
        }
    }

    private void setAdapter() {
        // The adapter is built with the constant 4, the same value that getRequestListAPI sends
        // with every request.
        requestListAdapter = new RequestListAdapter(4, context);
        linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        requestRecyclerView.setLayoutManager(linearLayoutManager);
        requestRecyclerView.setItemAnimator(new DefaultItemAnimator());
        requestRecyclerView.setAdapter(requestListAdapter);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(
                context,
                linearLayoutManager.getOrientation()
        );
        requestRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(
                context,
                requestRecyclerView,
                new RecyclerTouchListener.ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // The empty check keeps an empty list from being indexed. The position is
                        // passed on so that onActivityResult can find the row again.
                        if (!requestListAdapter.getRequestList().isEmpty()) {
                            openRequestDetailsPage(requestListAdapter.getRequestList().get(position).getTopicId(),
                                    position);
                        }
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }
        ));
    }

    private void setSwipeRefresh() {
        requestSwipeRefreshLayout.setRefreshing(false);
        requestSwipeRefreshLayout.setVisibility(View.VISIBLE);
        requestSwipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Offline, no request is made and so no callback will stop the spinner, which is
                // why it is stopped here.
                if (isNetworkConnected()) {
                    loadFirstPage(true);
                } else {
                    showMessage(getString(R.string.error_msg_no_internet));
                    requestSwipeRefreshLayout.setRefreshing(false);
                }
            }
        });
    }

    private void addRecyclerViewScrollListener() {
        // The listener gets the two paging flags through isLastPage() and isLoading() below.
        requestRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                // Both branches request from one less than the adapter size. After an empty or
                // failed page, isLastPage is cleared first so further scrolling can retry, and
                // isLoading is set so only one request goes out.
                if (!isAvailable) {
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
        // Not a first page, so no progress overlay is shown and the success callback is
        // onSuccessNextPageResponse.
        getRequestListAPI(false, false);
    }

    private void showListBaseOnValues(List<HomePageBO> requestDetailsList, String message) {
        // An empty result swaps the list for the no-match layout and shows the presenter's message
        // in a font loaded from assets at 25sp. A non-empty result does the reverse.
        if (requestDetailsList.isEmpty()) {
            requestRecyclerView.setVisibility(View.GONE);
            noMatchLayout.setVisibility(View.VISIBLE);
            noRequestTextView.setVisibility(View.VISIBLE);
            Typeface mtypeFace = Typeface.createFromAsset(context.getAssets(),"fonts/Sunny Spring Day - TTF.ttf");
            noRequestTextView.setTypeface(mtypeFace);
            noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            noRequestTextView.setText(message);
        } else {
            noRequestTextView.setVisibility(View.GONE);
            noMatchLayout.setVisibility(View.GONE);
            requestRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void setUp(View view) {
        Log.v("On setUp", "On setUp ---------->  " + getFragmentTAG() + " <----------  ");
        // The toolbar is set up before setUpList, which adds the watcher to searchView.
        // isViewCreated is set so that later visibility hints act.
        setupToolBar();
        isViewCreated = true;
        setUpList();
    }

    @Override
    public void onDestroyView() {
        // searchView lives in the activity's toolbar and outlives this fragment's view. Without
        // removing the watcher, typing would keep reloading a list whose views are gone.
        if (searchTextWatcher != null) {
            searchView.removeTextChangedListener(searchTextWatcher);
            searchTextWatcher = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Paired with onAttach in onViewCreated.
        mPresenter.onDetach();
        super.onDestroy();
    }

    private void loadFirstPage(boolean isSwipeRefresh) {
        // With isSwipeRefresh true, the current items stay on screen and the paging flags are
        // reset until the new first page replaces them. With false, the adapter is cleared first.
        // Every call in this class passes true, so the progress overlay is never shown from here.
        firstNode = 0;

        if (!isSwipeRefresh) {
            requestListAdapter.clear();
            requestListAdapter.notifyDataSetChanged();
        } else {
            isLastPage = false;
            isLoading = false;
            requestListAdapter.notifyDataSetChanged();
        }
        getRequestListAPI(true, isSwipeRefresh);
    }

    private void addSearchViewQueryListener() {
        // Removes any earlier watcher so that watchers do not stack on the shared searchView.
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
                // Each keystroke reloads from offset 0. For example, typing "ab" reloads twice;
                // clearing it reloads once with "" and sets searchingMsg to "". A later
                // setText("") on the empty box then does nothing.
                if (s.length() != 0 || !searchingMsg.isEmpty()) {
                    searchingMsg = s.toString();
                    firstNode = 0;
                    requestListAdapter.clear();
                    loadFirstPage(true);
                }

            }
        };
        searchView.addTextChangedListener(searchTextWatcher);
    }

    public void openRequestDetailsPage(long requestId, int position) {
        // TopicId and positionNumber travel in favDetailsBundle. onActivityResult reads them back,
        // together with currentStatus and oldStatus, from the bundle of the same name in the
        // result.
        Bundle bundle = new Bundle();
        bundle.putLong("TopicId", requestId);
        bundle.putInt("positionNumber", position);
        Intent intent = RequestDetailsActivity.getStartIntent(getContext());
        intent.putExtra("requestId", requestId);
        intent.putExtra("Agent request setails notification", true);
        intent.putExtra("favDetailsBundle", bundle);
        // Request code 4 is the code that onActivityResult checks for.
        startActivityForResult(intent, 4);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The like count changes only if the row at the returned position still has the same topic
        // id and the status changed. If currentFavCode is 1, a count of 3 becomes 4 and a count of
        // 0 becomes 1. Otherwise a count of 3 becomes 2, and a count of 0 is set to
        // currentFavCode, so 0 stays 0.
        if (resultCode == Activity.RESULT_OK && requestCode == 4) {
            Bundle bundle = data.getBundleExtra("favDetailsBundle");
            int currentFavCode = bundle.getInt("currentStatus");
            int oldFavCode = bundle.getInt("oldStatus");
            long requestId = bundle.getLong("TopicId");
            int position = bundle.getInt("positionNumber");
            int likeCount = requestListAdapter.getRequestList().get(position).getLikesCount();
            if (requestListAdapter.getRequestList().get(position).getTopicId() == requestId && currentFavCode != oldFavCode) {

                if (currentFavCode == 1) {
                    if (likeCount >= 1) {
                        requestListAdapter.getRequestList().get(position).setLikesCount(likeCount + currentFavCode);
                    } else {
                        requestListAdapter.getRequestList().get(position).setLikesCount(currentFavCode);
                    }
                } else {
                    if (likeCount >= 1) {
                        requestListAdapter.getRequestList().get(position).setLikesCount(likeCount - 1);
                    } else {
                        requestListAdapter.getRequestList().get(position).setLikesCount(currentFavCode);
                    }
                }
                requestListAdapter.notifyDataSetChanged();

            }


        }

    }

    /**
     * When offline no request is made and no callback follows, so paging may try again. The search
     * text is trimmed before it is sent.
     */
    private void getRequestListAPI(boolean isFirstPage, boolean isSwipeRefresh) {
        if (isNetworkConnected()) {
            if (isFirstPage && !isSwipeRefresh) {
                showProgressBar();
            }
            // firstNode and lastNode are read when the request is made, so callers set firstNode
            // before calling this.
            RequestListParams requestListParams =
                    ParametersUtils.getRequestListParameters(
                            firstNode,
                            lastNode,
                            4,
                            searchView.getText().toString().trim(),
                            null
                    );
            mPresenter.getRequestList(requestListParams, isFirstPage);
        } else {
            isLoading = false;
        }
    }

    private void setupToolBar() {
        // Every view here comes from the host activity's toolbar, so changes to visibility and
        // listeners also affect whatever else shares that toolbar.
        Toolbar toolbar = (Toolbar) getActivity().findViewById(R.id.toolbar);
        searchView = (EditText) toolbar.findViewById(R.id.searchView);
        searchImageView = (ImageView) toolbar.findViewById(R.id.search_button);
        closeSearchView = (ImageView) toolbar.findViewById(R.id.close_button);
        LinearLayout toolbarTitle = (LinearLayout) toolbar.findViewById(R.id.tick_button_layout);
        toolBarTitle = (TextView) getActivity().findViewById(R.id.toolbar_title);
        plusButton = (ImageView) toolbar.findViewById(R.id.plus_button);
        AppCompatButton editButton = (AppCompatButton) toolbar.findViewById(R.id.editButton);

        // The plus button shows only when the presenter allows making a request. The same check is
        // repeated in setUserVisibleHint and on closing search.
        if (mPresenter.canMakeRequest()) {
            plusButton.setVisibility(View.VISIBLE);
        } else {
            plusButton.setVisibility(View.GONE);
        }
        toolBarTitle.setText(getString(R.string.title_buyer_request));
        editButton.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                mActionBar.setDisplayShowTitleEnabled(false);
            }
        }
        searchImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toolBarTitle.setVisibility(View.GONE);
                plusButton.setVisibility(View.GONE);
                searchImageView.setVisibility(View.GONE);
                searchView.setVisibility(View.VISIBLE);
                closeSearchView.setVisibility(View.VISIBLE);
                // The text is cleared before the field gains focus. The watcher reloads here only
                // if a search was active.
                searchView.setText("");
                searchView.requestFocus();
                showKeyPad();
            }
        });
        closeSearchView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the text fires the watcher, so closing search after typing reloads the
                // unfiltered list.
                searchView.setText("");
                hideKeyPad();
                searchView.setVisibility(View.GONE);
                closeSearchView.setVisibility(View.GONE);
                searchImageView.setVisibility(View.VISIBLE);
                toolBarTitle.setVisibility(View.VISIBLE);
                if (mPresenter.canMakeRequest()) {
                    plusButton.setVisibility(View.VISIBLE);
                } else {
                    plusButton.setVisibility(View.GONE);
                }
            }
        });
    }

    private void hideKeyPad() {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);

        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    private void showKeyPad() {

        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);

        imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onErrorRequestListResponse(ANError anError) {
        // The progress overlay and swipe spinner are hidden, and loading is cleared so paging can
        // resume.
        hideProgressBar();
        requestSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    @Override
    public void onSuccessFirstPageResponse(List<HomePageBO> homePageBOs, String message) {
        // The new page replaces the adapter contents. For example, 20 items set firstNode to 20,
        // which is at least lastNode, so a loading footer is added and paging stays open; 7 items
        // mark the last page. The search icon is revealed only when there are results and the edit
        // field is hidden.
        requestSwipeRefreshLayout.setRefreshing(false);
        hideProgressBar();
        if (!homePageBOs.isEmpty() && searchView.getVisibility() == View.GONE) {
            searchImageView.setVisibility(View.VISIBLE);
        }
        requestListAdapter.clear();
        requestListAdapter.addAll(homePageBOs);
        showListBaseOnValues(homePageBOs, message);
        isAvailable = true;
        firstNode = requestListAdapter.getAdapterListSize();
        if (firstNode >= lastNode) {
            isLastPage = false;
            requestListAdapter.addLoadingFooter();
        } else {
            isLastPage = true;
        }
    }

    @Override
    public void onSuccessNextPageResponse(List<HomePageBO> homePageBOs) {
        // A null list is handled like an empty one. Both clear isAvailable so that the next scroll
        // retries.
        if (homePageBOs != null) {
            if (!homePageBOs.isEmpty()) {
                hideProgressBar();
                // firstNode is taken from the value removeLoadingFooter returns, and the next
                // request starts from there.
                firstNode = requestListAdapter.removeLoadingFooter();
                isLoading = false;
                isAvailable = true;
                requestListAdapter.addAll(homePageBOs);
                // A full page gets a new footer; a shorter one is the last.
                if (homePageBOs.size() >= lastNode) {
                    requestListAdapter.addLoadingFooter();
                } else {
                    isLastPage = true;
                }
            } else {
                hideProgressBar();
                requestListAdapter.removeLoadingFooter();
                isLoading = false;
                isLastPage = false;
                isAvailable = false;
            }
        } else {
            hideProgressBar();
            requestListAdapter.removeLoadingFooter();
            isLoading = false;
            isLastPage = false;
            isAvailable = false;
        }
    }

    private void showProgressBar() {
        pageLoading.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        pageLoading.setVisibility(View.GONE);
    }
}
