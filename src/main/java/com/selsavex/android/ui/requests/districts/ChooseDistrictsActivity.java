/*
 * Shows a single-choice list of districts passed in through the launching intent and returns the
 * chosen one to the caller as an activity result. onCreate injects the presenter, binds the views
 * and sets up the toolbar, then setUp configures the RecyclerView before reading the intent extras
 * that build the adapter. Selection reaches the activity over EventBus: it registers in onStart
 * and unregisters in onStop. A PropertySelectionEvent runs editButtonAction, which reads the
 * adapter's selection and finishes with RESULT_OK, while a PropertyTypeSelectionEvent finishes
 * with the event's property details instead.
 */
package com.selsavex.android.ui.requests.districts;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcelable;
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
import com.selsavex.android.data.model.District;
import com.selsavex.android.events.PropertySelectionEvent;
import com.selsavex.android.events.PropertyTypeSelectionEvent;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.notificationsetup.NotificationSetupActivity;
import com.selsavex.android.ui.requests.adapters.SingleSelectionAdapter;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.RecyclerTouchListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class ChooseDistrictsActivity extends BaseActivity implements ChooseDistrictsMvpView {
    /**
     * Tag passed with every exception this activity logs through AppLog.
     */
    public static final String TAG = NotificationSetupActivity.class.getSimpleName();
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
    @Inject
    ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView> mPresenter;
    /**
     * Filled from the intent only in mode 2 and stays null otherwise; in mode 2 it is sent back in
     * the result intent along with the chosen district.
     */
    List<District> districtList;
    private SingleSelectionAdapter singleSelectionAdapter;
    /**
     * Id of the district the caller marked as chosen, read from extra selectedTypeId (default 0)
     * and passed to the adapter constructor.
     */
    private long selectedItemId;
    private int selectedItemSize;
    /**
     * List mode from extra adapterSelectionType (default 0); only 2 builds the district list and
     * lets editButtonAction return a result, and 1 changes the reply built in getPropertyDetails.
     */
    private int selectionTypeId;
    /**
     * Process-wide default bus; this activity receives events from it only between onStart and
     * onStop.
     */
    private final EventBus mEventBus = EventBus.getDefault();

    /**
     * Returns a bare intent, so callers must add the extras read in getPreviousIntentValues;
     * without them the mode is 0 and no list is shown.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, ChooseDistrictsActivity.class);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_districts);
        // Must run before onAttach below, because mPresenter is null until the component fills it.
        getActivityComponent().inject(this);
        // Binding must come before setupToolBar and setUp, which both touch the bound views; the
        // unbinder is handed to the base class to release later.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setupToolBar();
        setUp();
    }

    @Override
    protected void setUp() {
        // The layout manager and divider are attached first, so the adapter created from the
        // extras in getPreviousIntentValues goes onto a configured list.
        setUpList();
        getPreviousIntentValues();

    }

    private void getPreviousIntentValues() {
        // Missing extras fall back to 0, which matches neither mode 1 nor mode 2, so the list
        // stays empty and the done action returns nothing.
        selectionTypeId = getIntent().getIntExtra("adapterSelectionType", 0);
        selectedItemId = getIntent().getLongExtra("selectedTypeId", 0);
        // The extra key is IS_HDB; true selects the text_select_hdp_town_type title, and either
        // branch replaces the title set earlier in setupToolBar.
        boolean isHdp = getIntent().getBooleanExtra("IS_HDB", false);
        if (isHdp) {
            toolbarTitle.setText(R.string.text_select_hdp_town_type);
        } else
            toolbarTitle.setText(R.string.text_select_districts_type);
        // selection type 2 lists districts
        if (selectionTypeId == 2) {
            // The list comes under the key propertyTypeList; if the extra is absent the result is
            // null and is passed to the adapter as is.
            districtList = getIntent().getParcelableArrayListExtra("propertyTypeList");
            setDistrictAdapter(districtList, selectedItemId);
        }
    }

    /**
     * The done button and its layout start invisible with the text_profile_done label; clicking
     * the button runs editButtonAction and the back layout calls onBackPressed.
     */
    private void setupToolBar() {
        editButton.setVisibility(View.INVISIBLE);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            ActionBar actionBar = getSupportActionBar();
            if (actionBar != null) {
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowHomeEnabled(true);
                actionBar.setDisplayShowTitleEnabled(true);
            }
            toolbarTitle.setVisibility(View.VISIBLE);
        }

        // Temporary title, always replaced by one of the two titles chosen in
        // getPreviousIntentValues.
        toolbarTitle.setText(R.string.text_property_type);
        editButtonLayout.setVisibility(View.INVISIBLE);
        editButton.setText(getString(R.string.text_profile_done));
        editButton.setOnClickListener(view -> editButtonAction());
        backNavigationLayout.setOnClickListener(view -> onBackPressed());
    }

    private void showMiddleLoadingItemDelayed() {
        // After 500 ms, smooth-scrolls to the middle row by integer division, e.g. 21 items give
        // position 10 and 4 items give position 2; the Handler posts to the looper of the thread
        // that creates it, here the main thread.
        new Handler().postDelayed(() -> locationRecyclerView.smoothScrollToPosition(singleSelectionAdapter.getItemCount() / 2),
                500
        );
    }

    /**
     * Returns a result only in mode 2: the chosen district's name and id go back under
     * propertyType and propertyTypeId together with the whole list under notificationSetupList,
     * then the activity finishes; with no selection an error is shown and the screen stays open.
     */
    private void editButtonAction() {
        // Resets the label from edit back to done, comparing without regard to case.
        if (getString(R.string.text_profile_edit).equalsIgnoreCase(editButton.getText().toString())) {
            editButton.setText(getString(R.string.text_profile_done));
        }

        Intent intent = new Intent();
        if (selectionTypeId == 2) {
            // Despite its name, the adapter call returns the District object; null is treated as
            // no selection.
            District district =this.singleSelectionAdapter.getSelectedItemId();
            if (district != null) {
                // The cast needs districtList to be an ArrayList at runtime, which
                // getParcelableArrayListExtra provides.
                intent.putParcelableArrayListExtra("notificationSetupList", (ArrayList<? extends Parcelable>) districtList);
                intent.putExtra("propertyType", district.getDistrictName());
                intent.putExtra("propertyTypeId", district.getDistrictId());
                setResult(RESULT_OK, intent);
                finish();
                // Called right after finish so the exit uses the left_in and left_out animations
                // instead of the default ones.
                overridePendingTransition(R.anim.left_in, R.anim.left_out);
            } else {
                showError("select any one district");
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter attached in onCreate before the base class teardown runs.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Replaces any earlier adapter with one built from the given list and chosen id, then starts
     * the delayed scroll to the middle.
     */
    private void setDistrictAdapter(List<District> districtList, long selectedItemId) {
        singleSelectionAdapter = new SingleSelectionAdapter(this, districtList, selectedItemId);
        locationRecyclerView.setAdapter(singleSelectionAdapter);
        singleSelectionAdapter.notifyDataSetChanged();
        showMiddleLoadingItemDelayed();

    }

    /**
     * Vertical list with dividers; any exception while configuring is logged, which can leave the
     * list only partly configured.
     */
    private void setUpList() {
        try {
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);

            locationRecyclerView.setLayoutManager(linearLayoutManager);
            // Both click callbacks are empty, so this listener adds no row behaviour of its own.
            locationRecyclerView.addOnItemTouchListener(new RecyclerTouchListener(this, locationRecyclerView, new RecyclerTouchListener.ClickListener() {
                @Override
                public void onClick(View view, final int position) {


                }

                @Override
                public void onLongClick(View view, int position) {

                }
            }));

            DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(
                    locationRecyclerView.getContext(), linearLayoutManager.getOrientation());
            locationRecyclerView.addItemDecoration(mDividerItemDecoration);
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        try {
            // EventBus throws EventBusException when the same subscriber registers twice or has no
            // @Subscribe methods; here that is logged instead of crashing.
            mEventBus.register(this);
        } catch (EventBusException e) {
            AppLog.handleException(TAG, e);
        }
    }

    @Override
    public void onStop() {
        try {
            // Unregistering before super.onStop means no event reaches the activity while it is
            // stopped; failures are only logged.
            mEventBus.unregister(this);
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
        super.onStop();

    }


    @Subscribe
    public void doThis(PropertySelectionEvent propertySelectionEvent) {
        boolean enableDone = propertySelectionEvent.isEnableDone();
        if (!enableDone && selectedItemSize == propertySelectionEvent.selectedItemCount()) {
            AppLog.Log("button", "disabled");
            editButton.setEnabled(false);
            hideDoneButton();
        } else
            AppLog.Log("button", "enabled");
        // Sits after the if/else rather than inside the else, so it runs in both branches.
        hideDoneButton();
        editButtonAction();
    }

    /**
     * INVISIBLE keeps the toolbar space reserved, unlike GONE.
     */
    private void hideDoneButton() {
        editButtonLayout.setVisibility(View.INVISIBLE);
        editButton.setVisibility(View.INVISIBLE);
    }

    @Subscribe
    public void getPropertyDetails(PropertyTypeSelectionEvent propertyTypeSelectionEvent) {
        Intent intent = new Intent();
        intent.putExtra("propertyDetails", propertyTypeSelectionEvent.getSelectedPropertyDetails());
        intent.putExtra("propertyType", propertyTypeSelectionEvent.getPropertyTypeName());
        intent.putExtra("propertyTypeId", propertyTypeSelectionEvent.getPropertyTypeId());
        if (selectionTypeId == 1) {
            intent.putExtra("adapterSelectionType", 2);
        }
        setResult(RESULT_OK, intent);
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
