/*
 * Shows a searchable, paged list of properties and hands the user's choice back to the calling
 * screen as an activity result. Search text, paging offsets and the caller's earlier selection
 * (read from the launch intent) go into presenter requests, and the presenter answers through the
 * first-page, next-page, failure and error callbacks. Each returned page has its selection flags
 * reset and then re-marked against the caller's list before it reaches the adapter. Selection
 * events arrive over the default EventBus while the activity is started. In single-selection mode
 * a row tap finishes the screen at once; otherwise the done button does.
 */
package com.selsavex.android.ui.propertysearch;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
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
import java.util.List;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class PropertySearchActivity extends BaseActivity implements PropertySearchMvpView {

  public static final String TAG = PropertySearchActivity.class.getSimpleName();
  /**
   * The same bus instance goes to the adapter, so events it posts reach doThis while this activity
   * is registered between onStart and onStop.
   */
  private final EventBus mEventBus = EventBus.getDefault();

  @Inject
  PropertySearchMvpPresenter<PropertySearchMvpView> mPresenter;

  @BindView(R.id.toolbar)
  Toolbar toolbar;
  @BindView(R.id.searchView)
  EditText searchView;
  @BindView(R.id.progressLayout)
  RelativeLayout progressLayout;
  @BindView(R.id.error_txt_cause)
  TextView errorTxtCause;
  @BindView(R.id.error_btn_retry)
  Button errorBtnRetry;
  @BindView(R.id.retryLayout)
  LinearLayout retryLayout;
  @BindView(R.id.error_layout)
  LinearLayout errorLayout;
  @BindView(R.id.editButton)
  AppCompatButton editButton;
  @BindView(R.id.propertyRecyclerView)
  RecyclerView propertyRecyclerView;

  @BindView(R.id.emptyPageLayout)
  RelativeLayout emptyPageLayout;
  @BindView(R.id.noRequestLayout)
  LinearLayout noRequestLayout;
  @BindView(R.id.noRequestTextView)
  TextView noRequestTextView;

  private PropertyTypePaginationAdapter propertyTypePaginationAdapter;
  private LinearLayoutManager linearLayoutManager;

  /**
   * Offset of the next page request; it is reset to 0 for every first-page load and moved forward
   * after each page.
   */
  private long firstNode = 0;
  /**
   * Never changes; it is sent with every request and compared with the number of rows returned to
   * decide whether more pages follow.
   */
  private long lastNode = 20;
  /**
   * isLoading and isLastPage are the two flags the scroll listener reads to decide whether to call
   * loadMoreItems.
   */
  private boolean isLoading = false;
  private boolean isLastPage = false;
  private String searchingMsg = "";
  /**
   * Set to false by a refresh or an empty next page, which makes the next loadMoreItems also clear
   * isLastPage.
   */
  private boolean isAvailable = true;
  private String valueType, propertyType;
  private List<String> townsList = new ArrayList<>(), properties = new ArrayList<>(),
      condoSelectedList = new ArrayList<>();
  /**
   * Previously selected properties from the launch intent; it is null if the extra is missing. It
   * feeds the adapter, setCheckedItem and mergeSelectedProperties.
   */
  private List<Property> propertyList = new ArrayList<>();
  private boolean isSingleSelection, isNotificationSetup;
  private List<String> landedDistricts = new ArrayList<>();
  private List<PropertyDetails> propertyDetailsList = new ArrayList<>();

  /**
   * Reused by every call to filterSelectedLocationProperty, which clears and refills it and
   * returns this same instance.
   */
  private List<PropertyDetails> selectedPropertyLocation = new ArrayList<>();
  private List<PropertyDetails> unSelectedPropertyLocation = new ArrayList<>();
  private boolean isCondoClick;
  private long userTypeId;
  private int propertySearchType;

  public static Intent getStartIntent(Context context) {
    return new Intent(context, PropertySearchActivity.class);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_property_search);
    // Injection must come before the presenter is used, and binding must come before setUp touches
    // any bound view.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(this);
    setUp();
  }

  @Override
  protected void setUp() {
    // The order matters: the adapter needs the intent values, the scroll listener needs the layout
    // manager from setAdapter, and loadFirstPage clears the adapter.
    setupToolBar();
    addSearchViewQueryListener();
    getPreviousIntentValues();
    propertyDetailsList = addDefaultSelectForProperty(propertyDetailsList);
    setAdapter();
    addRecyclerViewScrollListener();
    valueType = " type_one";
    // The initial load takes the non-refresh path, which clears the adapter and shows the progress
    // layout while the network is up.
    loadFirstPage(false);
  }

  private void getPreviousIntentValues() {
    // Missing extras fall back to defaults: null for strings and lists, false for booleans, 0 for
    // userTypeId and propertySearchType.
    propertyType = getIntent().getStringExtra("property type");
    isCondoClick = getIntent().getBooleanExtra("apply click", false);
    properties = getIntent().getStringArrayListExtra("Condo by project");
    isSingleSelection = getIntent().getBooleanExtra("adapterSelectionType", false);
    isNotificationSetup = getIntent().getBooleanExtra("notificationSetupType", false);
    userTypeId = getIntent().getLongExtra("userTypeId", 0);
    propertySearchType = getIntent().getIntExtra("propertySearchType",0);
    propertyList = getIntent().getParcelableArrayListExtra("properties");
  }

  private void setupToolBar() {
    // The done button starts disabled and invisible and only appears after a selection event in
    // multi-selection mode.
    editButton.setEnabled(false);
    searchView.setHint(getString(R.string.text_property_search));
    searchView.setVisibility(View.VISIBLE);
    setSupportActionBar(toolbar);
    if (getSupportActionBar() != null) {
      ActionBar mActionBar = getSupportActionBar();
      if (mActionBar != null) {
        mActionBar.setDisplayHomeAsUpEnabled(true);
        mActionBar.setDisplayShowHomeEnabled(true);
        mActionBar.setDisplayShowTitleEnabled(false);
      }
    }
    hideDoneButton();
    editButton.setText(getString(R.string.text_profile_done));
    // Backing out through the toolbar finishes without calling setResult, so the caller gets no
    // selection.
    toolbar.setNavigationOnClickListener(view -> {
      finish();
      overridePendingTransition(R.anim.left_in, R.anim.left_out);
    });
    // Retry uses the refresh path, which resets the paging flags and shows no progress layout.
    errorBtnRetry.setOnClickListener(view -> loadFirstPage(true));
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
    try {
      // Logs instead of crashing if registration fails, for example when the subscriber is already
      // registered.
      mEventBus.register(this);
    } catch (EventBusException e) {
      AppLog.handleException(TAG, e);
    }
  }

  @Override
  public void onStop() {
    try {
      mEventBus.unregister(this);
    } catch (Exception e) {
      AppLog.handleException(TAG, e);
    }
    super.onStop();
  }

  @Subscribe
  public void doThis(PropertySelectionEvent propertySelectionEvent) {
    // In multi-selection mode a selection only enables and shows the done button; the list is
    // returned when that button is pressed.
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

  /**
   * Collects the entries whose property is flagged selected, in list order. In single-selection
   * mode it stops at the first one. For example, with [A selected, B not, C selected] it returns
   * [A, C], or [A] when single.
   */
  private List<PropertyDetails> filterSelectedLocationProperty(
      @NonNull List<PropertyDetails> propertyDetailList) {
    selectedPropertyLocation.clear();
    List<Long> id = new ArrayList<>();

    if (!propertyDetailList.isEmpty()) {
      for (PropertyDetails propertyDetails : propertyDetailList) {
        if (propertyDetails.getProperty() != null && propertyDetails.getProperty()
            .isPropertySelected()) {
          selectedPropertyLocation.add(propertyDetails);
          id.add(propertyDetails.getProperty().getPropertyId());
          if (isSingleSelection) {
            break;
          }
        } else {
          if (!id.isEmpty() && propertyDetails.getProperty() != null
              && propertyDetails.getProperty().isPropertySelected()) {
            selectedPropertyLocation.add(propertyDetails);
            id.add(propertyDetails.getProperty().getPropertyId());
          }
        }
      }
    }
    return selectedPropertyLocation;
  }

  /**
   * Builds the returned Property list from the selected detail entries plus the caller's earlier
   * list. Any earlier entry whose id matches a deselected detail entry is removed from
   * propertyList itself. Iteration runs over the copy oldListValue, so that removal does not
   * disturb the loop.
   */
  private List<Property> mergeSelectedProperties(
      @NonNull List<PropertyDetails> propertyDetailList) {
    List<Property> properties = new ArrayList<>();
    List<Property> oldListValue = new ArrayList<>();
    if (propertyList != null) {
      oldListValue.addAll(propertyList);
    }
    if (!propertyDetailList.isEmpty()) {
      for (PropertyDetails propertyDetails : propertyDetailList) {

        for (Property property : oldListValue) {
          if (propertyDetails != null && property != null && propertyDetails.getProperty() != null) {
            if (propertyDetails.getProperty().getPropertyId()
                .equals(property.getPropertyId()) && propertyDetails.getProperty().isPropertySelected()
                == property.isPropertySelected()) {
              property.setPropertySelected(propertyDetails.getProperty().isPropertySelected());
              AppLog.Log("tag", "property list value" + propertyDetails.getProperty().toString());
            }


            if (!propertyDetails.getProperty().isPropertySelected() && propertyDetails
                .getProperty().getPropertyId().equals(property.getPropertyId())) {
              propertyList.remove(property);
            }
          }
        }
        if (propertyDetails.getProperty() != null && propertyDetails.getProperty()
            .isPropertySelected()) {
          properties.add(propertyDetails.getProperty());
        }
      }
    }
    // Earlier selections not shown on the current page are kept by appending what is left of
    // propertyList after the selected detail entries.
    if (propertyList != null) {
      properties.addAll(propertyList);
    }

    // Drop later entries that repeat an earlier property id
    for (int i = 0; i < properties.size(); i++) {
      for (int j = i + 1; j < properties.size(); j++) {
        if (properties.get(i).getPropertyId().equals(properties.get(j).getPropertyId())) {
          // Only the first occurrence is kept. Stepping j back rechecks the element that shifted
          // into slot j. Example: ids [5, 5, 7] become [5, 7].
          properties.remove(j);
          j--;
        }
      }
    }

    return properties;
  }

  /**
   * Appends an entry named "Other" with id 0 and no district to the given list and returns that
   * same list.
   */
  private List<PropertyDetails> addDefaultSelectForProperty(
      List<PropertyDetails> propertyTypeList) {

    PropertyDetails propertyDetails = new PropertyDetails();
    Property property = new Property();
    property.setPropertyId(0L);
    property.setPropertyName("Other");
    propertyDetails.setProperty(property);
    propertyDetails.setDistrict(null);
    propertyTypeList.add(propertyDetails);
    return propertyTypeList;
  }

  private void editButtonAction() {
    if (!isSingleSelection) {
      // Hands back the adapter's whole list, and filterSelectedLocationProperty then keeps only
      // the flagged entries.
      gotoPreviousePage(propertyTypePaginationAdapter.getPropertyDetailsList());
    }
  }

  private void addSearchViewQueryListener() {
    // The listener field is assigned at construction, so it is already set when this runs from
    // onCreate.
    searchView.setOnClickListener(searchFocusListener);
    searchView.addTextChangedListener(new TextWatcher() {
      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {

      }

      @Override
      public void afterTextChanged(Editable s) {

        // Skips the reload while the field is empty and nothing has been searched yet. Once a
        // search has happened, clearing the text reloads with an empty query.
        if (s.length() == 0 && searchingMsg.isEmpty()) {
          //Nothing
        } else {
          valueType = "type_three";
          searchingMsg = s.toString();
          // The adapter is cleared here because loadFirstPage(true) takes the refresh path, which
          // does not clear it.
          firstNode = 0;
          propertyTypePaginationAdapter.clear();
          loadFirstPage(true);
        }
      }
    });
  }

  private void getRequestListAPI(boolean isFirstPage, boolean isSwipeRefresh) {
    // When offline no request is sent and the progress state is left as it is.
    if (isNetworkConnected()) {
      if (isFirstPage && !isSwipeRefresh) {
        showProgressBar();
      }
      // The query is read trimmed from the field itself, not from searchingMsg. The literal 1 is
      // passed as sent.
      mPresenter.getPropertyDetails(new PropertyLocationSearch(firstNode, lastNode,
          searchView.getText().toString().trim(), 1,propertySearchType), isFirstPage);
    }
  }

  private void showProgressBar() {
    progressLayout.setVisibility(View.VISIBLE);
  }

  private void hideProgressBar() {
    progressLayout.setVisibility(View.GONE);
  }

  private void setAdapter() {

    // The adapter receives the caller's earlier selection and the shared bus so that it can post
    // selection events.
    propertyTypePaginationAdapter = new PropertyTypePaginationAdapter(isSingleSelection,
        isNotificationSetup, mEventBus, userTypeId, this, propertyList);
    linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
    propertyRecyclerView.setLayoutManager(linearLayoutManager);
    propertyRecyclerView.setItemAnimator(new DefaultItemAnimator());
    propertyRecyclerView.setAdapter(propertyTypePaginationAdapter);
    propertyRecyclerView.setHasFixedSize(true);
    DividerItemDecoration mDividerItemDecoration =
        new DividerItemDecoration(this, linearLayoutManager.getOrientation());
    propertyRecyclerView.addItemDecoration(mDividerItemDecoration);

    propertyRecyclerView.addOnItemTouchListener(
        new RecyclerTouchListener(this, propertyRecyclerView,
            new RecyclerTouchListener.ClickListener() {
              @Override
              public void onClick(View view, int position) {
                List<PropertyDetails> selectedPropertyDetailsList = new ArrayList<>();
                if (!propertyTypePaginationAdapter.getPropertyDetailsList().isEmpty()) {

                  // Only single selection reacts to taps here: the tapped row is flagged selected
                  // and returned at once. If its property is null, an empty list is returned.
                  if (isSingleSelection) {
                    if (propertyTypePaginationAdapter.getPropertyDetailsList().get(position)
                        .getProperty() != null) {
                      propertyTypePaginationAdapter.getPropertyDetailsList().get(position)
                          .getProperty().setPropertySelected(true);
                      selectedPropertyDetailsList
                          .add(propertyTypePaginationAdapter.getPropertyDetailsList()
                              .get(position));
                    }
                    gotoPreviousePage(selectedPropertyDetailsList);
                  }
                }
              }

              @Override
              public void onLongClick(View view, int position) {

              }
            }));
  }

  private void gotoPreviousePage(List<PropertyDetails> selectedPropertyDetailsList) {
    Intent intent = new Intent();
    intent.putExtra("property type", propertyType);
    // Condo results carry only the filtered detail list. Other types also carry the merged
    // Property list under a second key. The casts hold because both helpers return ArrayList
    // instances.
    if (propertyType != null && propertyType.equalsIgnoreCase("Condo")) {

      intent.putParcelableArrayListExtra("notificationSetupList",
          (ArrayList<? extends Parcelable>) filterSelectedLocationProperty(
              selectedPropertyDetailsList));
    } else {
      intent.putParcelableArrayListExtra("notificationSetupList",
          (ArrayList<? extends Parcelable>) filterSelectedLocationProperty(
              selectedPropertyDetailsList));

      // Runs after the filter call; it may remove deselected entries from propertyList.
      intent.putParcelableArrayListExtra("notificationSetupList1",
          (ArrayList<? extends Parcelable>) mergeSelectedProperties(
              selectedPropertyDetailsList));
    }
    // This key is always "Location", whatever the property type is.
    intent.putExtra("propertyType", "Location");

    setResult(Activity.RESULT_OK, intent);
    finish();
    overridePendingTransition(R.anim.left_in, R.anim.left_out);
  }

  private void addRecyclerViewScrollListener() {
    propertyRecyclerView.addOnScrollListener(
        new PaginationScrollListener(linearLayoutManager) {
          @Override
          protected void loadMoreItems() {

            // Both branches request from one less than the adapter's current size. The unavailable
            // branch also clears isLastPage, which lets paging resume after an empty page or a
            // refresh. isLoading is true only when a request can actually go out.
            if (!isAvailable) {
              firstNode = propertyTypePaginationAdapter.getAdapterListSize() - 1;
              isLastPage = false;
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

    firstNode = 0;
    // A normal load clears the list. A refresh keeps the rows until the first-page response clears
    // them, and resets the paging flags.
    if (!isSwipeRefresh) {
      AppLog.Log("Tag", "swipe refresh boolean value----->" + isSwipeRefresh);
      propertyTypePaginationAdapter.clear();
      propertyTypePaginationAdapter.notifyDataSetChanged();

    } else {
      isLoading = false;
      isLastPage = false;
      isAvailable = false;
      propertyTypePaginationAdapter.notifyDataSetChanged();
    }
    // The progress layout is shown only when isSwipeRefresh is false.
    getRequestListAPI(true, isSwipeRefresh);
  }

  @Override
  protected void onDestroy() {
    // Detaches the presenter before the activity is torn down, so later responses are not
    // delivered to a destroyed view.
    mPresenter.onDetach();
    super.onDestroy();
  }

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
    // Any rows kept by a refresh are discarded before the new first page is added.
    propertyTypePaginationAdapter.clear();
    propertyTypePaginationAdapter.notifyDataSetChanged();

    List<PropertyDetails> list = setCheckedItem(propertyDetailsList);

    propertyTypePaginationAdapter.addAll(list);


    showListBaseOnValues(list);

    isAvailable = true;


    // A full first page adds a loading footer for more. For example, 20 rows gives 20 >= 20, so a
    // footer is added; 12 rows sets isLastPage.
    firstNode = propertyTypePaginationAdapter.getAdapterListSize();
    if (firstNode >= lastNode) {
      propertyTypePaginationAdapter.addLoadingFooter();
    } else {
      isLastPage = true;
    }
  }

  /**
   * Clears every flag on the page, then flags the entries whose property id appears in
   * propertyList. Any exception is logged and the list is returned as it stands; this is also what
   * happens when propertyList is null.
   */
  private List<PropertyDetails> setCheckedItem(List<PropertyDetails> propertyDetailsList) {
    try {
      if (this.propertyList.size() > 0 || propertyDetailsList.size() > 0) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
          setSelectedValue(propertyDetailsList);
          // Null entries in propertyList add id 0 to the lookup list.
          List<Long> activeRoleIds = this.propertyList.stream()
              .map(property -> property != null ? property.getPropertyId() : 0)
              .collect(Collectors.toList());

          propertyDetailsList.stream()
              .filter(propertyDetails -> activeRoleIds
                  .contains(propertyDetails.getProperty().getPropertyId()))
              .forEach(propertyDetails -> propertyDetails.getProperty()
                  .setPropertySelected(true));

        } else {
          setSelectedValue(propertyDetailsList);

          final List<Long> longValues =
              Lists.transform(propertyList, new Function<Property, Long>() {

                public Long apply(Property input) {
                  return input.getPropertyId();
                }
              });

          // Fallback for devices without java.util.stream
          propertyDetailsList =
              Lists.transform(propertyDetailsList, new Function<PropertyDetails, PropertyDetails>() {
                @Override
                @NonNull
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
   * Resets the selection flag of every entry, so flags from an earlier response do not survive.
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

    valueType = "type_two";
    if (propertyDetailsList != null && !propertyDetailsList.isEmpty()) {

      // The loading footer is removed before the new rows are appended, and its return value
      // becomes the next offset.
      firstNode = propertyTypePaginationAdapter.removeLoadingFooter();

      hideProgressBar();

      isLoading = false;
      isAvailable = true;

      List list = setCheckedItem(propertyDetailsList);

      propertyTypePaginationAdapter.addAll(list);

      AppLog.Log("Tag", "home page add --->" + list.size());
      AppLog.Log("Tag", "home page --->" + propertyTypePaginationAdapter.getAdapterListSize());

      // A full page adds another footer for further paging; a shorter one is the last.
      if (list.size() >= lastNode) {
        propertyTypePaginationAdapter.addLoadingFooter();
      } else {
        isLastPage = true;
      }
    } else {
      hideProgressBar();
      propertyTypePaginationAdapter.removeLoadingFooter();
      // An empty or null page leaves isLastPage false and isAvailable false, so a later scroll
      // sends another request through the unavailable branch.
      isLastPage = false;
      isLoading = false;
      isAvailable = false;
    }
  }

  @Override
  public void onFailurePropertyResponse() {
    hideProgressBar();
    isLoading = false;
  }

  @OnClick(R.id.editButton)
  public void onViewClicked(View view) {
    switch (view.getId()) {

      case R.id.editButton:
        editButtonAction();
        break;
    }
  }

  @Override
  public void onError(String message) {
    // Shows the message and the retry button, which reloads the first page; the progress layout is
    // not hidden here.
    errorTxtCause.setText(message);
    retryLayout.setVisibility(View.VISIBLE);
  }

  /**
   * Tapping the search field makes it focusable in touch mode and moves focus to it.
   */
  private View.OnClickListener searchFocusListener = new View.OnClickListener() {
    @Override
    public void onClick(View v) {
      searchView.requestFocus();
      searchView.setFocusableInTouchMode(true);
      searchView.setFocusable(true);

    }
  };
}
