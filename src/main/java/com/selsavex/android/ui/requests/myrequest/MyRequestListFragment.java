/*
 * Shows a paginated, searchable list of requests fetched through an injected MVP presenter. When
 * the presenter reports that the user cannot make requests, it also shows an alert setup panel of
 * condo projects, condo districts, landed districts and HDB towns, whose selections filter that
 * list. Setup starts in onCreateView: the activity toolbar's search widgets are wired, then either
 * the saved alert setup or the location dropdown data is fetched, and the presenter callbacks lead
 * on until loadFirstPage requests the list. Picker screens return selections through
 * onActivityResult, which rebuilds the chip rows and the string ID lists sent with every list
 * request and apply call. Paging state lives in firstNode, lastNode, isLoading, isLastPage and
 * isAvailable, which the scroll listener, the search watcher and the response callbacks all share.
 */
package com.selsavex.android.ui.requests.myrequest;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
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

import javax.inject.Inject;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.MyRequestParams;
import com.selsavex.android.data.model.NotificationSetupParameters;
import com.selsavex.android.data.model.NotifySetup;
import com.selsavex.android.data.model.NotifySetupList;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyDetails;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.data.network.utils.ParametersUtils;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.notificationsetup.NotificationSetupActivity;
import com.selsavex.android.ui.propertysearch.PropertySearchActivity;
import com.selsavex.android.ui.requests.adapters.RequestListAdapter;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.RecyclerTouchListener;
import com.selsavex.android.utils.pagination.PaginationScrollListener;

import java.util.ArrayList;
import java.util.List;

public class MyRequestListFragment extends BaseFragment implements
        MyRequestMvpView {

    /**
     * Tag used when caught exceptions are reported through AppLog.
     */
    public static final String TAG = MyRequestListFragment.class.getSimpleName();
    /**
     * Injected in onCreateView before any view logic runs; nearly every visibility decision in
     * this fragment asks it canMakeRequest and isNotificationSetupApplied.
     */
    @Inject
    MyRequestMvpPresenter<MyRequestMvpView> mPresenter;
    @BindView(R.id.requestRecyclerView)
    RecyclerView requestRecyclerView;
    @BindView(R.id.requestSwipeRefreshLayout)
    SwipeRefreshLayout requestSwipeRefreshLayout;
    @BindView(R.id.pageLoading)
    RelativeLayout pageLoading;
    @BindView(R.id.hdpTownsLocationLayout)
    RelativeLayout hdpTownsLocationLayout;
    @BindView(R.id.hdpTownsLinearLayout)
    LinearLayout hdpTownsLinearLayout;
    @BindView(R.id.applyButton)
    AppCompatButton applyButton;
    @BindView(R.id.districtLinearLayout)
    LinearLayout districtLinearLayout;
    @BindView(R.id.condoProjectLayout)
    RelativeLayout condoProjectLayout;
    @BindView(R.id.noMatchLayout)
    LinearLayout noMatchLayout;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    @BindView(R.id.changeLocationTypeTextView)
    TextView changeLocationTypeTextView;
    @BindView(R.id.condoDistrictsLayout)
    RelativeLayout condoDistrictsLayout;
    @BindView(R.id.condoDistrictsLinearLayout)
    LinearLayout condoDistrictsLinearLayout;
    @BindView(R.id.landedLocationLayout)
    RelativeLayout landedLocationLayout;
    @BindView(R.id.landedLinearLayout)
    LinearLayout landedLinearLayout;
    @BindView(R.id.notificationSetupLayout)
    LinearLayout notificationSetupLayout;
    /**
     * Not bound by ButterKnife: this and mToolbar are looked up in the activity's toolbar in
     * setupToolBar, so their state is shared with the activity rather than owned by this
     * fragment's layout.
     */
    ImageView plusButton;
    Toolbar mToolbar;
    @BindView(R.id.changeLocationLayout)
    RelativeLayout changeLocationLayout;
    private LinearLayoutManager linearLayoutManager;
    private RequestListAdapter requestListAdapter;
    /**
     * Offset of the next page sent to the server; reset to 0 for every first page and moved
     * forward after each response.
     */
    private long firstNode = 0;
    /**
     * Page size; a response with at least this many rows means more pages may follow, so a loading
     * footer is added.
     */
    private long lastNode = 20;
    /**
     * True while a next-page request is in flight, which stops the pagination listener from
     * sending another; every response, error and offline path sets it back to false.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Last search text that caused a reload, kept so the watcher can tell a real change from
     * clearing an already empty box.
     */
    private String searchingMsg = "";
    private Context context;
    private EditText searchView;
    private ImageView closeSearchView;
    private ImageView searchImageView;
    /**
     * Dropdown entry picked for the next alert picker screen; it is set as a side effect of
     * getNotificationType and its lookup helpers.
     */
    private ReqDD requestDropDownDTO;
    /**
     * Number of cached IDs for the chosen property type, sent to the picker screen as its count of
     * preselected items.
     */
    private int selectedItemSize;
    private List<District> notifySetupCondoDistrictList;
    private List<District> notifySetupLandedDistrictList;
    private List<Towns> notifySetupTownList;
    private List<Property> notifySetupPropertyList;
    /**
     * Set once the view exists, because setUserVisibleHint can arrive earlier and must not touch
     * the toolbar widgets before setUp has looked them up.
     */
    private boolean isViewCreated = false;
    private boolean isPageVisible = false;
    /**
     * Becomes false when a next page came back empty; the scroll listener then clears isLastPage
     * before asking again.
     */
    private boolean isAvailable = true;
    private TextWatcher searchTextWatcher;
    /**
     * Turns true once the apply button is pressed and is then passed to the condo project search
     * as its "apply click" extra.
     */
    private boolean isCondoClick = false;
    private TextView toolBarTitle;
    private List<String> districtLists = new ArrayList<>();
    /**
     * String IDs of the selected condo projects, condo districts, landed districts and HDB towns.
     * The showNotified methods rebuild them, and every list request and apply call sends them.
     */
    private List<String> properties = new ArrayList<>();
    private List<String> districts = new ArrayList<>();
    private List<String> landedDistricts = new ArrayList<>();
    private List<String> townsList = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_request_list, container, false);
        // Order matters: injection must come before onAttach, and setUp needs both the presenter
        // and the ButterKnife-bound views, so each step depends on the one before it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Also set in onResume; setUserVisibleHint reads it to decide whether the search widgets
        // may be shown.
        isViewCreated = true;
        Log.v("On onViewCreated", "On onViewCreated ---------->  " + getFragmentTAG() + " <----------  ");
    }

    private void setUpList() {
        try {
            // context is stored here because hideKeyPad and showKeyPad read it, which is why setUp
            // runs this before hideSearchView. The search icon starts hidden and is shown later by
            // a first page with results.
            context = getContext();
            searchImageView.setVisibility(View.GONE);
            changeLocationTypeTextView.setText(getContext().getString(R.string.title_change_notification_setup_type));
            showHideNotificationSetup();
            setAdapter();
            addRecyclerViewScrollListener();
            addSearchViewQueryListener();
            noMatchLayout.setVisibility(View.GONE);
            setSwipeRefresh();
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
    }

    private void showHideNotificationSetup() {
        // Three outcomes. If the user cannot make requests and has no applied setup, the setup
        // panel replaces the change-location link. If a setup is applied, the panel hides and the
        // link shows. If requests can be made, the panel hides and the link is left as it was.
        if (!mPresenter.canMakeRequest() && !mPresenter.isNotificationSetupApplied()) {
            changeLocationLayout.setVisibility(View.GONE);
            notificationSetupLayout.setVisibility(View.VISIBLE);
        } else {
            notificationSetupLayout.setVisibility(View.GONE);
            if (!mPresenter.canMakeRequest()) {
                changeLocationLayout.setVisibility(View.VISIBLE);
            }
        }
    }

    private void setAdapter() {
        // The adapter owns the list rows and the loading footer that the paging callbacks add and
        // remove.
        requestListAdapter = new RequestListAdapter(3L, context);
        linearLayoutManager = new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false);
        requestRecyclerView.setLayoutManager(linearLayoutManager);
        requestRecyclerView.setItemAnimator(new DefaultItemAnimator());
        requestRecyclerView.setAdapter(requestListAdapter);
        // A tap opens the details screen for the tapped row; the empty check keeps a tap from
        // indexing into an empty list.
        requestRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, requestRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (!requestListAdapter.getRequestList().isEmpty())
                    openRequestDetailsPage(requestListAdapter.getRequestList().get(position).getTopicId(), position);
            }

            @Override
            public void onLongClick(View view, final int position) {

            }
        }));
    }

    private void setSwipeRefresh() {
        requestSwipeRefreshLayout.setRefreshing(false);
        requestSwipeRefreshLayout.setVisibility(View.VISIBLE);
        // Pull to refresh refetches only when a list can be shown; otherwise the spinner is
        // stopped at once so it does not stay on. loadFirstPage(true) keeps the current rows until
        // the response replaces them.
        requestSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mPresenter.canMakeRequest() || mPresenter.isNotificationSetupApplied()) {
                loadFirstPage(true);
            } else {
                requestSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * firstNode is moved to one less than the adapter size before each next-page request. When the
     * previous page came back empty (isAvailable false), the last-page flag is cleared first so the
     * request is not blocked, and the loading flag is set so only one request goes out.
     */
    private void addRecyclerViewScrollListener() {
        requestRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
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
        // Next pages never show the full-screen progress view and are never treated as a swipe
        // refresh; firstNode must already point past the loaded rows.
        getRequestListAPI(false, false);
    }

    private void showListBaseOnValues(List<HomePageBO> requestDetailsList, String message) {
        // An empty result hides the list and shows the server's message in an asset font at 25sp;
        // the font is loaded from assets each time this path runs.
        if (requestDetailsList.isEmpty()) {
            requestRecyclerView.setVisibility(View.GONE);
            noMatchLayout.setVisibility(View.VISIBLE);
            noRequestTextView.setVisibility(View.VISIBLE);
            Typeface mtypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Sunny Spring Day - TTF.ttf");
            noRequestTextView.setTypeface(mtypeFace);
            noRequestTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 25);
            noRequestTextView.setText(message);
        } else {
            showRecyclerView();
        }
    }

    @Override
    protected void setUp(View view) {
        Log.v("On setUp", "On setUp ---------->  " + getFragmentTAG() + " <----------  ");
        // Order matters: setupToolBar finds the search widgets that setUpList and the watcher use,
        // and setUpList stores the context that hideKeyPad needs, before any data is fetched.
        // Users who cannot make requests fetch their saved alert setup first; the others go
        // through getLocationDetails, which loads the first page.
        setupToolBar();
        setUpList();
        addClickListener();
        showSearchView();
        hideSearchView();
        if (!mPresenter.canMakeRequest()) {
            getNotificationSetupApiCall();
        } else {
            getLocationDetails();
        }
    }

    private void addClickListener() {
        // The change-location link reopens the setup panel for editing.
        changeLocationLayout.setOnClickListener(v -> showChangeLocationList());
    }

    private void showChangeLocationList() {
        // Hides the list and the link. For users who cannot make requests it reopens the setup
        // panel, filled from the cached setup, so the selections can be edited and applied again.
        changeLocationLayout.setVisibility(View.GONE);
        requestRecyclerView.setVisibility(View.GONE);
        if (!mPresenter.canMakeRequest()) {
            notificationSetupLayout.setVisibility(View.VISIBLE);
        }
        noMatchLayout.setVisibility(View.GONE);
        hideSearchView();
        setNotificationSetupUiValues(mPresenter.getNotificationSetupDetailsFromCache());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The toolbar is shared with the activity, so the plus button, the title and the search
        // state are reset each time this fragment resumes.
        hideKeyboard();
        hideLoading();
        isViewCreated = true;
        if (mPresenter.canMakeRequest()) {
            plusButton.setVisibility(View.VISIBLE);
        } else {
            plusButton.setVisibility(View.GONE);
        }
        toolBarTitle.setText(getString(R.string.title_buyer_request));
        toolBarTitle.setVisibility(View.VISIBLE);
        hideSearchView();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        Log.v("On setUserVisibleHint", "On setUserVisibleHint ---------->" + getFragmentTAG() + " <----------  ");
        // Only a visible page with a created view may touch the shared search widgets. Otherwise
        // the page is marked not visible, so showSearchView and hideSearchView leave the toolbar
        // alone.
        if (isVisibleToUser && isViewCreated) {
            isPageVisible = true;
            showSearchView();
        } else {
            isPageVisible = false;
        }
    }

    private void showSearchView() {
        // On the visible page: with the setup panel open the search is hidden; an expanded search
        // box is emptied and collapsed back to its icon; otherwise only the icon is shown.
        if (isPageVisible) {
            if (notificationSetupLayout.getVisibility() == View.VISIBLE) {
                hideSearchView();
            } else if (searchView.getVisibility() == View.VISIBLE) {
                searchView.setText("");
                searchView.setVisibility(View.GONE);
                searchImageView.setVisibility(View.VISIBLE);
                closeSearchView.setVisibility(View.GONE);
            } else {
                searchImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * The keyboard is always hidden. The shared search box is collapsed only on the visible page
     * while the setup panel is visible.
     */
    private void hideSearchView() {
        hideKeyPad();
        if (isPageVisible && notificationSetupLayout.getVisibility() == View.VISIBLE) {
            searchView.setText("");
            searchImageView.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            closeSearchView.setVisibility(View.GONE);
            toolBarTitle.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onDestroyView() {
        // The search box lives in the activity's toolbar and outlives this view, so the watcher is
        // detached here to stop it from reloading into a destroyed view.
        if (searchTextWatcher != null) {
            searchView.removeTextChangedListener(searchTextWatcher);
            searchTextWatcher = null;
        }
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // The presenter is detached only when the fragment itself is destroyed, pairing with the
        // onAttach call in onCreateView.
        mPresenter.onDetach();
        super.onDestroy();
    }

    private void loadFirstPage(boolean isSwipeRefresh) {
        // A first page always starts at offset 0. A manual load clears the adapter at once; a
        // swipe refresh keeps the old rows visible until onSuccessFirstPageResponse replaces them.
        firstNode = 0;
        if (!isSwipeRefresh) {
            requestListAdapter.clear();
            requestListAdapter.notifyDataSetChanged();
        }
        getRequestListAPI(true, isSwipeRefresh);
    }

    private void addSearchViewQueryListener() {
        // Removes any earlier watcher so repeated setup never stacks two listeners that would each
        // trigger a reload.
        if (searchTextWatcher != null) {
            searchView.removeTextChangedListener(searchTextWatcher);
        }
        searchTextWatcher = new TextWatcher() {

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {

            }

            public void afterTextChanged(Editable s) {
                // Reloads when the box has text or when the previous search was non-empty, so
                // clearing a search refetches but resetting an already empty box does not.
                // Example: typing "a" stores "a" and reloads; clearing it then sees length 0 with
                // searchingMsg "a", reloads and stores "". The query itself is read from the box
                // in getRequestListAPI.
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

    @Override
    public void setPropertyListDetails(PropertyDetailsResponse propertyListDetailsResponse) {
        hideProgressBar();
        // Only a non-empty dropdown response is cached, because the pickers need its entries.
        // Without an applied setup the list stays hidden, and the setup panel shows for users who
        // cannot make requests. With an applied setup the first page is requested.
        if (propertyListDetailsResponse != null && !propertyListDetailsResponse.getReqDD().isEmpty()) {
            savePropertyList(propertyListDetailsResponse);
        }
        if (!mPresenter.isNotificationSetupApplied()) {
            requestRecyclerView.setVisibility(View.GONE);
            noMatchLayout.setVisibility(View.GONE);
            if (!mPresenter.canMakeRequest()) {
                notificationSetupLayout.setVisibility(View.VISIBLE);
            }
        } else {
            loadFirstPage(false);
            showRecyclerView();
        }
    }

    private void showRecyclerView() {
        noRequestTextView.setVisibility(View.GONE);
        noMatchLayout.setVisibility(View.GONE);
        requestRecyclerView.setVisibility(View.VISIBLE);
        notificationSetupLayout.setVisibility(View.GONE);
        // The change-location link is only for users who cannot make requests and already have an
        // applied setup.
        if (!mPresenter.canMakeRequest() && mPresenter.isNotificationSetupApplied()) {
            changeLocationLayout.setVisibility(View.VISIBLE);
        }
    }

    private void savePropertyList(PropertyDetailsResponse requestDropDownListDTO) {
        mPresenter.savePropertyListIntoCache(requestDropDownListDTO);
    }

    private void setNotificationSetupUiValues(NotifySetup notifySetup) {
        if (notifySetup != null) {
            // hasSetup is true when any of the four lists has an entry, and the presenter records
            // it. The selected entries are then marked, saved as objects, and turned into chip
            // rows and ID lists by the showNotified methods.
            boolean hasSetup = !notifySetup.getLandedDistricts().isEmpty() ||
                    !notifySetup.getCondoDistricts().isEmpty() || !notifySetup.getProperties().isEmpty() || !notifySetup.getTowns().isEmpty();
            mPresenter.applyNotificationSetup(hasSetup);
            List<District> mSelectedCondoDistrictList = notifySetup.getCondoDistricts();
            List<District> mSelectedLandedDistrictList = notifySetup.getLandedDistricts();
            notifySetupCondoDistrictList = updateDistrictCondoList(mSelectedCondoDistrictList);
            notifySetupLandedDistrictList = updateLandedDistrictList(mSelectedLandedDistrictList);
            notifySetupTownList = updateTownsList(notifySetup.getTowns());
            notifySetupPropertyList = updatePropertyList(notifySetup.getProperties());
            mPresenter.saveLandedNotificationSetupList(notifySetupLandedDistrictList);
            mPresenter.saveCondoDistrictNotificationSetupList(notifySetupCondoDistrictList);
            mPresenter.saveTownsNotificationSetupList(notifySetup.getTowns());
            mPresenter.saveCondoPropertyNotificationSetupList(notifySetup.getProperties());
            showNotifiedCondoDistricts(notifySetupCondoDistrictList);
            showNotifiedLandedDistricts(notifySetupLandedDistrictList);
            showNotifiedTowns(notifySetupTownList);
            showNotifiedProperty(notifySetupPropertyList);
        } else {
            // With no setup, the district and town lists are reset to empty and saved; the
            // property list is left as it was.
            notifySetupCondoDistrictList = new ArrayList<>();
            notifySetupLandedDistrictList = new ArrayList<>();
            notifySetupTownList = new ArrayList<>();
            mPresenter.saveLandedNotificationSetupList(notifySetupLandedDistrictList);
            mPresenter.saveCondoDistrictNotificationSetupList(notifySetupCondoDistrictList);
            mPresenter.saveTownsNotificationSetupList(notifySetupTownList);
        }
    }

    private List<Towns> updateTownsList(List<Towns> towns) {
        // Marks every town selected and leaves the field holding the same entries as the input,
        // because the clear and addAll inside the loop run again on each pass. For an empty input
        // the loop never runs and the field's earlier contents are returned.
        if (notifySetupTownList == null) {
            notifySetupTownList = new ArrayList<>();
        }
        for (Towns towns1 : towns) {
            towns1.setSelected(true);
            notifySetupTownList.clear();
            notifySetupTownList.addAll(towns);
        }
        return notifySetupTownList;
    }

    private List<District> updateLandedDistrictList(@NonNull List<District> districtList) {
        // Same pattern as updateTownsList: every district is marked selected and the field ends up
        // equal to the input; an empty input returns the earlier contents.
        if (notifySetupLandedDistrictList == null) {
            notifySetupLandedDistrictList = new ArrayList<>();
        }
        for (District district : districtList) {
            district.setSelected(true);
            notifySetupLandedDistrictList.clear();
            notifySetupLandedDistrictList.addAll(districtList);
        }
        return notifySetupLandedDistrictList;
    }

    private List<District> updateDistrictCondoList(@NonNull List<District> districtList) {
        // Same result as the landed version; the explicit empty check only skips a loop that would
        // not run anyway.
        if (notifySetupCondoDistrictList == null) {
            notifySetupCondoDistrictList = new ArrayList<>();
        }
        if (!districtList.isEmpty()) {
            for (District district : districtList) {
                district.setSelected(true);
                notifySetupCondoDistrictList.clear();
                notifySetupCondoDistrictList.addAll(districtList);
            }
        }
        return notifySetupCondoDistrictList;
    }

    private List<Property> updatePropertyList(@NonNull List<Property> properties) {
        // Marks every property selected and copies the input into the field; an empty input
        // returns whatever the field already held.
        if (notifySetupPropertyList == null) {
            notifySetupPropertyList = new ArrayList<>();
        }
        for (Property property : properties) {
            property.setPropertySelected(true);
            notifySetupPropertyList.clear();
            notifySetupPropertyList.addAll(properties);
        }
        return notifySetupPropertyList;
    }

    public void openRequestDetailsPage(long requestId, int position) {
        // The bundle carries the topic ID and row position so that setFavCount can find the row
        // again. Request code 33 is what onActivityResult matches to update like counts.
        Bundle bundle = new Bundle();
        bundle.putLong("TopicId", requestId);
        bundle.putInt("positionNumber", position);
        Intent intent = RequestDetailsActivity.getStartIntent(getContext());
        intent.putExtra("requestId", requestId);
        intent.putExtra("Agent request setails notification", true);
        intent.putExtra("favDetailsBundle", bundle);
        startActivityForResult(intent, 33);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    private void getRequestListAPI(boolean isFirstPage, boolean isSwipeRefresh) {
        // With no permission to request and no applied setup there is nothing to list, so the
        // setup panel is shown instead. When offline, the refresh spinner stops and isLoading
        // clears so scrolling can try again later.
        if (!mPresenter.canMakeRequest() && !mPresenter.isNotificationSetupApplied()) {
            if (changeLocationLayout != null) {
                changeLocationLayout.setVisibility(View.GONE);
            }
            notificationSetupLayout.setVisibility(View.VISIBLE);
        } else if (isNetworkConnected()) {
            // The full-screen progress view is used only for a manual first page; a swipe refresh
            // has its own spinner and next pages use the footer.
            if (isFirstPage && !isSwipeRefresh) {
                showProgressBar();
            }
            // The four selected ID lists form the location filter and the trimmed toolbar text is
            // the query; firstNode and lastNode give the page window.
            NotifySetupList propertyLocation = new NotifySetupList();
            propertyLocation.setCondoLocationList(districts);
            propertyLocation.setCondoPropertyList(properties);
            propertyLocation.setHdbLocationList(townsList);
            propertyLocation.setLandedLocationList(landedDistricts);
            MyRequestParams requestListParams = ParametersUtils.getMyRequestListParameters(firstNode, lastNode, 3L,
                    searchView.getText().toString().trim(), propertyLocation);
            mPresenter.getRequestList(requestListParams, isFirstPage, changeLocationLayout);
        } else {
            requestSwipeRefreshLayout.setRefreshing(false);
            isLoading = false;
        }
    }

    private void setupToolBar() {
        // These widgets come from the activity's toolbar, not this fragment's layout, so their
        // state carries across fragments and onResume resets it. setSupportActionBar attaches the
        // toolbar with an up arrow and no default title.
        mToolbar = (Toolbar) getBaseActivity().findViewById(R.id.toolbar);
        searchView = (EditText) mToolbar.findViewById(R.id.searchView);
        searchImageView = (ImageView) mToolbar.findViewById(R.id.search_button);
        closeSearchView = (ImageView) mToolbar.findViewById(R.id.close_button);
        LinearLayout toolbarTitle = (LinearLayout) mToolbar.findViewById(R.id.tick_button_layout);
        toolBarTitle = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        plusButton = (ImageView) mToolbar.findViewById(R.id.plus_button);
        AppCompatButton editButton = (AppCompatButton) mToolbar.findViewById(R.id.editButton);
        if (mPresenter.canMakeRequest()) {
            plusButton.setVisibility(View.VISIBLE);
        } else {
            plusButton.setVisibility(View.GONE);
        }
        toolBarTitle.setText(getString(R.string.title_buyer_request));
        editButton.setVisibility(View.GONE);
        toolbarTitle.setVisibility(View.VISIBLE);
        ((AppCompatActivity) getActivity()).setSupportActionBar(mToolbar);
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null) {
            ActionBar mActionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                mActionBar.setDisplayShowTitleEnabled(false);
            }
        }
        searchImageView.setOnClickListener(v -> {
            // Expanding search hides the title and plus button. setText("") triggers a reload only
            // when an earlier search was non-empty.
            searchView.setVisibility(View.VISIBLE);
            closeSearchView.setVisibility(View.VISIBLE);
            searchImageView.setVisibility(View.GONE);
            toolBarTitle.setVisibility(View.GONE);
            plusButton.setVisibility(View.GONE);
            searchView.setText("");
            searchView.requestFocus();
            showKeyPad();
        });
        closeSearchView.setOnClickListener(v -> {
            // Collapsing clears the text, which reloads the unfiltered list if a search was
            // active, and brings back the plus button only for users who can make requests.
            hideKeyPad();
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

    @OnClick({R.id.condoProjectLayout, R.id.condoDistrictsLayout, R.id.hdpTownsLocationLayout, R.id.landedLocationLayout, R.id.applyButton})
    public void onViewClicked(View view) {
        // Landed and condo districts share one picker, told apart by a flag. Apply records
        // isCondoClick and sends the current selections.
        switch (view.getId()) {
            case R.id.condoProjectLayout:
                condoProjectOnClick();
                break;
            case R.id.condoDistrictsLayout:
                condoDistrictOnClick();
                break;
            case R.id.hdpTownsLocationLayout:
                hdpTownsOnClick();
                break;
            case R.id.landedLocationLayout:
                landedDistrictOnClick(true);
                break;
            case R.id.applyButton:
                isCondoClick = true;
                applyApiCall(false);
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results are ignored. Codes 2 (districts), 3 (towns) and 4 (condo projects)
        // come from the setup pickers and reveal the apply button so the new selections can be
        // sent; code 33 comes back from the request details screen.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 2:
                    showNotifiedDistrictsResult(data);
                    applyButton.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    showNotifiedTownsResult(data);
                    applyButton.setVisibility(View.VISIBLE);
                    break;
                case 4:
                    showNotifiedPropertyResult(data);
                    applyButton.setVisibility(View.VISIBLE);
                    break;
                case 33:
                    // Like counts are adjusted only for user type 1.
                    if (mPresenter.getCurrentUser().getUserTypeId() == 1) {
                        setFavCount(data);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    private void setFavCount(Intent data) {
        // Expects the result to carry a "favDetailsBundle" holding the topic ID, the row position,
        // and the old and current status codes.
        Bundle bundle = data.getBundleExtra("favDetailsBundle");
        int currentFavCode = bundle.getInt("currentStatus");
        int oldFavCode = bundle.getInt("oldStatus");
        long requestId = bundle.getLong("TopicId");
        int position = bundle.getInt("positionNumber");
        int likeCount = requestListAdapter.getRequestList().get(position).getLikesCount();
        // Changes a row only when the row at that position still has the same topic ID and the
        // status actually changed. A like added to a count of 5 gives 6, and to 0 gives 1. A
        // removal from 5 gives 4; from 0 the count is set to currentFavCode.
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

    private void showNotifiedPropertyResult(Intent data) {
        // Condo results arrive as PropertyDetails and are filtered down to the selected ones.
        // Other types arrive as a Property list that replaces the existing list's contents in
        // place.
        if (data != null) {
            List<Property> propertyDetailList = data.getParcelableArrayListExtra("notificationSetupList1");
            List<PropertyDetails> propertyDetailsList = data.getParcelableArrayListExtra("notificationSetupList");
            String locationPropertyType = data.getStringExtra("property type");
            if (locationPropertyType != null && locationPropertyType.equalsIgnoreCase("Condo")) {
                if (propertyDetailsList != null && !propertyDetailsList.isEmpty()) {
                    notifySetupPropertyList = filterSelectedLocationProperty(propertyDetailsList);
                    showNotifiedProperty(notifySetupPropertyList);
                }
            } else {
                notifySetupPropertyList.clear();
                notifySetupPropertyList.addAll(propertyDetailList);
                showNotifiedProperty(notifySetupPropertyList);
            }
        }
    }

    private List<Property> filterSelectedLocationProperty(@NonNull List<PropertyDetails> propertyDetailList) {
        // Builds a fresh list, stores it in the field and returns it; only entries whose property
        // is non-null and flagged selected are kept.
        notifySetupPropertyList = new ArrayList<>();
        if (!propertyDetailList.isEmpty()) {
            for (PropertyDetails propertyDetails : propertyDetailList) {
                if (propertyDetails.getProperty() != null && propertyDetails.getProperty().isPropertySelected()) {
                    propertyDetails.getProperty().setPropertySelected(true);
                    notifySetupPropertyList.add(propertyDetails.getProperty());
                }
            }
        }
        return notifySetupPropertyList;
    }

    private void showNotifiedProperty(List<Property> propertyDetailList) {
        // Each showNotified method works the same way: clear the ID list and chip row, add a chip
        // and a string ID for each selected entry, add a placeholder chip if nothing is selected,
        // then pass the IDs to the presenter cache. Example: selected projects 7 and 9 give
        // properties ["7","9"] and two chips.
        properties.clear();
        districtLinearLayout.removeAllViews();
        if (propertyDetailList != null && !propertyDetailList.isEmpty()) {
            for (Property propertyDetails : propertyDetailList) {
                if (propertyDetails.isPropertySelected()) {
                    properties.add(String.valueOf(propertyDetails.getPropertyId()));
                    addNotificationView(districtLinearLayout, propertyDetails.getPropertyName());
                }
            }
        }
        if (properties.isEmpty()) {
            addDefaultNotificationView(districtLinearLayout, getString(R.string.text_condo_by_projects));
        }
        mPresenter.saveCacheCondoPropertyNotificationSetupList(properties);
    }

    private void showNotifiedTownsResult(Intent data) {
        if (data != null) {
            // The picker's list replaces the field outright; a missing extra yields null, which
            // showNotifiedTowns shows as the placeholder chip.
            notifySetupTownList = data.getParcelableArrayListExtra("notificationSetupList");
            showNotifiedTowns(notifySetupTownList);
        }
    }

    private void showNotifiedTowns(List<Towns> notifySetupTownList) {
        townsList.clear();
        hdpTownsLinearLayout.removeAllViews();
        if (notifySetupTownList != null && !notifySetupTownList.isEmpty()) {
            for (Towns towns : notifySetupTownList) {
                if (towns.isSelected()) {
                    townsList.add(String.valueOf(towns.getHdbTownId()));
                    addNotificationView(hdpTownsLinearLayout, towns.getTownName());
                }
            }
        }
        if (townsList.isEmpty()) {
            addDefaultNotificationView(hdpTownsLinearLayout, getString(R.string.text_hdb_by_hdb_towns));
        }
        mPresenter.saveCacheTownsNotificationSetupList(townsList);
    }

    private void showNotifiedDistrictsResult(Intent data) {
        if (data != null) {
            // The result's district_type flag decides which of the two district lists is replaced
            // and redrawn.
            boolean isLanded = data.getBooleanExtra("district_type", false);
            if (isLanded) {
                notifySetupLandedDistrictList = data.getParcelableArrayListExtra("notificationSetupList");
                showNotifiedLandedDistricts(notifySetupLandedDistrictList);
            } else {
                notifySetupCondoDistrictList = data.getParcelableArrayListExtra("notificationSetupList");
                showNotifiedCondoDistricts(notifySetupCondoDistrictList);
            }
        }
    }

    private void showNotifiedLandedDistricts(List<District> notifySetupDistrictList) {
        // Same steps as showNotifiedProperty, using district IDs and the landed placeholder text.
        landedDistricts.clear();
        landedLinearLayout.removeAllViews();
        if (notifySetupDistrictList != null && !notifySetupDistrictList.isEmpty()) {
            for (District district : notifySetupDistrictList) {
                if (district.isSelected()) {
                    landedDistricts.add(String.valueOf(district.getDistrictId()));
                    addNotificationView(landedLinearLayout, district.getDistrictName());
                }
            }
        }
        if (landedDistricts.isEmpty()) {
            addDefaultNotificationView(landedLinearLayout, getString(R.string.text_landed_by_districts));
        }
        mPresenter.saveCacheLandedNotificationSetupList(landedDistricts);
    }

    private void showNotifiedCondoDistricts(List<District> notifySetupDistrictList) {
        // Same steps again for condo districts, with their own placeholder text.
        districts.clear();
        condoDistrictsLinearLayout.removeAllViews();
        if (notifySetupDistrictList != null && !notifySetupDistrictList.isEmpty()) {
            for (District district : notifySetupDistrictList) {
                if (district.isSelected()) {
                    districts.add(String.valueOf(district.getDistrictId()));
                    addNotificationView(condoDistrictsLinearLayout, district.getDistrictName());
                }
            }
        }
        if (districts.isEmpty()) {
            addDefaultNotificationView(condoDistrictsLinearLayout, getString(R.string.text_condo_by_districts));
        }
        mPresenter.saveCacheCondoDistrictNotificationSetupList(districts);
    }

    private void addDefaultNotificationView(LinearLayout linearLayout, String itemNameValue) {
        // A placeholder chip with no remove button. It is inflated with no parent because layout
        // params are passed to addView; the margins are raw pixels.
        LinearLayout newView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.item_notification_setup, null);
        TextView photoPathEditText = (TextView) newView.findViewById(R.id.itemNameTextView);
        photoPathEditText.setText(itemNameValue);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 4;
        params.rightMargin = 4;
        params.topMargin = 10;
        params.bottomMargin = 10;
        linearLayout.addView(newView, params);
    }

    private void addNotificationView(LinearLayout linearLayout, String itemNameValue) {
        RelativeLayout newView = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.item_selected_notification_setup, null);
        ImageView btnRemove = (ImageView) newView.findViewById(R.id.removeUserImage);
        TextView photoPathEditText = (TextView) newView.findViewById(R.id.itemNameTextView);
        // Tags are 1-based positions in the row: with two chips already present, the new chip and
        // its remove and name views are all tagged 3.
        int mTagPosition = linearLayout.getChildCount() + 1;
        newView.setTag(mTagPosition);
        btnRemove.setTag(mTagPosition);
        photoPathEditText.setTag(mTagPosition);
        photoPathEditText.setText(itemNameValue);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 4;
        params.rightMargin = 4;
        params.topMargin = 10;
        params.bottomMargin = 10;
        linearLayout.addView(newView, params);
    }

    private void condoDistrictOnClick() {
        setNotificationSetup("District", false);
    }

    private void applyApiCall(boolean isProjectSetup) {
        // Apply always restarts paging at offset 0 with a page size of 20 and sends the four
        // current ID lists. When offline, nothing is sent and no progress is shown.
        firstNode = 0;
        lastNode = 20;
        if (isNetworkConnected()) {
            showProgressBar();
            NotificationSetupParameters notificationSetupParameters = new NotificationSetupParameters();
            notificationSetupParameters.setDistrictCondo(districts);
            notificationSetupParameters.setDistrictLanded(landedDistricts);
            notificationSetupParameters.setPropertyCondo(properties);
            notificationSetupParameters.setTownHdb(townsList);
            mPresenter.onNotificationSetupApplied(notificationSetupParameters, isProjectSetup, true);
        }
    }

    private void getNotificationSetupApiCall() {
        // Resets paging and then fetches the saved setup; when offline, nothing happens.
        firstNode = 0;
        lastNode = 20;
        if (isNetworkConnected()) {
            showProgressBar();
            mPresenter.getNotificationSetupDetails(false);
        }
    }

    private void getLocationDetails() {
        // The dropdown data is fetched only when the presenter has none and the user cannot make
        // requests. Otherwise the panel state is refreshed, and the first page loads whenever a
        // list can be shown.
        if (mPresenter.getPropertyLocationDetails() == null && !mPresenter.canMakeRequest()) {
            changeLocationLayout.setVisibility(View.GONE);
            getPropertyDetails();
        } else {
            showHideNotificationSetup();
            if (mPresenter.canMakeRequest() || mPresenter.isNotificationSetupApplied()) {
                loadFirstPage(false);
            }
        }
    }

    private void getPropertyDetails() {
        if (isNetworkConnected()) {
            showProgressBar();
            mPresenter.getPropertyDetailsList();
        }
    }

    private void hdpTownsOnClick() {
        setNotificationSetup("Town", false);
    }

    private void condoProjectOnClick() {
        // Opens the project search in alert setup mode with the current project IDs and objects;
        // request code 4 brings the result back to showNotifiedPropertyResult. The user type ID
        // reaches Long.parseLong through its string form.
        Intent intent = PropertySearchActivity.getStartIntent(getActivity());
        intent.putExtra("notificationSetupType", true);
        intent.putExtra("adapterSelectionType", false);
        intent.putExtra("apply click", isCondoClick);
        intent.putStringArrayListExtra("Condo by project", (ArrayList) properties);
        intent.putParcelableArrayListExtra("properties", (ArrayList<? extends Parcelable>) notifySetupPropertyList);
        intent.putExtra("propertySearchType", 1);
        intent.putExtra("userTypeId", Long.parseLong(String.valueOf(mPresenter.getCurrentUser().getUserTypeId())));
        startActivityForResult(intent, 4);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    private void landedDistrictOnClick(boolean isLanded) {
        setNotificationSetup("District", isLanded);
    }

    private void setNotificationSetup(String notificationSetupType, boolean isLanded) {
        // Nothing opens unless the cached dropdown data has entries and the requested type finds a
        // match. District with the landed flag opens the Landed picker and district without it the
        // Condo picker, both under code 2; Town opens the HDB picker under code 3.
        PropertyDetailsResponse propertyDetailsResponse = mPresenter.getPropertyLocationDetails();
        if (propertyDetailsResponse != null && !propertyDetailsResponse.getReqDD().isEmpty()) {
            List<ReqDD> reqDDList = propertyDetailsResponse.getReqDD();
            if (!reqDDList.isEmpty()) {
                String notificationType = getNotificationType(reqDDList, notificationSetupType, isLanded);
                if (notificationType != null && requestDropDownDTO != null) {
                    if (notificationType.equalsIgnoreCase("District")) {
                        if (isLanded) {
                            selectNotificationSetup(notificationSetupType, "Landed", 2, true);
                        } else {
                            selectNotificationSetup(notificationSetupType, "Condo", 2, false);
                        }
                    } else if (notificationType.equalsIgnoreCase("Town")) {
                        selectNotificationSetup(notificationSetupType, "HDB", 3, isLanded);
                    }
                }
            }
        }
    }

    private String getNotificationType(List<ReqDD> reqDDList, String notificationSetupType, boolean isLanded) {
        // Returns the type label and, as a side effect, stores the matching dropdown entry in
        // requestDropDownDTO. An unknown type returns null. If no entry matches,
        // requestDropDownDTO keeps its earlier value.
        String notificationType = null;
        if (notificationSetupType.equalsIgnoreCase("Town")) {
            notificationType = "Town";
            requestDropDownDTO = getTownListProperty(reqDDList);
        } else if (notificationSetupType.equalsIgnoreCase("District") && !isLanded) {
            notificationType = "District";
            requestDropDownDTO = getDistrictCondoListProperty(reqDDList);
        } else if (notificationSetupType.equalsIgnoreCase("District") && isLanded) {
            notificationType = "District";
            requestDropDownDTO = getDistrictLandedListProperty(reqDDList);
        }
        return notificationType;
    }

    private ReqDD getDistrictLandedListProperty(List<ReqDD> reqDDList) {
        // The first entry whose type name equals "Landed", ignoring case, is taken.
        for (ReqDD reqDD : reqDDList) {
            if ("Landed".equalsIgnoreCase(reqDD.getPropertyTypes().getPropertyTypeName())) {
                requestDropDownDTO = reqDD;
                break;
            }
        }
        return requestDropDownDTO;
    }

    private void selectNotificationSetup(String notificationType, @NonNull String propertyType, int notifyCode, boolean isLanded) {
        // Cached selections are marked on the entry before it is sent, so the picker opens with
        // them preselected.
        requestDropDownDTO = updateLocationBasedOnProperty(requestDropDownDTO);
        Intent intent = NotificationSetupActivity.getStartIntent(getActivity());
        intent.putExtra("notifyDetails", requestDropDownDTO);
        intent.putExtra("notificationSetup", propertyType);
        intent.putExtra("notificationSetupType", notificationType);
        intent.putExtra("district_type", isLanded);
        intent.putExtra("notificationSelectedItems", selectedItemSize);
        startActivityForResult(intent, notifyCode);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    private ReqDD updateLocationBasedOnProperty(ReqDD reqDD) {
        ReqDD propertyDetails = reqDD;
        List<String> locationList;
        selectedItemSize = 0;
        // A String switch compares exactly, so only "HDB", "Landed" and "Condo" in that exact case
        // match. Any other name leaves the entry unmarked and selectedItemSize at 0. Example:
        // three cached condo district IDs give a selectedItemSize of 3.
        switch (propertyDetails.getPropertyTypes().getPropertyTypeName()) {
            case "HDB":
                locationList = mPresenter.getCacheTownsNotificationSetupList();
                if (locationList != null && !locationList.isEmpty()) {
                    selectedItemSize = locationList.size();
                    propertyDetails = updateSelectedTowns(locationList, propertyDetails);
                }
                break;
            case "Landed":
                locationList = mPresenter.getCacheLandedDistrictNotificationSetupList();
                if (locationList != null && !locationList.isEmpty()) {
                    selectedItemSize = locationList.size();
                    propertyDetails = updateSelectedDistrict(locationList, propertyDetails);
                }
                break;
            case "Condo":
                locationList = mPresenter.getCacheCondoDistrictNotificationSetupList();
                if (locationList != null && !locationList.isEmpty()) {
                    selectedItemSize = locationList.size();
                    propertyDetails = updateSelectedDistrict(locationList, propertyDetails);
                }
                break;
            default:
                break;
        }
        return propertyDetails;
    }

    private ReqDD updateSelectedTowns(List<String> locationList, ReqDD reqDD) {
        // Marks every town whose ID equals any cached string ID, changing the entry in place
        // before returning it. Example: cached ["5","12"] against towns 3, 5 and 12 marks 5 and
        // 12. IDs go through Long.parseLong, so a non-numeric entry throws NumberFormatException.
        if (locationList != null && !locationList.isEmpty()) {
            int cacheLocationListSize = locationList.size();
            for (int i = 0; i < cacheLocationListSize; i++) {
                int townListSize = reqDD.getTowns().size();
                for (int j = 0; j < townListSize; j++) {
                    long townId = Long.parseLong(String.valueOf(locationList.get(i)));
                    long mTownId = reqDD.getTowns().get(j).getHdbTownId();
                    if (townId == mTownId) {
                        reqDD.getTowns().get(j).setSelected(true);
                    }
                }
            }
        }
        return reqDD;
    }

    private ReqDD updateSelectedDistrict(List<String> locationList, ReqDD reqDD) {
        // The same matching for districts, comparing each cached ID with every district ID of the
        // entry.
        if (locationList != null && !locationList.isEmpty()) {
            int cacheLocationListSize = locationList.size();
            int townListSize = reqDD.getDistricts().size();
            for (int i = 0; i < cacheLocationListSize; i++) {
                for (int j = 0; j < townListSize; j++) {
                    long districtId = Long.parseLong(locationList.get(i));
                    long mDistrictId = reqDD.getDistricts().get(j).getDistrictId();
                    if (districtId == mDistrictId) {
                        reqDD.getDistricts().get(j).setSelected(true);
                    }
                }
            }
        }
        return reqDD;
    }

    private ReqDD getDistrictCondoListProperty(List<ReqDD> reqDDList) {
        // The first entry whose type name equals "Condo", ignoring case, is taken.
        for (ReqDD reqDD : reqDDList) {
            if ("Condo".equalsIgnoreCase(reqDD.getPropertyTypes().getPropertyTypeName())) {
                requestDropDownDTO = reqDD;
                break;
            }
        }
        return requestDropDownDTO;
    }

    private ReqDD getTownListProperty(List<ReqDD> reqDDList) {
        // The first entry whose type name equals "HDB", ignoring case, is taken.
        for (ReqDD reqDD : reqDDList) {
            if ("HDB".equalsIgnoreCase(reqDD.getPropertyTypes().getPropertyTypeName())) {
                requestDropDownDTO = reqDD;
                break;
            }
        }
        return requestDropDownDTO;
    }

    private void hideKeyPad() {
        // Needs the context stored in setUpList and the search box found in setupToolBar, so both
        // must have run first.
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    private void showKeyPad() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // SHOW_IMPLICIT asks for the keyboard as a soft request, made right after the search box
        // takes focus.
        imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
    }

    @Override
    public void onErrorRequestListResponse(ANError anError) {
        // Clears isLoading and stops the refresh spinner so a later scroll or pull can try the
        // request again.
        hideProgressBar();
        isLoading = false;
        requestSwipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void onSuccessNotifySetupResponse(NotifySetup notifySetup, boolean isApplyNotificationSetup) {
        // Caches the returned setup and redraws the chips, and getLocationDetails then decides
        // whether to load the list. After an apply, the search icon appears only while the setup
        // panel is hidden, and an open search box is emptied and collapsed.
        hideProgressBar();
        showSearchView();
        mPresenter.saveNotificationSetupDetailsToCache(notifySetup);
        setNotificationSetupUiValues(notifySetup);
        if (isApplyNotificationSetup) {
            showMessage("Alert setup applied");
            if (notificationSetupLayout.getVisibility() != View.VISIBLE) {
                if (searchView.getVisibility() == View.VISIBLE) {
                    searchView.setText("");
                    searchView.setVisibility(View.GONE);
                    searchImageView.setVisibility(View.VISIBLE);
                    closeSearchView.setVisibility(View.GONE);
                } else {
                    searchImageView.setVisibility(View.VISIBLE);
                }
            } else {
                searchImageView.setVisibility(View.GONE);
            }
        }
        if (!mPresenter.canMakeRequest() && mPresenter.isNotificationSetupApplied()) {
        }
        getLocationDetails();
    }

    @Override
    public void onErrorNotifySetupResponse(ANError anError) {
        hideProgressBar();
    }

    @Override
    public void onSuccessProjectSetup() {
        hideProgressBar();
    }

    @Override
    public void onSuccessFirstPageResponse(List<HomePageBO> homePageBOs, String message) {
        // The change-location link shows only for users who cannot make requests but have an
        // applied setup.
        if (!mPresenter.canMakeRequest() && mPresenter.isNotificationSetupApplied()) {
            changeLocationLayout.setVisibility(View.VISIBLE);
        } else {
            changeLocationLayout.setVisibility(View.GONE);
        }
        showRecyclerView();
        requestSwipeRefreshLayout.setRefreshing(false);
        hideProgressBar();
        // The search icon appears only when there are results, the setup panel is hidden and the
        // search box is collapsed.
        if (!homePageBOs.isEmpty() && notificationSetupLayout.getVisibility() != View.VISIBLE && searchView.getVisibility() == View.GONE) {
            searchImageView.setVisibility(View.VISIBLE);
        }
        // A first page always replaces the adapter's rows, which is how a swipe refresh swaps out
        // the old list.
        requestListAdapter.clear();
        requestListAdapter.addAll(homePageBOs);
        showListBaseOnValues(homePageBOs, message);
        isAvailable = true;
        // Example: 20 rows give a firstNode of 20, which is at least 20, so a footer is added and
        // more pages are allowed; 12 rows mark the last page.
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
        if (homePageBOs != null && !homePageBOs.isEmpty()) {
            hideProgressBar();
            // The value removeLoadingFooter returns becomes the next offset. A page of at least 20
            // rows keeps a footer; fewer rows mark the last page.
            firstNode = requestListAdapter.removeLoadingFooter();
            isLoading = false;
            isAvailable = true;

            requestListAdapter.addAll(homePageBOs);
            if (homePageBOs.size() >= lastNode) {
                requestListAdapter.addLoadingFooter();
            } else {
                isLastPage = true;
            }
        } else {
            // Empty page: the footer is removed, isAvailable turns false and isLastPage stays
            // false, so further scrolling can ask again.
            hideProgressBar();
            requestListAdapter.removeLoadingFooter();
            isAvailable = false;
            isLastPage = false;
            isLoading = false;
        }
    }

    private void showProgressBar() {
        // Full-screen overlay used for first pages, setup fetches and apply calls.
        pageLoading.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        pageLoading.setVisibility(View.GONE);
    }
}
