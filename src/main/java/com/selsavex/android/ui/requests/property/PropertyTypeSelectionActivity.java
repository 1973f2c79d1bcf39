/*
 * Shows one of three pick lists in a single RecyclerView. The integer extra adapterSelectionType
 * picks the list: 1 for ReqDD property types, 5 for bedrooms and 6 for budgets, all read from the
 * same propertyTypeList extra. onCreate injects and attaches the presenter, binds views and
 * configures the toolbar, and setUp then builds the list and fills it from the intent. The choice
 * goes back to the caller through setResult with the extras propertyType and propertyTypeId.
 * editButtonAction reads them from the bedroom or budget adapter, and getPropertyDetails copies
 * them from a PropertyTypeSelectionEvent. Both EventBus handlers receive posts only between
 * onStart and onStop.
 */
package com.selsavex.android.ui.requests.property;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selsavex.android.R;
import com.selsavex.android.data.model.Bedroom;
import com.selsavex.android.data.model.Budget;
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.events.PropertySelectionEvent;
import com.selsavex.android.events.PropertyTypeSelectionEvent;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.requests.adapters.BedRoomSpinnerAdapter;
import com.selsavex.android.ui.requests.adapters.BudgetSpinnerAdapter;
import com.selsavex.android.ui.requests.adapters.ChooseLocationAdapter;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.RecyclerTouchListener;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class PropertyTypeSelectionActivity extends BaseActivity implements PropertyTypeSelectionMvpView {
    public static final String TAG = PropertyTypeSelectionActivity.class.getSimpleName();
    /**
     * The single default bus; this activity subscribes in onStart and unsubscribes in onStop.
     */
    private final EventBus mEventBus = EventBus.getDefault();
    @Inject
    PropertyTypeSelectionPresenter<PropertyTypeSelectionMvpView> mPresenter;
    private BedRoomSpinnerAdapter bedRoomSpinnerAdapter;
    private BudgetSpinnerAdapter budgetSpinnerAdapter;
    /**
     * Compared in doThis against the event's selectedItemCount to decide whether the done button
     * is disabled.
     */
    private int selectedItemSize;
    @BindView(R.id.searchView)
    SearchView searchView;
    @BindView(R.id.back_navigation)
    ImageView backNavigation;
    @BindView(R.id.back_button_title)
    TextView backButtonTitle;
    @BindView(R.id.back_navigation_layout)
    LinearLayout backNavigationLayout;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.editButton)
    AppCompatButton editButton;
    @BindView(R.id.editButtonLayout)
    LinearLayout editButtonLayout;
    @BindView(R.id.titleCenterRelativeLayout)
    RelativeLayout titleCenterRelativeLayout;
    @BindView(R.id.tick_button)
    ImageView tickButton;
    @BindView(R.id.tick_button_layout)
    LinearLayout tickButtonLayout;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.locationRecyclerView)
    RecyclerView locationRecyclerView;
    private ChooseLocationAdapter chooseLocationAdapter;
    /**
     * Chooses the branch in getPreviousIntentValues, editButtonAction and getPropertyDetails. Any
     * value other than 1, 5 or 6, including the default 0 when the extra is absent, sets no
     * adapter and adds no adapterSelectionType to the result.
     */
    private int selectionTypeId;
    /**
     * Id of the item preselected by the caller, passed on to whichever adapter is built; 0 when
     * the extra is absent.
     */
    private long selectedItemId;
    /**
     * Property type name from the caller; for the budget list it chooses the budget amount to
     * scroll to.
     */
    private String propertyType;

    /**
     * The intent carries no extras, so the caller must add adapterSelectionType and
     * propertyTypeList itself, plus the optional selectedTypeId, propertyType and IS_HDB.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PropertyTypeSelectionActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_property_type_selection);
        // Injection must precede onAttach so mPresenter is non-null when attached.
        getActivityComponent().inject(this);
        // Views must be bound before setupToolBar and setUp touch them.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setupToolBar();
        setUp();

    }

    @Override
    protected void setUp() {
        // The layout manager is installed first so the adapter assigned in getPreviousIntentValues
        // has one to lay out with.
        setUpList();
        getPreviousIntentValues();
    }

    private void getPreviousIntentValues() {
        boolean isHdp;
        List<Budget> budgetList;
        // The element type of the shared propertyTypeList extra must match the selection type:
        // ReqDD for 1, Bedroom for 5, Budget for 6.
        selectionTypeId = getIntent().getIntExtra("adapterSelectionType", 0);
        propertyType = getIntent().getStringExtra("propertyType");
        selectedItemId = getIntent().getLongExtra("selectedTypeId", 0);
        // The IS_HDB flag only changes the title of the bedroom list.
        isHdp = getIntent().getBooleanExtra("IS_HDB", false);
        if (selectionTypeId == 1) {
            List<ReqDD> propertyTypeList = getIntent().getParcelableArrayListExtra("propertyTypeList");
            toolbarTitle.setText(R.string.text_property_type);
            setPropertyTypeAdapter(propertyTypeList);
        } else if (selectionTypeId == 5) {
            List<Bedroom> bedRoomList = getIntent().getParcelableArrayListExtra("propertyTypeList");
            if (isHdp) {
                toolbarTitle.setText(R.string.error_select_hdb_unit);
            } else {
                toolbarTitle.setText(R.string.text_select_bed_room_type);

            }
            setBedRoomAdapter(bedRoomList, selectedItemId);
        } else if (selectionTypeId == 6) {
            budgetList = getIntent().getParcelableArrayListExtra("propertyTypeList");
            toolbarTitle.setText(R.string.text_select_budget_type);
            setBudgetAdapter(budgetList, selectedItemId);
        }
    }

    private void setupToolBar() {
        // The done button and its layout start invisible, and nothing in this class makes them
        // visible again.
        editButton.setVisibility(View.INVISIBLE);
        setSupportActionBar(toolbar);
        if (null != getSupportActionBar()) {
            ActionBar actionBar = getSupportActionBar();
            if (null != actionBar) {
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(true);
            }
            toolbarTitle.setVisibility(View.VISIBLE);
        }
        // Default title; setUp runs afterwards and replaces it for the bedroom and budget lists.
        toolbarTitle.setText(R.string.text_property_type);
        editButtonLayout.setVisibility(View.INVISIBLE);
        editButton.setText(getString(R.string.text_profile_done));
        editButton.setOnClickListener(view -> editButtonAction());

        // The back arrow finishes without setResult, so the caller gets RESULT_CANCELED.
        backNavigationLayout.setOnClickListener(view -> finish());
    }
    /**
     Returns the selected bedroom or budget item as the activity result
     */
    private void editButtonAction() {
        if (getString(R.string.text_profile_edit).equalsIgnoreCase(editButton.getText().toString())) {
            editButton.setText(getString(R.string.text_profile_done));
        }
        // On success, propertyType holds the display value (bedroom count or budget amount) and
        // propertyTypeId the item's id; for selection type 1 no result is set and the screen stays
        // open.
        Intent intent = new Intent();
        if (selectionTypeId == 1) {

        } else if (selectionTypeId == 5) {
            Bedroom bedroom;
            bedroom = bedRoomSpinnerAdapter.getSelectedItemId();
           // A null selection shows an error and keeps the screen open instead of returning.
           if (null != bedroom) {
                intent.putExtra("propertyType", bedroom.getNoOfBedrooms());
                intent.putExtra("propertyTypeId", bedroom.getBedroomId());
                setResult(Activity.RESULT_OK, intent);
                finish();
                // Called right after finish so the exit uses the left_in and left_out animations.
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            } else {
                showError("select any one bed bedroom type");
            }
        } else if (selectionTypeId == 6) {
            Budget budget;
          budget = budgetSpinnerAdapter.getSelectedItemId();
            if (null != budget) {
                intent.putExtra("propertyType", budget.getBudgetAmount());
                intent.putExtra("propertyTypeId", budget.getBudgetId());
                setResult(Activity.RESULT_OK, intent);
                finish();
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            }else {
                showError("select any one bed budget type");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Pairs with onAttach in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }
/**
 Sets property type values to  property selection
 */
    private void setPropertyTypeAdapter(List<ReqDD> requestDropDownDTOList) {
        // The ReqDD adapter reads the preselected id from the field, while the other two get the
        // same value as a parameter.
        chooseLocationAdapter = new ChooseLocationAdapter(this, requestDropDownDTOList,selectedItemId);
        locationRecyclerView.setAdapter(chooseLocationAdapter);
        chooseLocationAdapter.notifyDataSetChanged();
    }

    /**
     * Sets bedroom type values to property selection
     */

  private void setBedRoomAdapter(List<Bedroom> bedroomList,long selectedItemId){
          bedRoomSpinnerAdapter = new BedRoomSpinnerAdapter(this,
                  bedroomList, selectedItemId);
          locationRecyclerView.setAdapter(bedRoomSpinnerAdapter);
          bedRoomSpinnerAdapter.notifyDataSetChanged();
      }

      /**
       Sets budget values to property selection and scrolls to the default budget of the property type
       */
  private void setBudgetAdapter(List<Budget> budgetList,long selectedItemId){
          budgetSpinnerAdapter = new BudgetSpinnerAdapter(this,
                  budgetList, selectedItemId);
          locationRecyclerView.setAdapter(budgetSpinnerAdapter);
          budgetSpinnerAdapter.notifyDataSetChanged();
          // scrollPosition stays 0 (the top) when propertyType is null or unknown, the list is
          // empty, or no amount matches.
          int scrollPosition = 0;
          String budgetTypeId = null;
          int listSize = budgetList.size();
          if (propertyType != null) {
              if (!budgetList.isEmpty()) {
                  // The match below uses equals on the budget amount, so these strings must equal
                  // the list's amounts character for character, including the dollar sign and
                  // commas.
                  switch (propertyType) {
                      case "HDB":
                          budgetTypeId = "$200,000";
                          break;
                      case "Condo":
                          budgetTypeId = "$800,000";
                          break;
                      case "Landed":
                          budgetTypeId = "$1,800,000";
                          break;
                  }
              }
          }
          // Example: propertyType Condo with amounts [$500,000, $800,000, $1,000,000] matches at
          // index 1, so the list scrolls to position 1; the first match wins.
          for (int i = 0; i < listSize; i++) {
              if (budgetTypeId != null && budgetTypeId.equals(budgetList.get(i).getBudgetAmount())) {
                  scrollPosition = i;
                  break;
              }
          }
          locationRecyclerView.scrollToPosition(scrollPosition);
      }
//to set up the recycler view
    private void setUpList() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
            locationRecyclerView.setLayoutManager(linearLayoutManager);
            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(locationRecyclerView.getContext(),
                    linearLayoutManager.getOrientation());
            locationRecyclerView.addItemDecoration(mDividerItemDecoration);
            // Both callbacks are empty, so this listener takes no action on taps or long presses.
            locationRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, locationRecyclerView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {

                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));
        } catch (Exception e) {
            // A failure part way through is only logged, which can leave the list without its
            // layout manager or divider.
            AppLog.handleException(TAG, e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {

            // An EventBusException, such as one thrown on a second registration, is logged rather
            // than propagated.
            mEventBus.register(this);

        } catch (EventBusException e) {
            AppLog.handleException(TAG, e);
        }
    }

    @Override
    public void onStop() {
        try {
            // After this, events posted while the activity is stopped are not delivered to it.
            mEventBus.unregister(this);
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
        super.onStop();
    }

  /**
   * Runs on the posting thread (default ThreadMode), and since it changes views, posts must come
   * from the main thread. The button is disabled only when the event does not enable done and its
   * count equals selectedItemSize. In every case the done area is hidden and editButtonAction
   * runs, so a bedroom or budget selection returns at once.
   */
  @Subscribe
   public void doThis(PropertySelectionEvent propertySelectionEvent){
          boolean breakType = propertySelectionEvent.isEnableDone();
          if (!breakType && selectedItemSize == propertySelectionEvent.selectedItemCount()) {
              AppLog.Log("button", "disabled");
              editButton.setEnabled(false);
              hideDoneButton();

          } else {
              AppLog.Log("button", "enabled");

          }
          hideDoneButton();
          editButtonAction();
      }
//to hide done button
    private void hideDoneButton() {
        editButtonLayout.setVisibility(View.INVISIBLE);
        editButton.setVisibility(View.INVISIBLE);
    }

    /**
     * Gets value selected from property type selection
     */
@Subscribe
public void getPropertyDetails(PropertyTypeSelectionEvent propertyTypeSelectionEvent) {
        // Returns the event's details, name and id, and echoes adapterSelectionType so the caller
        // can tell which list answered. The three branches copy selectionTypeId only when it is 1,
        // 5 or 6.
        Intent intent = new Intent();
        intent.putExtra("propertyDetails",propertyTypeSelectionEvent.getSelectedPropertyDetails());
        intent.putExtra("propertyType", propertyTypeSelectionEvent.getPropertyTypeName());
        intent.putExtra("propertyTypeId", propertyTypeSelectionEvent.getPropertyTypeId());
        if (selectionTypeId == 1)
            intent.putExtra("adapterSelectionType", 1);
        else if (selectionTypeId == 5)
            intent.putExtra("adapterSelectionType", 5);
        else if (selectionTypeId == 6)
            intent.putExtra("adapterSelectionType", 6);
        setResult(Activity.RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }

    @Override
    public void onBackPressed() {
        // Finishes without setResult, so the caller receives RESULT_CANCELED, with the same slide
        // animation as a selection.
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
