/*
 * Shows a paged list of requests filtered by saved location choices, and a setup panel where the
 * user edits those choices. On setup, getFilterDetails asks the presenter for the stored filter,
 * and onSuccessFilterResponse copies the returned id sets into the fields and the presenter cache,
 * then draws one chip group per location type. Picker screens for condo projects, condo districts,
 * landed districts and HDB towns return through onActivityResult, which redraws one group and
 * shows the apply button; applying sends the four id sets back through the presenter. Paging keeps
 * an offset in firstNode, a page size of 20 in lastNode, and the isLoading, isLastPage and
 * isAvailable flags read by the scroll listener. The search field in the host activity's toolbar
 * restarts paging on each text change.
 */
package com.selsavex.android.ui.requests.location;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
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
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.androidnetworking.error.ANError;
import com.selsavex.android.R;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.FilterParams;
import com.selsavex.android.data.model.FilterResponse;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.PropertyLocation;
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.data.model.RequestListParams;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.data.model.dto.HomePageBO;
import com.selsavex.android.data.network.utils.ParametersUtils;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.notificationsetup.NotificationSetupActivity;
import com.selsavex.android.ui.propertysearch.PropertyLocationActivity;
import com.selsavex.android.ui.requests.adapters.RequestListAdapter;
import com.selsavex.android.ui.requests.details.RequestDetailsActivity;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.RecyclerTouchListener;
import com.selsavex.android.utils.pagination.PaginationScrollListener;
import com.pnikosis.materialishprogress.ProgressWheel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

/**
 * MVP view: every network call goes out through mPresenter and comes back through one of the
 * LocationListMvpView callbacks below, which then update the list, the chips and the paging flags.
 */
public class LocationListFragment extends BaseFragment implements LocationListMvpView {

    public static final String TAG = LocationListFragment.class.getSimpleName();

    /**
     * Filled by getActivityComponent().inject in onCreateView; it is null before that, so every
     * other method relies on onCreateView having run first.
     */
    @Inject
    LocationListMvpPresenter<LocationListMvpView> mPresenter;

    @BindView(R.id.requestRecyclerView)
    RecyclerView requestRecyclerView;
    @BindView(R.id.requestSwipeRefreshLayout)
    SwipeRefreshLayout requestSwipeRefreshLayout;
    @BindView(R.id.loading)
    RelativeLayout pageLoading;
    /**
     * Not bound by ButterKnife; setupToolBar looks it up in the host activity's toolbar, so
     * onResume and the close-search handler depend on setUp having run.
     */
    ImageView plusButton;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    @BindView(R.id.emptyPageLayout)
    RelativeLayout emptyPageLayout;
    @BindView(R.id.condoProjectLayout)
    RelativeLayout condoProjectLayout;
    @BindView(R.id.condoDistrictsLayout)
    RelativeLayout condoDistrictsLayout;
    @BindView(R.id.hdpTownsLocationLayout)
    RelativeLayout hdpTownsLocationLayout;
    @BindView(R.id.landedLocationLayout)
    RelativeLayout landedLocationLayout;
    @BindView(R.id.applyButton)
    AppCompatButton applyButton;
    @BindView(R.id.progressBar)
    ProgressBar progressBar;
    @BindView(R.id.changeLocationLayout)
    RelativeLayout changeLocationLayout;
    @BindView(R.id.changeLocationTypeTextView)
    TextView changeLocationTypeTextView;
    @BindView(R.id.leftArrowImage)
    ImageView leftArrowImage;
    @BindView(R.id.noMatchLayout)
    LinearLayout noMatchLayout;
    @BindView(R.id.notificationSetupLayout)
    LinearLayout notificationSetupLayout;
    @BindView(R.id.landedLinearLayout)
    LinearLayout landedLinearLayout;
    @BindView(R.id.districtLinearLayout)
    LinearLayout districtLinearLayout;
    @BindView(R.id.hdpTownsLinearLayout)
    LinearLayout hdpTownsLinearLayout;
    @BindView(R.id.condoDistrictsLinearLayout)
    LinearLayout condoDistrictsLinearLayout;
    @BindView(R.id.circleProgressBar)
    ProgressWheel circleProgressBar;

    /**
     * Created in setUpList; holds the loaded requests plus an optional loading footer that the
     * page callbacks add and remove.
     */
    private RequestListAdapter requestListAdapter;

    /**
     * The ReqDD chosen by the last district or town lookup. The lookup methods assign it as a side
     * effect, and a lookup with no match leaves the value from an earlier tap in place.
     */
    private ReqDD requestDropDownDTO;
    /**
     * Offset sent as the first paging argument. loadFirstPage resets it to 0, and the scroll
     * listener and page callbacks set it from the adapter size.
     */
    private long firstNode = 0L;
    /**
     * Stays 20 in this class; it is sent as the second paging argument and compared with returned
     * counts to decide whether another page may follow.
     */
    private long lastNode = 20L;
    private LinearLayoutManager linearLayoutManager;
    /**
     * isLoading and isLastPage are read by PaginationScrollListener; while either is true it does
     * not call loadMoreItems.
     */
    private boolean isLoading = false;
    private boolean isLastPage = false;
    /**
     * Set by setUserVisibleHint; showSearchView and hideSearchView act only while it is true,
     * because the search widgets live in a toolbar shared with other pages.
     */
    private boolean isPageVisible = false;
    /**
     * Becomes false after an empty next page and true after any non-empty page; loadMoreItems
     * reads it to decide whether to clear isLastPage.
     */
    private boolean isAvailable = true;
    private TextWatcher searchTextWatcher;
    /**
     * Id sets for condo projects, condo districts, landed districts and HDB towns. They are sent
     * by getFilterParameters and rebuilt from the pickers' results by the showNotified methods.
     */
    private Set<Long> properties = new HashSet<>();
    private Set<Long> districts = new HashSet<>();
    private Set<Long> landedDistricts = new HashSet<>();
    private Set<Long> townsList = new HashSet<>();
    /**
     * Lets setUserVisibleHint tell whether the bound views exist yet; the hint can arrive before
     * onCreateView.
     */
    private boolean isViewCreated = false;
    /**
     * Becomes true once the apply button is pressed and is passed to the project picker as the
     * "apply click" extra; nothing here sets it back to false.
     */
    private boolean isCondoClick = false;
    private Context context;
    /**
     * Location objects with their selected flags, used to open the pickers with earlier choices
     * and saved to the presenter after each change.
     */
    private List<District> locationFilterLandedDistrictList = new ArrayList<>();
    private List<District> locationFilterCondoDistrictList = new ArrayList<>();
    private List<Towns> locationFilterTownList = new ArrayList<>();
    private List<Property> locationFilterPropertyList = new ArrayList<>();
    /**
     * Count of cached selections sent to the setup screen; it is 0 when the matching cache is
     * empty.
     */
    private int selectedItemSize;
    private TextView toolBarTitle;
    private EditText searchView;
    private ImageView searchImageView, closeSearchView;
    /**
     * Last text handled by the search watcher; it lets clearing a non-empty search reload the full
     * list.
     */
    private String searchingMsg = "";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inject before binding and attaching: setUp calls mPresenter, and setUp also touches the
        // bound views, so both steps must come before it.
        View view = inflater.inflate(R.layout.fragment_location_list, container, false);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this, view));
        mPresenter.onAttach(this);
        setUp(view);


        return view;
    }


    /**
     * Builds the list, its divider, the empty-text style, row clicks, pull-to-refresh and paging.
     * It also stores context, which hideKeyPad and showKeyPad use later.
     */
    private void setUpList() {
        try {
            context = getContext();
            linearLayoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            requestRecyclerView.setLayoutManager(linearLayoutManager);
            requestSwipeRefreshLayout.setRefreshing(false);
            noMatchLayout.setVisibility(View.GONE);
            requestSwipeRefreshLayout.setVisibility(View.VISIBLE);
            requestRecyclerView.setItemAnimator(new DefaultItemAnimator());
            // create an empty adapter and add it to the recycler view
            RecyclerView.ItemDecoration mDividerItemDecoration = new DividerItemDecoration(requestRecyclerView.getContext(), linearLayoutManager.getOrientation());
            requestRecyclerView.addItemDecoration(mDividerItemDecoration);
            // The same 2L is also passed to getRequestListParameters in getRequestListAPI.
            requestListAdapter = new RequestListAdapter(2L, context);
            requestRecyclerView.setAdapter(requestListAdapter);
            requestListAdapter.notifyDataSetChanged();

            Typeface mtypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Sunny Spring Day - TTF.ttf");

            noRequestTextView.setTypeface(mtypeFace);
            // Unit 2 is TypedValue.COMPLEX_UNIT_SP, so the text is 25 scaled pixels.
            noRequestTextView.setTextSize(2, 25);
            noRequestTextView.setText(getString(R.string.text_label_no_request_yet));

            requestRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(context, requestRecyclerView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, int position) {
                    // The guard stops a tap on an empty list from indexing into it; position comes
                    // from the touch listener and is read directly from the adapter's list.
                    if (!requestListAdapter.getRequestList().isEmpty())
                        goRequestDetailsPage(requestListAdapter.getRequestList().get(position).getTopicId(), position);
                }

                @Override
                public void onLongClick(View view, int position) {
                }
            }));
            // Both listeners are added after linearLayoutManager is created, because the
            // pagination listener reads it.
            setSwipeRefresh();
            addRecyclerViewScrollListener();
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
    }

    /**
     * Dispatches the four location rows to their pickers. Apply marks isCondoClick and sends the
     * current id sets with isProjectSetup false, so no progress overlay is shown.
     */
    @OnClick({R.id.condoProjectLayout, R.id.condoDistrictsLayout, R.id.hdpTownsLocationLayout,
            R.id.landedLocationLayout, R.id.applyButton})
    public void onViewClicked(View view) {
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
            default:
                break;
        }
    }

    /**
     * Condo districts use the "District" type with isLanded false; landedDistrictOnClick uses the
     * same type with true, and that flag is what picks the Condo or Landed entry.
     */
    private void condoDistrictOnClick() {
        String notificationSetupType = "District";
        setNotificationSetup(notificationSetupType, false);
    }

    /**
     * Loads the stored filter when the view is set up. It sends 0 as the first argument to
     * getFilterParameters, while applyApiCall sends 1, and onSuccessFilterResponse shows its
     * confirmation only for type 1.
     */
    private void getFilterDetails() {
        if (!isNetworkConnected()) {
            showMessage(getResources().getString(R.string.connection_error));
        } else {
            // The search icon stays hidden until onSuccessFirstPageResponse finds rows to search.
            searchImageView.setVisibility(View.GONE);
            FilterParams filterParams = ParametersUtils.getFilterParameters(0, districts,
                    landedDistricts, properties, townsList);
            mPresenter.onApplyNotificationFilterSetup(filterParams, false);
        }

    }

    /**
     * Sends the current four id sets as the filter. A progress overlay is shown only when
     * isProjectSetup is true, and onSuccessFilterResponseProjectSetup hides it.
     */
    private void applyApiCall(boolean isProjectSetup) {
        if (!isNetworkConnected()) {
            showMessage(getResources().getString(R.string.connection_error));
        } else {

            if (isProjectSetup) {
                showProgressBar();
            }
            FilterParams filterParams = ParametersUtils.getFilterParameters(1, districts,
                    landedDistricts, properties, townsList);
            mPresenter.onApplyNotificationFilterSetup(filterParams, isProjectSetup);
        }
    }

    private void hdpTownsOnClick() {
        String notificationSetupType = "Town";
        setNotificationSetup(notificationSetupType, false);
    }

    /**
     * Opens the project picker with the current project ids and objects; its result returns with
     * request code 4 and is handled by showNotifiedPropertyResult.
     */
    private void condoProjectOnClick() {
        Intent intent = PropertyLocationActivity.getStartIntent(getActivity());
        intent.putExtra("notificationSetupType", false);
        intent.putExtra("adapterSelectionType", false);
        intent.putExtra("apply click", isCondoClick);
        // The set is sent as its toString text; for ids 12 and 40 that is "[12, 40]", in HashSet
        // order.
        intent.putExtra("Condo by project", String.valueOf(properties));

        // The cast holds because every value this class assigns to locationFilterPropertyList is
        // an ArrayList.
        intent.putParcelableArrayListExtra("filter", (ArrayList<? extends Parcelable>) locationFilterPropertyList);

        intent.putExtra("propertySearchType", 2);
        intent.putExtra("userTypeId", Long.parseLong("" + mPresenter.getCurrentUser().getUserTypeId()));
        startActivityForResult(intent, 4);
        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    private void landedDistrictOnClick(boolean isLanded) {
        String notificationSetupType = "District";
        setNotificationSetup(notificationSetupType, isLanded);
    }

    /**
     * Opens the district or town picker from the cached dropdown data. If the cache is missing or
     * has no ReqDD entries, the tap opens nothing and calls getLocationDetails instead, so a later
     * tap is needed once setPropertyListDetails has cached the data.
     */
    private void setNotificationSetup(String notificationSetupType, boolean isLanded) {
        PropertyDetailsResponse propertyDetailsResponse = mPresenter.getPropertyLocationDetails();
        if (propertyDetailsResponse != null && !propertyDetailsResponse.getReqDD().isEmpty()) {
            List<ReqDD> reqDDList = propertyDetailsResponse.getReqDD();
            if (!reqDDList.isEmpty()) {
                String notificationType = getNotificationType(reqDDList, notificationSetupType, isLanded);
                // requestDropDownDTO was just set by getNotificationType; it is null only when no
                // lookup has ever found a matching entry.
                if (notificationType != null && requestDropDownDTO != null) {
                    if (notificationType.equalsIgnoreCase("District")) {
                        // Request code 2 routes the result to showNotifiedDistrictsResult, and
                        // code 3 on the next branch routes it to showNotifiedTownsResult.
                        selectNotificationSetup(notificationSetupType, isLanded ? "Landed" : "Condo", 2, isLanded);
                    } else if (notificationType.equalsIgnoreCase("Town")) {
                        selectNotificationSetup(notificationSetupType, "HDB", 3, isLanded);
                    }
                }
            }
        } else {
            // Reached only when the cached response is null or its ReqDD list is empty, which also
            // makes the inner isEmpty check above always pass.
            getLocationDetails();

        }


    }

    /**
     * Maps the tap to a type and picks the matching ReqDD by name, matched case-insensitively. For
     * example, "District" with isLanded true picks the entry named "Landed". An unknown type
     * returns null and leaves requestDropDownDTO unchanged.
     */
    private String getNotificationType(List<ReqDD> reqDDList, String notificationSetupType, boolean isLanded) {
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

    /**
     * Request code notifyCode is 2 or 3. For districts, onActivityResult reads "district_type"
     * from the returned data, so the picker must send that flag back to pick the condo or landed
     * group.
     */
    private void selectNotificationSetup(String notificationType, @NonNull String propertyType, int notifyCode, boolean isLanded) {
        // Marks cached selections on the chosen ReqDD and sets selectedItemSize before the count
        // goes into the intent. With an empty cache, selectedItemSize is 0.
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

    /**
     * Takes the first entry whose property type is "Condo"; with no match it returns whatever
     * requestDropDownDTO held before. The Landed and HDB lookups below work the same way.
     */
    private ReqDD getDistrictCondoListProperty(List<ReqDD> reqDDList) {
        for (ReqDD reqDD : reqDDList) {
            if ("Condo".equalsIgnoreCase(reqDD.getPropertyTypes().getPropertyTypeName())) {
                requestDropDownDTO = reqDD;
                break;
            }
        }
        return requestDropDownDTO;
    }

    private ReqDD getDistrictLandedListProperty(List<ReqDD> reqDDList) {
        for (ReqDD reqDD : reqDDList) {
            if ("Landed".equalsIgnoreCase(reqDD.getPropertyTypes().getPropertyTypeName())) {
                requestDropDownDTO = reqDD;
                break;
            }
        }
        return requestDropDownDTO;
    }

    private ReqDD getTownListProperty(List<ReqDD> reqDDList) {
        for (ReqDD reqDD : reqDDList) {
            if ("HDB".equalsIgnoreCase(reqDD.getPropertyTypes().getPropertyTypeName())) {
                requestDropDownDTO = reqDD;
                break;
            }
        }
        return requestDropDownDTO;
    }

    /**
     * The bundle's TopicId and positionNumber come back in the result for request code 22, where
     * onActivityResult uses them to patch the like count of that row.
     */
    public void goRequestDetailsPage(long requestId, int position) {
        Bundle bundle = new Bundle();
        bundle.putLong("TopicId", requestId);
        bundle.putInt("positionNumber", position);
        Intent intent = RequestDetailsActivity.getStartIntent(getContext());
        intent.putExtra("requestId", requestId);
        intent.putExtra("Agent request setails notification", true);
        intent.putExtra("favDetailsBundle", bundle);
        startActivityForResult(intent, 22);

        getActivity().overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Callback for getPropertyDetailsList. It caches the dropdown data only when it has entries,
     * then chooses between the panel and the list, and loads the first page if a filter is
     * applied.
     */
    @Override
    public void setPropertyListDetails(PropertyDetailsResponse requestDropDownListDTO) {
        hideProgressBar();
        if (requestDropDownListDTO != null && !requestDropDownListDTO.getReqDD().isEmpty()) {
            savePropertyList(requestDropDownListDTO);
        }
        showUiBasedOnFilter();
        if (mPresenter.isLocationFilterApplied()) {
            loadFirstPage(false);
        }
    }

    /**
     * With no location filter, the setup panel replaces both the list and the no-match view.
     */
    private void showUiBasedOnFilter() {
        if (!mPresenter.isLocationFilterApplied()) {
            requestRecyclerView.setVisibility(View.GONE);
            noMatchLayout.setVisibility(View.GONE);
            notificationSetupLayout.setVisibility(View.VISIBLE);
        } else {
            showRecyclerView();
        }
    }

    /**
     * Sets the shared toolbar search controls when this page becomes visible. With the setup panel
     * showing, search is hidden; an open search field is closed and emptied; otherwise only the
     * icon is shown.
     */
    private void showSearchView() {
        if (isPageVisible) {
            if (notificationSetupLayout.getVisibility() == View.VISIBLE) {
                hideSearchView();
                searchImageView.setVisibility(View.GONE);
            } else if (searchView.getVisibility() == View.VISIBLE) {
                // Emptying the field fires the search watcher, which reloads the list only if a
                // search was active.
                searchView.setText("");
                searchView.setVisibility(View.GONE);
                searchImageView.setVisibility(View.VISIBLE);
                closeSearchView.setVisibility(View.GONE);
            } else {
                searchImageView.setVisibility(View.VISIBLE);
            }
        }
    }

    private void savePropertyList(PropertyDetailsResponse requestDropDownListDTO) {
        mPresenter.savePropertyListIntoCache(requestDropDownListDTO);
    }

    /**
     * Marks the cached ids as selected on the given entry and counts them. The switch compares
     * names exactly and case-sensitively, so any other name leaves selectedItemSize at 0 and
     * returns the entry unchanged.
     */
    private ReqDD updateLocationBasedOnProperty(ReqDD requestDropDown) {
        ReqDD propertyDetails = requestDropDown;
        selectedItemSize = 0;
        switch (propertyDetails.getPropertyTypes().getPropertyTypeName()) {
            case "HDB":
                if ((mPresenter.getCacheHdpLocationList() != null) && !mPresenter.getCacheHdpLocationList().isEmpty()) {
                    Set<Long> location = mPresenter.getCacheHdpLocationList();
                    // With cached town ids {3, 7}, selectedItemSize becomes 2 even when one of
                    // those ids is absent from the entry's town list.
                    selectedItemSize = location.size();
                    propertyDetails = updateSelectedTowns(location, propertyDetails);
                }
                break;
            case "Landed":
                Set<Long> locationList = mPresenter.getCacheLandedLocationList();
                if ((locationList != null) && !locationList.isEmpty()) {
                    propertyDetails = updateSelectedDistrict(locationList, propertyDetails);
                    selectedItemSize = locationList.size();
                }
                break;
            case "Condo":
                locationList = mPresenter.getCacheCondoLocationList();
                if ((locationList != null) && !locationList.isEmpty()) {
                    selectedItemSize = locationList.size();
                    propertyDetails = updateSelectedDistrict(locationList, propertyDetails);
                }
                break;
            default:
                break;
        }
        return propertyDetails;
    }

    /**
     * Compares every cached id with every town, so the cost is ids times towns. It only sets flags
     * to true, so towns already marked stay selected.
     */
    private ReqDD updateSelectedTowns(Set<Long> locationList, ReqDD requestDropDown) {
        if ((locationList != null) && !locationList.isEmpty()) {
            int townListSize = requestDropDown.getTowns().size();
            for (long townId : locationList) {
                // Integer.parseInt throws NumberFormatException for an id outside the int range.
                int mTownId = Integer.parseInt(String.valueOf(townId));
                for (int j = 0; j < townListSize; j++) {
                    long townIds = requestDropDown.getTowns().get(j).getHdbTownId();
                    if (mTownId == (int) townIds) {
                        requestDropDown.getTowns().get(j).setSelected(true);
                    }
                }
            }
        }
        return requestDropDown;
    }

    /**
     * Same marking as updateSelectedTowns, applied to the entry's district list; both the Landed
     * and Condo cases use it.
     */
    private ReqDD updateSelectedDistrict(Set<Long> locationList, ReqDD requestDropDown) {
        if ((locationList != null) && !locationList.isEmpty()) {
            int townListSize = requestDropDown.getDistricts().size();
            for (long districtId : locationList) {
                String mDistrictId = String.valueOf(districtId);
                for (int j = 0; j < townListSize; j++) {
                    long townIds = requestDropDown.getDistricts().get(j).getDistrictId();
                    long districtIdValue = Long.parseLong(mDistrictId);
                    if (districtIdValue == (int) townIds) {
                        requestDropDown.getDistricts().get(j).setSelected(true);
                    }
                }
            }
        }
        return requestDropDown;
    }

    /**
     * Pull-to-refresh reloads page one only when a location filter is applied; otherwise the
     * spinner stops at once, because there is no list to refresh.
     */
    private void setSwipeRefresh() {
        requestSwipeRefreshLayout.setRefreshing(false);
        requestSwipeRefreshLayout.setVisibility(View.VISIBLE);
        requestSwipeRefreshLayout.setOnRefreshListener(() -> {
            if (mPresenter.isLocationFilterApplied()) {
                requestSwipeRefreshLayout.setRefreshing(true);
                loadFirstPage(true);
            } else {
                requestSwipeRefreshLayout.setRefreshing(false);
            }
        });
    }

    /**
     * Order matters: setupToolBar finds searchView and searchImageView, which
     * addSearchViewQueryListener and getFilterDetails use, and setUpList sets context and creates
     * the adapter that the watcher and page callbacks use.
     */
    @Override
    protected void setUp(View view) {
        setupToolBar();
        isViewCreated = true;
        noMatchLayout.setVisibility(View.GONE);
        noRequestTextView.setVisibility(View.GONE);
        changeLocationTypeTextView.setVisibility(View.GONE);
        notificationSetupLayout.setVisibility(View.GONE);
        setUpList();
        addSearchViewQueryListener();
        addClickListener();
        getFilterDetails();
    }

    /**
     * With no cached dropdown data it fetches the data, hiding the change-location row when no
     * filter is applied. With cached data it shows that row and reloads page one.
     */
    private void getLocationDetails() {
        if (mPresenter.getPropertyLocationDetails() == null) {
            if (!mPresenter.isLocationFilterApplied()) {
                changeLocationLayout.setVisibility(View.GONE);
            }
            getPropertyDetails();
        } else {
            changeLocationLayout.setVisibility(View.VISIBLE);
            loadFirstPage(false);
        }
    }

    private void addClickListener() {
        // The row opens the setup panel in place; it starts no picker screen.
        changeLocationLayout.setOnClickListener(v -> {
            showChangeLocationList();
        });
    }

    /**
     * Swaps the list for the setup panel and redraws every chip group from the presenter's cached
     * PropertyLocation.
     */
    private void showChangeLocationList() {
        hideKeyPad();
        searchImageView.setVisibility(View.GONE);
        changeLocationLayout.setVisibility(View.GONE);
        requestRecyclerView.setVisibility(View.GONE);
        toolBarTitle.setVisibility(View.VISIBLE);
        notificationSetupLayout.setVisibility(View.VISIBLE);
        noMatchLayout.setVisibility(View.GONE);
        hideSearchView();
        setNotificationSetupUiValues(mPresenter.getPropertyLocation());
    }

    /**
     * Offline it does nothing and shows no message, so the progress overlay is not shown either.
     */
    private void getPropertyDetails() {
        if (isNetworkConnected()) {
            showProgressBar();
            mPresenter.getPropertyDetailsList();
        }
    }

    /**
     * Removes any earlier watcher first, so a second call does not fire two reloads for each
     * change.
     */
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
                AppLog.Log("search:: ", "" + s);
                // Runs on every change while text is present, and once more when the text becomes
                // empty after a search. Setting "" when searchingMsg is already "" does nothing,
                // so clearing an idle field sends no request.
                if ((s.length() != 0) || (!searchingMsg.isEmpty())) {
                    searchingMsg = s.toString();
                    firstNode = 0L;
                    // loadFirstPage clears the adapter again and resets firstNode again; the
                    // search text itself is read from the field in getRequestListAPI.
                    requestListAdapter.clear();
                    loadFirstPage(false);
                }
            }
        };
        searchView.addTextChangedListener(searchTextWatcher);
    }

    /**
     * Only a first page that is not a pull-to-refresh resets the offset and shows the overlay; a
     * refresh relies on the swipe spinner instead. Offline, it stops the spinner and clears
     * isLoading so a later scroll can retry.
     */
    private void getRequestListAPI(boolean isFirstPage, boolean isSwipeRefresh) {
        if (isNetworkConnected()) {
            if (isFirstPage) {
                if (!isSwipeRefresh) {
                    firstNode = 0L;
                    showProgressBar();
                }
            }
            // Sends the trimmed search text and the presenter's location filter together with the
            // offset and the page size of 20.
            RequestListParams requestListParams = ParametersUtils.getRequestListParameters(firstNode, lastNode, 2L, searchView.getText().toString().trim(), mPresenter.getLocationFilterParams());
            mPresenter.getRequestList(requestListParams, isFirstPage);
        } else {
            requestSwipeRefreshLayout.setRefreshing(false);
            isLoading = false;
        }
    }

    /**
     * Asks for more rows only while a location filter is applied; the listener also checks the
     * isLastPage and isLoading getters below.
     */
    private void addRecyclerViewScrollListener() {
        requestRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                if (mPresenter.isLocationFilterApplied()) {
                    // After an empty next page isAvailable is false. Clearing isLastPage lets the
                    // next scroll try again instead of staying blocked; setting isLoading keeps
                    // further scroll events from sending the same request again.
                    if (!isAvailable) {
                        // The offset is one less than the adapter size; with an adapter size of 21
                        // it sends 20.
                        firstNode = requestListAdapter.getAdapterListSize() - 1L;
                        isLoading = true;
                        isLastPage = false;
                        loadNextPage();
                    } else {
                        firstNode = requestListAdapter.getAdapterListSize() - 1L;
                        isLoading = true;
                        loadNextPage();
                    }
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

    /**
     * A refresh keeps the old rows on screen until onSuccessFirstPageResponse replaces them; any
     * other first-page load empties the list at once.
     */
    private void loadFirstPage(boolean isSwipeRefresh) {
        firstNode = 0L;
        if (!isSwipeRefresh) {
            requestListAdapter.clear();
            requestListAdapter.notifyDataSetChanged();
        }
        getRequestListAPI(true, isSwipeRefresh);
    }

    /**
     * The toolbar belongs to the host activity, so this looks up its widgets there, sets the title
     * and the plus button, makes it the support action bar, and wires the search open and close
     * buttons.
     */
    private void setupToolBar() {
        Toolbar toolbar = (Toolbar) getBaseActivity().findViewById(R.id.toolbar);
        searchView = (EditText) toolbar.findViewById(R.id.searchView);
        searchImageView = (ImageView) toolbar.findViewById(R.id.search_button);
        closeSearchView = (ImageView) toolbar.findViewById(R.id.close_button);
        LinearLayout toolbarTitle = (LinearLayout) toolbar.findViewById(R.id.tick_button_layout);
        toolBarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        plusButton = (ImageView) toolbar.findViewById(R.id.plus_button);
        AppCompatButton editButton = (AppCompatButton) toolbar.findViewById(R.id.editButton);
        // The plus button shows only when the presenter reports canMakeRequest.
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
        // Opening search hides the title and plus button, then empties the field; that empty text
        // triggers a reload only if a search was active.
        searchImageView.setOnClickListener(v -> {
            toolBarTitle.setVisibility(View.GONE);
            plusButton.setVisibility(View.GONE);
            searchView.setVisibility(View.VISIBLE);
            searchImageView.setVisibility(View.INVISIBLE);
            closeSearchView.setVisibility(View.VISIBLE);
            searchView.setText("");
            searchView.requestFocus();
            showKeyPad();
        });
        // Closing search empties the field, which makes the watcher reload the unfiltered list
        // when a search was active, and brings back the title and, if allowed, the plus button.
        closeSearchView.setOnClickListener(v -> {
            hideKeyPad();
            searchView.setText("");
            searchView.setVisibility(View.GONE);
            searchImageView.setVisibility(View.VISIBLE);
            toolBarTitle.setVisibility(View.VISIBLE);
            closeSearchView.setVisibility(View.GONE);
            if (mPresenter.canMakeRequest()) {
                plusButton.setVisibility(View.VISIBLE);
            } else {
                plusButton.setVisibility(View.GONE);
            }
        });

    }

    /**
     * Uses the context set in setUpList; calling it before setUp has run would fail on a null
     * context.
     */
    private void hideKeyPad() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchView.getWindowToken(), 0);
    }

    private void showKeyPad() {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchView, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Restores the toolbar title each time the page resumes, because other screens may have
     * changed the shared toolbar.
     */
    @Override
    public void onResume() {
        super.onResume();

        hideKeyboard();
        hideLoading();
        if (mPresenter.canMakeRequest()) {
            plusButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the button's space in the toolbar, unlike the GONE used in
            // setupToolBar.
            plusButton.setVisibility(View.INVISIBLE);
        }
        toolBarTitle.setText(getString(R.string.title_buyer_request));
        toolBarTitle.setVisibility(View.VISIBLE);
        hideSearchView();
    }

    /**
     * On becoming visible after the view exists, it updates search for this page and then hides it
     * if the setup panel is showing.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isViewCreated) {
            isPageVisible = true;
            showSearchView();
            hideSearchView();
        } else {
            isPageVisible = false;
        }
    }

    /**
     * Acts only on the visible page while the setup panel is visible; otherwise the shared search
     * controls keep their state.
     */
    private void hideSearchView() {
        if (isPageVisible && notificationSetupLayout.getVisibility() == View.VISIBLE) {
            searchView.setText("");
            searchImageView.setVisibility(View.GONE);
            searchView.setVisibility(View.GONE);
            closeSearchView.setVisibility(View.GONE);
        }
    }

    /**
     * The watcher is attached to a view owned by the activity toolbar, so removing it here stops
     * it from reloading this page's list after the fragment's view is gone.
     */
    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        if (searchTextWatcher != null) {
            searchView.removeTextChangedListener(searchTextWatcher);
            searchTextWatcher = null;
        }
        super.onDestroyView();
    }

    /**
     * An empty result while a filter is applied shows the no-match view with the server's message;
     * any other result shows the list.
     */
    private void showListBaseOnValues(List<HomePageBO> requestDetailsList, String message) {
        if (mPresenter.isLocationFilterApplied() && requestDetailsList.isEmpty()) {
            requestRecyclerView.setVisibility(View.GONE);
            noMatchLayout.setVisibility(View.VISIBLE);
            noRequestTextView.setVisibility(View.VISIBLE);
            Typeface mtypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/Sunny Spring Day - TTF.ttf");
            noRequestTextView.setTypeface(mtypeFace);
            noRequestTextView.setTextSize(2, 25);
            noRequestTextView.setText(message);
            notificationSetupLayout.setVisibility(View.GONE);
        } else {
            showRecyclerView();
        }
    }

    /**
     * Shows the list with its change-location row and hides the setup panel and the empty-state
     * views.
     */
    private void showRecyclerView() {
        changeLocationLayout.setVisibility(View.VISIBLE);
        changeLocationTypeTextView.setVisibility(View.VISIBLE);
        noMatchLayout.setVisibility(View.GONE);
        noRequestTextView.setVisibility(View.GONE);
        requestRecyclerView.setVisibility(View.VISIBLE);
        notificationSetupLayout.setVisibility(View.GONE);

    }

    /**
     * Replaces all rows with page one. The search icon appears only when there are rows, the setup
     * panel is hidden and the search field is closed.
     */
    @Override
    public void onSuccessFirstPageResponse(List<HomePageBO> homePageBOs, String message) {
        hideSearchView();
        requestSwipeRefreshLayout.setRefreshing(false);

        hideProgressBar();
        requestListAdapter.clear();
        requestListAdapter.addAll(homePageBOs);

        if (!homePageBOs.isEmpty()) {
            if (notificationSetupLayout.getVisibility() != View.VISIBLE && searchView.getVisibility() == View.GONE) {
                searchImageView.setVisibility(View.VISIBLE);
            }
        }
        showListBaseOnValues(homePageBOs, message);

        isAvailable = true;
        // For example, 20 rows give firstNode 20, which is not below lastNode, so a loading footer
        // is added and more pages are allowed; 12 rows mark the last page.
        firstNode = requestListAdapter.getAdapterListSize();
        if (firstNode >= lastNode) {
            isLastPage = false;
            requestListAdapter.addLoadingFooter();
        } else {
            isLastPage = true;
        }
    }

    /**
     * An empty or null page removes the footer and clears isLoading. isLastPage stays false and
     * isAvailable becomes false, so the next scroll tries again.
     */
    @Override
    public void onSuccessNextPageResponse(List<HomePageBO> homePageBOs) {
        if ((homePageBOs == null) || (homePageBOs.isEmpty())) {
            hideProgressBar();
            requestListAdapter.removeLoadingFooter();
            isLastPage = false;
            isLoading = false;
            isAvailable = false;
        } else {
            requestSwipeRefreshLayout.setRefreshing(false);
            hideProgressBar();
            // The offset becomes whatever removeLoadingFooter returns.
            firstNode = requestListAdapter.removeLoadingFooter();
            isLoading = false;
            requestListAdapter.addAll(homePageBOs);
            isAvailable = true;

            // Only a full page of at least 20 rows adds a new footer; 7 rows, for example, mark
            // the last page.
            if (homePageBOs.size() >= lastNode) {
                requestListAdapter.addLoadingFooter();

            } else {
                isLastPage = true;
            }
        }
    }

    /**
     * Handles the stored or applied filter. isEmpty is true when at least one of the four id sets
     * has entries, and that value is what is passed to applyLocationFilter.
     */
    @Override
    public void onSuccessFilterResponse(FilterResponse filterResponse, int type) {
        boolean isEmpty = !(filterResponse.getFilterDistrictCondo().isEmpty() &&
                filterResponse.getFilterDistrictLanded().isEmpty() &&
                filterResponse.getFilterPropertyCondo().isEmpty() &&
                filterResponse.getFilterTownHdb().isEmpty());
        mPresenter.applyLocationFilter(isEmpty);
        // Type 1 matches the first argument sent by applyApiCall; that path closes any open search
        // and shows the list.
        if (type == 1) {
            showMessage("Filter applied successfully");
            if (searchView.getVisibility() == View.VISIBLE) {
                searchView.setText("");
                searchView.setVisibility(View.GONE);
                searchImageView.setVisibility(View.VISIBLE);
                closeSearchView.setVisibility(View.GONE);
            }
            showRecyclerView();
        }
        if (isEmpty) {
            changeLocationTypeTextView.setVisibility(View.VISIBLE);
            // After this the fields refer to the response's sets rather than to copies, so later
            // clear calls in the showNotified methods change those same sets.
            districts = filterResponse.getFilterDistrictCondo();
            landedDistricts = filterResponse.getFilterDistrictLanded();
            properties = filterResponse.getFilterPropertyCondo();
            townsList = filterResponse.getFilterTownHdb();
            mPresenter.saveHdpLocationList(townsList);
            mPresenter.saveCondoLocationList(districts);
            mPresenter.saveLandedLocationList(landedDistricts);
            mPresenter.savePropertyList(properties);
            PropertyLocation propertyLocation = ParametersUtils.getPropertyLocationParameters(districts, landedDistricts, properties, townsList);
            mPresenter.savePropertyLocationDetails(propertyLocation);
            // Clearing first stops the response's locations from being added on top of those from
            // an earlier response.
            locationFilterCondoDistrictList.clear();
            locationFilterLandedDistrictList.clear();
            locationFilterPropertyList.clear();
            locationFilterTownList.clear();
            if (filterResponse.getLandedDistricts() != null) {
                for (District district : filterResponse.getLandedDistricts()) {
                    district.setSelected(true);
                    locationFilterLandedDistrictList.add(district);
                }
            }
            if (filterResponse.getCondoDistricts() != null) {
                for (District district : filterResponse.getCondoDistricts()) {
                    district.setSelected(true);
                    locationFilterCondoDistrictList.add(district);
                }
            }
            if (filterResponse.getProperties() != null) {
                for (Property property : filterResponse.getProperties()) {
                    property.setPropertySelected(true);
                    locationFilterPropertyList.add(property);
                }
            }
            if (filterResponse.getTowns() != null) {
                for (Towns towns : filterResponse.getTowns()) {
                    towns.setSelected(true);
                    locationFilterTownList.add(towns);
                }
            }
            mPresenter.saveLocationCondoDistrictsList(locationFilterCondoDistrictList);
            mPresenter.saveLocationLandedDistrictsList(locationFilterLandedDistrictList);
            mPresenter.saveLocationTownsList(locationFilterTownList);
            mPresenter.saveLocationPropertyList(locationFilterPropertyList);
            // The chips are drawn before getLocationDetails, which either fetches dropdown data or
            // reloads page one.
            setNotificationSetupUiValues(propertyLocation);
            getLocationDetails();
        } else {
            changeLocationTypeTextView.setVisibility(View.GONE);
            // Reached when all four sets are empty; it caches the response's locations but does
            // not call getLocationDetails.
            showTempLocation(filterResponse);
        }
        showUiBasedOnFilter();
    }

    /**
     * Caches the response's sets and locations and redraws the chips. Unlike the filled branch of
     * onSuccessFilterResponse, it appends to the four lists without clearing them first.
     */
    private void showTempLocation(FilterResponse filterResponse) {
        districts = filterResponse.getFilterDistrictCondo();
        landedDistricts = filterResponse.getFilterDistrictLanded();
        properties = filterResponse.getFilterPropertyCondo();
        townsList = filterResponse.getFilterTownHdb();
        mPresenter.saveHdpLocationList(townsList);
        mPresenter.saveCondoLocationList(districts);
        mPresenter.saveLandedLocationList(landedDistricts);
        mPresenter.savePropertyList(properties);
        PropertyLocation propertyLocation = ParametersUtils.getPropertyLocationParameters(districts, landedDistricts, properties, townsList);
        mPresenter.savePropertyLocationDetails(propertyLocation);
        if (filterResponse.getLandedDistricts() != null) {
            for (District district : filterResponse.getLandedDistricts()) {
                district.setSelected(true);
                locationFilterLandedDistrictList.add(district);
            }
        }
        if (filterResponse.getCondoDistricts() != null) {
            for (District district : filterResponse.getCondoDistricts()) {
                district.setSelected(true);
                locationFilterCondoDistrictList.add(district);
            }
        }
        if (filterResponse.getProperties() != null) {
            for (Property property : filterResponse.getProperties()) {
                property.setPropertySelected(true);
                locationFilterPropertyList.add(property);
            }
        }
        if (filterResponse.getTowns() != null) {
            for (Towns towns : filterResponse.getTowns()) {
                towns.setSelected(true);
                locationFilterTownList.add(towns);
            }
        }
        mPresenter.saveLocationCondoDistrictsList(locationFilterCondoDistrictList);
        mPresenter.saveLocationLandedDistrictsList(locationFilterLandedDistrictList);
        mPresenter.saveLocationTownsList(locationFilterTownList);
        mPresenter.saveLocationPropertyList(locationFilterPropertyList);
        setNotificationSetupUiValues(propertyLocation);
    }


    /**
     * Only hides the overlay that applyApiCall shows for a project setup.
     */
    @Override
    public void onSuccessFilterResponseProjectSetup(FilterResponse filterResponse) {
        hideProgressBar();
    }

    /**
     * Clears isLoading so scrolling can ask again; isLastPage and the list are left unchanged.
     */
    @Override
    public void onErrorRequestListResponse(ANError anError) {
        hideProgressBar();
        requestSwipeRefreshLayout.setRefreshing(false);
        isLoading = false;
    }

    private void showProgressBar() {
        pageLoading.setVisibility(View.VISIBLE);
    }

    /**
     * The check skips the call when pageLoading is null, as happens after the view is unbound but
     * a callback still arrives.
     */
    private void hideProgressBar() {
        if (pageLoading != null)
            pageLoading.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Any OK result shows the apply button. Request codes 2, 3 and 4 come from the pickers, and 22
     * comes from the details screen.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            applyButton.setVisibility(View.VISIBLE);
            switch (requestCode) {
                case 2:
                    showNotifiedDistrictsResult(data);
                    break;
                case 3:
                    showNotifiedTownsResult(data);
                    break;
                case 4:
                    showNotifiedPropertyResult(data);
                    break;
                case 22:
                    // Reads data without a null check, so it relies on the details screen
                    // returning favDetailsBundle whenever it reports RESULT_OK.
                    Bundle bundle = data.getBundleExtra("favDetailsBundle");
                    final int currentFavCode = bundle.getInt("currentStatus");
                    int oldFavCode = bundle.getInt("oldStatus");
                    long requestId = bundle.getLong("TopicId");
                    int position = bundle.getInt("positionNumber");
                    int likeCount = (requestListAdapter.getRequestList().get(position).getLikesCount());
                    // The id check skips the update if the row at that position is no longer the
                    // same request. For example, status 0 to 1 turns 3 likes into 4 and 0 likes
                    // into 1; status 1 to 0 turns 3 into 2, while 0 stays 0.
                    if ((requestListAdapter.getRequestList().get(position).getTopicId() == requestId) && (currentFavCode != oldFavCode)) {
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
                    break;
            }
        }
    }

    private void showNotifiedPropertyResult(Intent data) {
        if (data != null) {
            // The project list comes back under "notificationSetupList1"; the value read on the
            // next line is not kept.
            List<Property> propertyDetailList = data.getParcelableArrayListExtra("notificationSetupList1");
            data.getParcelableArrayListExtra("notificationSetupList");
            locationFilterPropertyList.clear();
            locationFilterPropertyList.addAll(propertyDetailList);
            showNotifiedProperty(locationFilterPropertyList);
        }
    }

    /**
     * Rebuilds the project ids and chips from the selected entries only, and shows a placeholder
     * when nothing is selected. Project chips go into districtLinearLayout.
     */
    private void showNotifiedProperty(List<Property> propertyDetailList) {
        properties.clear();
        // Removing the old chips first keeps a redraw from doubling them.
        districtLinearLayout.removeAllViews();
        if ((propertyDetailList != null) && !propertyDetailList.isEmpty()) {
            for (Property propertyDetails : propertyDetailList) {
                if (propertyDetails.isPropertySelected()) {
                    properties.add(propertyDetails.getPropertyId());
                    addNotificationView(districtLinearLayout, propertyDetails.getPropertyName());
                }
            }
        }
        if (properties.isEmpty()) {
            addDefaultNotificationView(districtLinearLayout, getString(R.string.text_condo_by_projects));
        }
        mPresenter.savePropertyList(properties);
    }

    /**
     * Replaces the town list with the picker's list, caches it, then redraws the town chips.
     */
    private void showNotifiedTownsResult(Intent data) {
        if (data != null) {
            locationFilterTownList = data.getParcelableArrayListExtra("notificationSetupList");
            mPresenter.saveLocationTownsList(locationFilterTownList);
            showNotifiedTowns(locationFilterTownList);
        }
    }

    /**
     * Rebuilds townsList from the selected towns only, caches the ids, and adds the "by HDB towns"
     * placeholder when none are selected.
     */
    private void showNotifiedTowns(List<Towns> notifySetupTownList) {
        townsList.clear();
        hdpTownsLinearLayout.removeAllViews();
        if ((notifySetupTownList != null) && !notifySetupTownList.isEmpty()) {
            for (Towns towns : notifySetupTownList) {
                if (towns.isSelected()) {
                    townsList.add(towns.getHdbTownId());
                    addNotificationView(hdpTownsLinearLayout, towns.getTownName());
                }
            }
        }
        mPresenter.saveHdpLocationList(townsList);
        if (townsList.isEmpty()) {
            addDefaultNotificationView(hdpTownsLinearLayout, getString(R.string.text_hdb_by_hdb_towns));
        }
    }

    private void showNotifiedDistrictsResult(Intent data) {
        if (data != null) {
            // The picker sends back the flag it received as "district_type"; false means condo,
            // true means landed.
            boolean isLanded = data.getBooleanExtra("district_type", false);

            if (!isLanded) {
                locationFilterCondoDistrictList = data.getParcelableArrayListExtra("notificationSetupList");
                mPresenter.saveLocationCondoDistrictsList(locationFilterCondoDistrictList);
                showNotifiedDistricts(locationFilterCondoDistrictList, false);
            } else {
                locationFilterLandedDistrictList = data.getParcelableArrayListExtra("notificationSetupList");
                mPresenter.saveLocationLandedDistrictsList(locationFilterLandedDistrictList);
                showNotifiedDistricts(locationFilterLandedDistrictList, true);
            }

        }
    }

    /**
     * Clears and rebuilds only the group named by isLanded, leaving the other district group and
     * its chips as they were, then caches that group's ids.
     */
    private void showNotifiedDistricts(List<District> notifySetupDistrictList, boolean isLanded) {
        if (isLanded) {
            landedDistricts.clear();
            landedLinearLayout.removeAllViews();
        } else {
            districts.clear();
            condoDistrictsLinearLayout.removeAllViews();
        }
        if ((notifySetupDistrictList != null) && !notifySetupDistrictList.isEmpty()) {
            for (District district : notifySetupDistrictList) {
                if (district.isSelected()) {
                    if (!isLanded) {
                        districts.add(district.getDistrictId());
                        addNotificationView(condoDistrictsLinearLayout, district.getDistrictName());
                    } else {
                        landedDistricts.add(district.getDistrictId());
                        addNotificationView(landedLinearLayout, district.getDistrictName());
                    }
                }
            }
        }
        if(!isLanded){
            mPresenter.saveCondoLocationList(districts);
        }else {
            mPresenter.saveLandedLocationList(landedDistricts);
        }
        if (!isLanded && districts.isEmpty()) {
            addDefaultNotificationView(condoDistrictsLinearLayout, getString(R.string.text_condo_by_districts));
        } else if (isLanded && landedDistricts.isEmpty()) {
            addDefaultNotificationView(landedLinearLayout, getString(R.string.text_landed_by_districts));
        }
    }

    /**
     * Adds one chip showing the name. It is inflated with no parent, so the parameters below
     * decide its size, and its margins are raw pixels.
     */
    private void addNotificationView(LinearLayout linearLayout, String itemNameValue) {
        RelativeLayout newView = (RelativeLayout) getActivity().getLayoutInflater().inflate(R.layout.item_selected_notification_setup, null);

        ImageView btnRemove = (ImageView) newView.findViewById(R.id.removeUserImage);
        TextView photoPathEditText = (TextView) newView.findViewById(R.id.itemNameTextView);

        // The tag is the chip's 1-based position in the layout; the first chip gets 1 and the
        // second gets 2.
        int mTagPosition = linearLayout.getChildCount() + 1;
        newView.setTag(mTagPosition);
        btnRemove.setTag(mTagPosition);
        photoPathEditText.setTag(mTagPosition);
        photoPathEditText.setText(itemNameValue);

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 4;
        params.rightMargin = 4;
        params.topMargin = 10;
        params.bottomMargin = 10;

        linearLayout.addView(newView, params);
    }

    /**
     * Adds the placeholder row shown when a group has no selections; it is given the same margins
     * as the chips.
     */
    private void addDefaultNotificationView(LinearLayout linearLayout, String itemNameValue) {
        LinearLayout newView = (LinearLayout) getActivity().getLayoutInflater().inflate(R.layout.item_notification_setup, null);
        TextView photoPathEditText = (TextView) newView.findViewById(R.id.itemNameTextView);
        photoPathEditText.setText(itemNameValue);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 4;
        params.rightMargin = 4;
        params.topMargin = 10;
        params.bottomMargin = 10;
        linearLayout.addView(newView, params);
    }

    /**
     * Caches the four id sets, rebuilds the object lists from the presenter's cache, and redraws
     * every chip group. With a null location it empties and caches the lists but leaves the drawn
     * chips as they are.
     */
    private void setNotificationSetupUiValues(PropertyLocation propertyLocation) {
        if (propertyLocation != null) {
            mPresenter.saveLandedLocationList(propertyLocation.getLandedLocationList());
            mPresenter.saveCondoLocationList(propertyLocation.getCondoLocationList());
            mPresenter.saveHdpLocationList(propertyLocation.getHdbLocationList());
            mPresenter.savePropertyList(propertyLocation.getCondoPropertyList());
            // The id sets are saved before these calls, so the redraws below read a cache that is
            // already up to date.
            locationFilterCondoDistrictList = updateDistrictList(false);
            locationFilterLandedDistrictList = updateDistrictList(true);
            locationFilterTownList = updateTownsList();
            locationFilterPropertyList = updatePropertyList();
            showNotifiedDistricts(locationFilterCondoDistrictList, false);
            showNotifiedDistricts(locationFilterLandedDistrictList, true);
            showNotifiedTowns(locationFilterTownList);
            showNotifiedProperty(locationFilterPropertyList);
        } else {
            locationFilterCondoDistrictList = new ArrayList<>();
            locationFilterLandedDistrictList = new ArrayList<>();
            locationFilterTownList = new ArrayList<>();
            locationFilterPropertyList = new ArrayList<>();
            mPresenter.saveLocationCondoDistrictsList(locationFilterCondoDistrictList);
            mPresenter.saveLocationLandedDistrictsList(locationFilterLandedDistrictList);
            mPresenter.saveLocationTownsList(locationFilterTownList);
            mPresenter.saveLocationPropertyList(locationFilterPropertyList);

        }
    }

    /**
     * If any cached town is selected, the local list is replaced by the whole cached list,
     * unselected towns included. With no selected town, or an empty cache, the local list is
     * returned unchanged.
     */
    private List<Towns> updateTownsList() {
        if (locationFilterTownList == null) {
            locationFilterTownList = new ArrayList<>();
        }
        List<Towns> mSelectedTowns = mPresenter.getLocationTownsList();
        if ((mSelectedTowns != null) && !mSelectedTowns.isEmpty()) {
            for (Towns town : mSelectedTowns) {
                // Each selected town repeats the same clear and addAll, and the result is the same
                // as doing it once.
                if (town != null && town.isSelected()) {
                    town.setSelected(true);
                    locationFilterTownList.clear();
                    locationFilterTownList.addAll(mSelectedTowns);
                }
            }
        }
        return locationFilterTownList;
    }

    /**
     * Same rule as updateTownsList, applied to the condo or landed district list chosen by
     * isLanded; the returned value is the field itself.
     */
    private List<District> updateDistrictList(boolean isLanded) {
        List<District> mSelectedDistricts;
        if (!isLanded) {
            mSelectedDistricts = mPresenter.getLocationCondoDistrictList();
            if (locationFilterCondoDistrictList == null) {
                locationFilterCondoDistrictList = new ArrayList<>();
            }
            if ((mSelectedDistricts != null) && !mSelectedDistricts.isEmpty()) {
                for (District district : mSelectedDistricts) {
                    if (district != null && district.isSelected()) {
                        district.setSelected(true);
                        locationFilterCondoDistrictList.clear();
                        locationFilterCondoDistrictList.addAll(mSelectedDistricts);
                    }
                }
            }
            mSelectedDistricts = locationFilterCondoDistrictList;
        } else {
            if (locationFilterLandedDistrictList == null) {
                locationFilterLandedDistrictList = new ArrayList<>();
            }
            mSelectedDistricts = mPresenter.getLocationLandedDistrictList();
            if ((mSelectedDistricts != null) && !mSelectedDistricts.isEmpty()) {
                for (District district : mSelectedDistricts) {
                    if (district != null && district.isSelected()) {
                        district.setSelected(true);
                        locationFilterLandedDistrictList.clear();
                        locationFilterLandedDistrictList.addAll(mSelectedDistricts);
                    }
                }
            }
            mSelectedDistricts = locationFilterLandedDistrictList;
        }
        return mSelectedDistricts;
    }

    /**
     * Same rule as updateTownsList for projects, using the isPropertySelected flag.
     */
    private List<Property> updatePropertyList() {
        if (locationFilterPropertyList == null) {
            locationFilterPropertyList = new ArrayList<>();
        }
        List<Property> mSelectedProperties = mPresenter.getLocationPropertyList();
        if ((mSelectedProperties != null) && !mSelectedProperties.isEmpty()) {
            for (Property propertyDetails : mSelectedProperties) {
                if (propertyDetails != null && propertyDetails.isPropertySelected()) {
                    propertyDetails.setPropertySelected(true);
                    locationFilterPropertyList.clear();
                    locationFilterPropertyList.addAll(mSelectedProperties);
                }
            }
        }
        return locationFilterPropertyList;
    }

}
