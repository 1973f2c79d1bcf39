/*
 * Lets the user pick one or more property locations from a paged, searchable list and hands the
 * picks back to the screen that launched it. onCreate injects and attaches the presenter, and
 * setUp then reads the launch extras, builds the adapter and requests the first page. The
 * presenter answers through the PropertySearchMvpView callbacks, which fill the adapter and decide
 * whether a loading footer or the last-page flag comes next. firstNode, isLoading, isLastPage and
 * isAvailable are paging state shared by the scroll listener, the search watcher and those
 * callbacks. Selection changes arrive as PropertySelectionEvent on the EventBus between onStart
 * and onStop, and gotoPreviousPage ends the screen with RESULT_OK and the chosen items.
 */
package com.selsavex.android.ui.propertysearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.common.base.Function;
import com.google.common.collect.Lists;
import com.selsavex.android.R;
import com.selsavex.android.data.model.Property;
import com.selsavex.android.data.model.PropertyDetails;
import com.selsavex.android.data.model.PropertyLocationSearch;
import com.selsavex.android.events.PropertySelectionEvent;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.RecyclerTouchListener;
import com.selsavex.android.utils.pagination.PaginationScrollListener;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class PropertyLocationActivity extends BaseActivity implements PropertySearchMvpView {
    public static final String TAG = PropertyLocationActivity.class.getSimpleName();

    @BindView(R.id.error_btn_retry)
    Button errorBtnRetry;
    @BindView(R.id.error_txt_cause)
    TextView errorTxtCause;
    @BindView(R.id.noRequestTextView)
    TextView noRequestTextView;
    @BindView(R.id.progressLayout)
    RelativeLayout progressLayout;
    @BindView(R.id.error_layout)
    LinearLayout errorLayout;
    @BindView(R.id.retryLayout)
    LinearLayout retryLayout;
    @BindView(R.id.noRequestLayout)
    LinearLayout noRequestLayout;
    @BindView(R.id.emptyPageLayout)
    RelativeLayout emptyPageLayout;
    @BindView(R.id.propertyRecyclerView)
    RecyclerView propertyRecyclerView;
    @BindView(R.id.searchView)
    EditText searchView;
    @BindView(R.id.editButton)
    AppCompatButton editButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @Inject
    PropertySearchMvpPresenter<PropertySearchMvpView> mPresenter;
    /**
     * The same default bus is handed to the adapter, so events the adapter posts reach doThis
     * while this screen is registered.
     */
    private final EventBus mEventBus = EventBus.getDefault();
    /**
     * firstNode is the offset sent with each request. lastNode (20) also serves as the page size
     * in the callbacks: a page shorter than 20 marks the end of the list, and a page of 20 or more
     * adds a loading footer.
     */
    private long firstNode = 0, lastNode = 20;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Holds the last search text that triggered a reload. It lets the watcher reload when the box
     * is cleared after a search, and skip text events that stay empty from the start.
     */
    private String searchingMsg = "";
    private PropertyLocationAdapter propertyTypePaginationAdapter;
    /**
     * Set to false when a next-page request returns nothing. loadMoreItems then resets isLastPage
     * before asking again.
     */
    private boolean isAvailable = true;
    private boolean isLoading = false;
    private boolean isNotificationSetup;
    private boolean isLastPage = false;
    private boolean isSingleSelection, isCondoClick;
    /**
     * Properties the caller had already chosen, read from the "filter" extra.
     * getParcelableArrayListExtra returns null when that extra is absent.
     */
    private List<Property> filterList = new ArrayList<>();
    private Set<Long> properties = new HashSet<>();
    private Set<Long> districts = new HashSet<>();
    private Set<Long> landedDistricts = new HashSet<>();
    private Set<Long> townsList = new HashSet<>();
    private long userTypeId;
    private int propertySearchType;
    private List<PropertyDetails> propertyDetailsList = new ArrayList<>();
    /**
     * Reused buffer that filterSelectedLocationProperty clears and refills on every call, so its
     * result is this field itself.
     */
    private List<PropertyDetails> selectedPropertyLocation = new ArrayList<>();
    /**
     * Tapping the search field gives it focus and makes it focusable in touch mode, so the
     * keyboard can open on it.
     */
    private View.OnClickListener searchFocusListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            searchView.requestFocus();
            searchView.setFocusableInTouchMode(true);
            searchView.setFocusable(true);
        }
    };


    /**
     * The extras read in getPreviousIntentValues have to be added by the caller. The result set in
     * gotoPreviousPage only reaches a caller that started this screen for a result.
     */
    public static Intent getStartIntent(Context mContext) {
        return new Intent(mContext, PropertyLocationActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_location);
        // Injection and view binding have to finish before onAttach and setUp, because setUp uses
        // mPresenter and the bound views straight away.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        setupToolBar();
        addSearchViewQueryListener();
        getPreviousIntentValues();
        if (isCondoClick) {
        }
        // Appends an "Other" entry with id 0 to the field list. The adapter built next does not
        // receive this list.
        propertyDetailsList = addDefaultSelectForProperty(propertyDetailsList);
        setAdapter();
        addRecyclerViewScrollListener();
        // The false flag means the adapter is cleared and the progress bar is shown for this first
        // request.
        loadFirstPage(false);
    }

    private void getPreviousIntentValues() {

        // Every flag defaults to false and both numbers default to 0 when the caller omits them.
        isCondoClick = getIntent().getBooleanExtra("apply click", false);
        isSingleSelection = getIntent().getBooleanExtra("adapterSelectionType", false);
        isNotificationSetup = getIntent().getBooleanExtra("notificationSetupType", false);
        userTypeId = getIntent().getLongExtra("userTypeId", 0);
        propertySearchType = getIntent().getIntExtra("propertySearchType", 0);
        filterList = getIntent().getParcelableArrayListExtra("filter");
    }

    private void setupToolBar() {
        // The Done button starts disabled and invisible. doThis enables it on the first selection
        // event in multi-selection mode.
        editButton.setEnabled(false);
        searchView.setHint(getString(R.string.text_property_search));
        searchView.setVisibility(View.VISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar mActionBar;
            if ((mActionBar = getSupportActionBar()) != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(true);
                mActionBar.setDisplayShowTitleEnabled(false);
            }
        }
        hideDoneButton();
        editButton.setText(getString(R.string.text_profile_done));

        // Back navigation finishes without calling setResult, so the caller receives
        // RESULT_CANCELED and the previous selection is left untouched.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }
        });

        errorBtnRetry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Retry reloads from offset 0 with the adapter cleared.
                // onSuccessFirstGetPropertyResponse hides the retry layout again.
                loadFirstPage(false);
            }
        });

    }

    private void hideDoneButton() {
        editButton.setVisibility(View.INVISIBLE);
    }

    private void showDoneButton() {
        editButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void onStart() {
        super.onStart();
        // A failure to register is logged instead of crashing. Events posted while registration
        // failed are simply not received.
        try {
            mEventBus.register(this);
        } catch (EventBusException e) {
            AppLog.handleException(TAG, e);
        }
    }

    @Override
    public void onStop() {
        try {
            // Unregistering in onStop means selection events only arrive while the screen is
            // visible.
            mEventBus.unregister(this);
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
        super.onStop();
    }

    @Subscribe
    public void doThis(PropertySelectionEvent propertySelectionEvent) {
        // In multi-selection mode every selection event enables and shows Done. In
        // single-selection mode the button stays hidden, because editButtonAction acts only in
        // multi-selection mode.
        if (!isSingleSelection) {
            propertySelectionEvent.isEnableDone();
            editButton.setText(getString(R.string.text_profile_done));
            editButton.setEnabled(true);
            showDoneButton();
        } else {
            hideDoneButton();
            editButtonAction();
        }
    }

    /*
     *filter selected location/property value
     */
    private List<PropertyDetails> filterSelectedLocationProperty(@NonNull List<PropertyDetails> propertyDetailList) {
        // Collects the items whose property is flagged as selected, in list order. In
        // single-selection mode it stops at the first one. Items with a null property are skipped.
        selectedPropertyLocation.clear();
        List<Long> id = new ArrayList<>();
        if (!propertyDetailList.isEmpty()) {
            for (PropertyDetails propertyDetails : propertyDetailList) {
                if (propertyDetails.getProperty() != null && propertyDetails.getProperty().isPropertySelected()) {
                    selectedPropertyLocation.add(propertyDetails);
                    id.add(propertyDetails.getProperty().getPropertyId());
                    if (isSingleSelection) {
                        break;
                    }
                } else if (!id.isEmpty() && propertyDetails.getProperty() != null && propertyDetails.getProperty().isPropertySelected()) {

                    selectedPropertyLocation.add(propertyDetails);
                    id.add(propertyDetails.getProperty().getPropertyId());
                }
            }
        }
        return selectedPropertyLocation;
    }

    /**
     * Builds a placeholder entry named "Other" with id 0 and a null district, appends it, and
     * returns the same list it was given.
     */
    private List<PropertyDetails> addDefaultSelectForProperty(List<PropertyDetails> propertyTypeList) {

        PropertyDetails propertyDetails = new PropertyDetails();
        Property property = new Property();
        property.setPropertyId(0L);
        property.setPropertyName("Other");
        propertyDetails.setProperty(property);
        propertyDetails.setDistrict(null);
        propertyTypeList.add(propertyDetails);
        return propertyTypeList;
    }

    @OnClick(R.id.editButton)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.editButton:
                editButtonAction();
                break;
            default:
                break;
        }
    }

    private void editButtonAction() {
        // Returns every item the adapter holds. filterSelectedLocationProperty and
        // mergeSelectedProperties then decide what counts as selected.
        if (!isSingleSelection) {
            gotoPreviousPage(propertyTypePaginationAdapter.getPropertyDetailsList());
        }

    }



    private void addSearchViewQueryListener() {
        searchView.setOnClickListener(searchFocusListener);
        searchView.addTextChangedListener(new TextWatcher() {

            /**
             * This method is called to notify you that, within s, the count characters beginning at start are about to be replaced by a new text with length after.
             * It is an error to attempt to make changes to s from this callback.
             */
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            /**
             * This method is called to notify you that, within s, the count characters beginning at start have just replaced old text that had length before.
             * It is an error to attempt to make changes to s from this callback.
             */
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            /**
             * This method is called to notify you that, somewhere within s, the text has been changed. It is legitimate to make further changes to s from this callback,
             * but be careful not to get yourself into an infinite loop, because any changes you make will cause this method to be called again recursively.
             * (You are not told where the change took place because other afterTextChanged() methods may already have made other changes and invalidated the offsets.
             * But if you need to know here, you can use Spannable.setSpan in onTextChanged(CharSequence, int, int, int) to mark your place and then look up from here where the span ended up.
             */
            @Override
            public void afterTextChanged(Editable s) {
                // A reload happens when the new text is non-empty, or when it is empty but a
                // previous search was made. This way, clearing the box brings back the unfiltered
                // list.
                if (s.length() != 0 || !searchingMsg.isEmpty()) {
                    searchingMsg = s.toString();
                    firstNode = 0;
                    propertyTypePaginationAdapter.clear();
                    // The true flag skips the progress bar and resets isLoading and isLastPage, so
                    // a new query can page again from the start.
                    loadFirstPage(true);
                }
            }
        });
    }

    private void getRequestListAPI(boolean isFirstPage, boolean isSwipeRefresh) {
        // Without a network nothing is requested, and no progress bar or callback follows.
        if (isNetworkConnected()) {
            if (isFirstPage && !isSwipeRefresh) {
                showProgressBar();
            }
            // The query is the trimmed text of the search field, not searchingMsg. isFirstPage is
            // passed on to the presenter unchanged.
            mPresenter.getPropertyDetails(new PropertyLocationSearch(firstNode, lastNode, searchView.getText().toString().trim(), 1L, propertySearchType), isFirstPage);
        }

    }

    private void showProgressBar() {
        progressLayout.setVisibility(View.VISIBLE);
    }

    private void hideProgressBar() {
        progressLayout.setVisibility(View.GONE);
    }


    private void setAdapter() {
        // The adapter gets the bus, the selection mode and the caller's earlier picks, so it can
        // post PropertySelectionEvent and show rows that are already chosen.
        propertyTypePaginationAdapter = new PropertyLocationAdapter(isSingleSelection, isNotificationSetup, mEventBus, userTypeId, PropertyLocationActivity.this, filterList);
        linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        propertyRecyclerView.setLayoutManager(linearLayoutManager);
        propertyRecyclerView.setItemAnimator(new DefaultItemAnimator());
        propertyRecyclerView.setAdapter(propertyTypePaginationAdapter);
        propertyRecyclerView.setHasFixedSize(true);
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(PropertyLocationActivity.this, linearLayoutManager.getOrientation());
        propertyRecyclerView.addItemDecoration(mDividerItemDecoration);
        propertyRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(PropertyLocationActivity.this, propertyRecyclerView, new RecyclerTouchListener.ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                if (!propertyTypePaginationAdapter.getPropertyDetailsList().isEmpty()) {
                    // A tap returns immediately only in single-selection mode. It marks the tapped
                    // row selected and sends just that row back. In multi-selection mode taps do
                    // nothing here, and selection is handled through adapter events and the Done
                    // button.
                    if (isSingleSelection) {

                        List<PropertyDetails> selectedPropertyDetailsList = new ArrayList<>();
                        if (propertyTypePaginationAdapter.getPropertyDetailsList().get(position).getProperty() != null) {
                            propertyTypePaginationAdapter.getPropertyDetailsList().get(position).getProperty().setPropertySelected(true);
                            selectedPropertyDetailsList.add(propertyTypePaginationAdapter.getPropertyDetailsList().get(position));
                        }
                        gotoPreviousPage(selectedPropertyDetailsList);

                    }
                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    private void gotoPreviousPage(List<PropertyDetails> selectedPropertyDetailsList) {
        Intent intent = new Intent();
        // "notificationSetupList" carries only the items flagged selected from the given list, cut
        // to one item in single-selection mode.
        intent.putParcelableArrayListExtra("notificationSetupList", (ArrayList) filterSelectedLocationProperty(selectedPropertyDetailsList));
        // "notificationSetupList1" carries the new picks merged with the caller's earlier picks,
        // with deselected ids removed and duplicates collapsed.
        intent.putParcelableArrayListExtra("notificationSetupList1", (ArrayList) mergeSelectedProperties(selectedPropertyDetailsList));
        intent.putExtra("propertyType", "Location");
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    /**
     * Merges the current picks with filterList. Each earlier pick whose id shows up unselected in
     * the given list is removed from filterList itself. The selected properties come first,
     * followed by what remains of filterList, and later duplicates by id are dropped. For example,
     * with earlier ids [3, 5], 3 now unselected and 7 selected, the result is [7, 5]. With earlier
     * ids [3, 5] and 5 selected again, [5, 3, 5] becomes [5, 3].
     */
    private List<Property> mergeSelectedProperties(@NonNull List<PropertyDetails> propertyDetailList) {
        List<Property> properties = new ArrayList<>();
        List<Property> oldListValue = new ArrayList<>();

        // The loop walks this copy while removing from filterList, so the removals do not disturb
        // the iteration.
        oldListValue.addAll(filterList);
        if (!propertyDetailList.isEmpty()) {
            for (PropertyDetails propertyDetails : propertyDetailList) {
                for (Property property : oldListValue) {
                    if (propertyDetails != null && property != null && propertyDetails.getProperty() != null) {
                        if (propertyDetails.getProperty().getPropertyId().equals(property.getPropertyId()) && propertyDetails.getProperty().isPropertySelected() == property.isPropertySelected()) {
                            property.setPropertySelected(propertyDetails.getProperty().isPropertySelected());
                            AppLog.Log("tag", "property list value" + propertyDetails.getProperty());
                        }
                        if (!propertyDetails.getProperty().isPropertySelected() && propertyDetails.getProperty().getPropertyId().equals(property.getPropertyId())) {
                            filterList.remove(property);
                        }
                    }
                }
                if (propertyDetails.getProperty() != null && propertyDetails.getProperty().isPropertySelected()) {
                    properties.add(propertyDetails.getProperty());
                }
            }
        }
        // The earlier picks are added after the new ones, so the dedup below keeps the property
        // object from the current list.
        properties.addAll(filterList);

        for (int i = 0; i < properties.size(); i++) {
            for (int j = i + 1; j < properties.size(); j++) {
                if (properties.get(i).getPropertyId().equals(properties.get(j).getPropertyId())) {
                    properties.remove(j);
                    // Removing at j shifts the next element into slot j. Stepping back makes sure
                    // that element is compared too.
                    j--;
                }
            }
        }
        return properties;
    }


    private void addRecyclerViewScrollListener() {
        propertyRecyclerView.addOnScrollListener(new PaginationScrollListener(linearLayoutManager) {
            @Override
            protected void loadMoreItems() {
                if (!isAvailable) {
                    // Both branches request from one less than the adapter's reported size. When
                    // the last next-page came back empty, the last-page flag is reset first so the
                    // request is made again.
                    firstNode = propertyTypePaginationAdapter.getAdapterListSize() - 1;
                    isLastPage = false;
                    // isLoading becomes true only when online. Offline, getRequestListAPI sends
                    // nothing, and leaving the flag false lets the listener try again on a later
                    // scroll.
                    isLoading = isNetworkConnected();
                    loadNextPage();
                } else {
                    firstNode = propertyTypePaginationAdapter.getAdapterListSize() - 1;
                    isLoading = isNetworkConnected();
                    loadNextPage();
                }
            }

            @Override
            public boolean isLastPage() {
                // Once true, the scroll listener receives this and stops asking for more pages.
                // Only a new search, the empty-page branch of loadMoreItems or a fresh load resets
                // it.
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
     * Both modes restart at offset 0. The false mode empties the adapter and shows the progress
     * bar. The true mode keeps the rows until the response arrives and clears the paging flags.
     */
    private void loadFirstPage(boolean isSwipeRefresh) {
        firstNode = 0;
        if (!isSwipeRefresh) {
            AppLog.Log("Tag", "swipe refresh boolean value----->" + isSwipeRefresh);
            propertyTypePaginationAdapter.clear();
            propertyTypePaginationAdapter.notifyDataSetChanged();
        } else {
            isLoading = false;
            isLastPage = false;
            propertyTypePaginationAdapter.notifyDataSetChanged();
        }
        getRequestListAPI(true, isSwipeRefresh);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops the presenter from calling back into this view
        // after it is gone.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Shows the empty-page layout instead of the list when a first page comes back with no items.
     */
    private void showListBaseOnValues(List<PropertyDetails> propertyDetailsList) {
        if (propertyDetailsList.isEmpty()) {
            propertyRecyclerView.setVisibility(View.GONE);
            emptyPageLayout.setVisibility(View.VISIBLE);
        } else {
            emptyPageLayout.setVisibility(View.GONE);
            propertyRecyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSuccessFirstGetPropertyResponse(List<PropertyDetails> propertyDetailsList) {
        retryLayout.setVisibility(View.GONE);
        hideProgressBar();
        propertyTypePaginationAdapter.clear();
        propertyTypePaginationAdapter.notifyDataSetChanged();
        // The rows are re-flagged against filterList before the adapter sees them, so earlier
        // picks show as selected.
        List<PropertyDetails> list = setCheckedItem(propertyDetailsList);
        propertyTypePaginationAdapter.addAll(list);
        showListBaseOnValues(list);
        isAvailable = true;
        // The next request starts after what is now shown. For example, 20 rows give firstNode 20
        // and a loading footer, while 12 rows set isLastPage and no further page is requested.
        firstNode = propertyTypePaginationAdapter.getAdapterListSize();
        if (firstNode >= lastNode) {
            propertyTypePaginationAdapter.addLoadingFooter();
        } else {
            isLastPage = true;
        }
    }

    /**
     * Clears every row's flag, then sets it again for each row whose property id appears in
     * filterList. With filterList ids [4, 9] and a page holding 4 and 6, only 4 ends up selected.
     * Any exception, including a null filterList, is logged and the list is returned as it stands
     * at that point.
     */
    private List<PropertyDetails> setCheckedItem(List<PropertyDetails> propertyDetailsList) {
        try {
            if (filterList.size() > 0 || propertyDetailsList.size() > 0) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    setSelectedValue(propertyDetailsList);
                    // A null entry in filterList maps to id 0, so it would match a row whose
                    // property id is 0.
                    List<Long> activeRoleIds = filterList.stream().map(property -> property != null ? property.getPropertyId() : 0L).collect(Collectors.toList());

                    propertyDetailsList.stream().filter(propertyDetails -> activeRoleIds.contains(propertyDetails.getProperty().getPropertyId())).forEach(propertyDetails -> propertyDetails.getProperty().setPropertySelected(true));
                } else {
                    setSelectedValue(propertyDetailsList);
                    final List<Long> longValues = Lists.transform(filterList, new Function<Property, Long>() {
                        @Override
                        public Long apply(Property input) {
                            return input.getPropertyId();
                        }
                    });
                    // Guava's Lists.transform returns a lazy view. The selection flag is set only
                    // when an element of the returned list is read, for example by the adapter's
                    // addAll, and it is set again on every read.
                    propertyDetailsList = Lists.transform(propertyDetailsList, new Function<PropertyDetails, PropertyDetails>() {
                        @NonNull
                        @Override
                        public PropertyDetails apply(PropertyDetails input) {
                            if (longValues.contains(input.getProperty().getPropertyId())) {
                                input.getProperty().setPropertySelected(true);
                            }
                            return input;
                        }
                    });
                }
            }
        } catch (Exception e) {
            AppLog.handleException("Tag", e);
        }
        return propertyDetailsList;
    }

    /**
     * Resets the selection flag on every row. The isEmpty check is always true inside the loop, so
     * it never skips a row.
     */
    private void setSelectedValue(List<PropertyDetails> propertyDetailsList) {
        for (PropertyDetails propertyDetails : propertyDetailsList) {
            if (!propertyDetailsList.isEmpty()) {
                propertyDetails.getProperty().setPropertySelected(false);
            }
        }
    }

    @Override
    public void onSuccessNextGetPropertyResponse(List<PropertyDetails> propertyDetailsList) {
        // An empty or null next page removes the footer and clears isLastPage and isAvailable. The
        // next scroll to the end then requests the same offset again.
        if (propertyDetailsList == null || propertyDetailsList.isEmpty()) {
            hideProgressBar();
            propertyTypePaginationAdapter.removeLoadingFooter();
            isLastPage = false;
            isLoading = false;
            isAvailable = false;
        } else {
            // The value returned by removeLoadingFooter becomes the next offset before the new
            // rows are added.
            firstNode = propertyTypePaginationAdapter.removeLoadingFooter();
            hideProgressBar();
            isLoading = false;
            isAvailable = true;
            List<PropertyDetails> list = setCheckedItem(propertyDetailsList);
            propertyTypePaginationAdapter.addAll(list);
            AppLog.Log("Tag", "home page add --->" + list.size());
            AppLog.Log("Tag", "home page --->" + propertyTypePaginationAdapter.getAdapterListSize());
            // A page shorter than lastNode ends paging. A full page adds a footer so the scroll
            // listener can ask for more.
            if (list.size() < lastNode) {
                isLastPage = true;
            } else {
                propertyTypePaginationAdapter.addLoadingFooter();
            }
        }
    }

    @Override
    public void onError(String message) {
        // The retry layout stays visible until a first page loads successfully. Its button reloads
        // from offset 0.
        errorTxtCause.setText(message);
        retryLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onFailurePropertyResponse() {
        hideProgressBar();
        // Clearing isLoading lets the scroll listener request the same page again after a failed
        // call.
        isLoading = false;
    }


}
