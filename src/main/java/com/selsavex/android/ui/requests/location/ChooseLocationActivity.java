/*
 * Screen that lets the user pick locations for one property type and saves the picks through the
 * presenter. The property details and type arrive in the launching Intent. The type becomes the
 * toolbar title and, with the details, feeds a LocationSelectionAdapter in a vertical list. While
 * started, the activity listens on the default EventBus for PropertySelectionEvent and shows or
 * hides the done button as the selection changes. Pressing done gathers the selected ids (towns
 * for HDB, districts otherwise), saves them under the matching type, then opens
 * SideNavigationActivity and finishes.
 */
package com.selsavex.android.ui.requests.location;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.events.PropertySelectionEvent;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.requests.adapters.LocationSelectionAdapter;
import com.selsavex.android.utils.AppLog;

import java.util.HashSet;
import java.util.Set;
import java.util.stream.Collectors;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class ChooseLocationActivity extends BaseActivity implements ChooseLocationMvpView {

    public static final String TAG = ChooseLocationActivity.class.getSimpleName();

    @Inject
    ChooseLocationPresenter<ChooseLocationMvpView> mPresenter;
    @BindView(R.id.locationRecyclerView)
    RecyclerView locationRecyclerView;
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

    /**
     * Default process-wide bus; registration is tied to onStart and onStop, so events reach this
     * screen only while it is started.
     */
    private final EventBus mEventBus = EventBus.getDefault();
    /**
     * Filled from the Intent in getIntentValues; propertyType is compared case-insensitively
     * against HDB, Condo and Landed.
     */
    private ReqDD requestDropDownDTO;
    private String propertyType;


    /**
     * Order matters: the layout must be set before ButterKnife binds views, and injection must
     * happen before mPresenter is attached. Toolbar setup and setUp both touch bound views, so
     * they come last.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_location_list);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setupToolBar();
        setUp();
    }

    /**
     * The done button starts invisible and only appears after a selection event; back navigation
     * finishes the screen without saving anything.
     */
    private void setupToolBar() {
        editButton.setVisibility(View.INVISIBLE);
        //lets customize our toolbar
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
        editButtonLayout.setVisibility(View.INVISIBLE);
        editButton.setText(getString(R.string.text_profile_done));
        editButton.setOnClickListener(v -> {
            editButtonAction();
        });

        backNavigationLayout.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        });

    }

    /**
     * If the button reads the edit label, it only switches to the done label. Otherwise the
     * selected ids are saved by the presenter method for the matching type, but only when at least
     * one id is selected. An unrecognised type saves nothing, and navigation to the side menu
     * happens in this branch even with an empty selection.
     */
    private void editButtonAction() {
        if (getString(R.string.text_profile_edit).equalsIgnoreCase(editButton.getText().toString())) {
            editButton.setText(getString(R.string.text_profile_done));
        } else {
            Set<Long> locationSet = getSelectedLocationList();
            if (!locationSet.isEmpty()) {
                if ("HDB".equalsIgnoreCase(propertyType)) {
                    mPresenter.saveHdpLocationList(locationSet);
                }
                if ("Condo".equalsIgnoreCase(propertyType)) {
                    mPresenter.saveCondoLocationList(locationSet);
                }
                if ("Landed".equalsIgnoreCase(propertyType)) {
                    mPresenter.saveLandedLocationList(locationSet);
                }
            }
            gotoNavigationActivity();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // A failed registration is logged instead of crashing the screen.
        try {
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

    /**
     * The done button is enabled and shown when the event says so or reports at least one selected
     * item. For example, enableDone false with a count of 0 disables and hides it, while a count
     * of 3 shows it. The label is reset to done either way.
     */
    @Subscribe
    public void doThis(PropertySelectionEvent propertySelectionEvent) {
        boolean showButton = propertySelectionEvent.isEnableDone();
        editButton.setText(getString(R.string.text_profile_done));
        if (showButton || propertySelectionEvent.selectedItemCount() > 0) {
            AppLog.Log("button", "enabled");
            editButton.setEnabled(true);
            showDoneButton();
        } else {
            AppLog.Log("button", "disabled");
            editButton.setEnabled(false);
            hideDoneButton();
        }
    }

    private void hideDoneButton() {
        editButton.setVisibility(View.INVISIBLE);
        editButtonLayout.setVisibility(View.INVISIBLE);
    }

    private void showDoneButton() {
        editButton.setVisibility(View.VISIBLE);
        editButtonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * HDB selections come from the towns list and are also passed to saveHdpLocationList here.
     * Every other type reads the districts list and saves nothing at this point.
     */
    private Set<Long> getSelectedLocationList() {
        Set<Long> locationSet = new HashSet<>();
        if ("HDB".equalsIgnoreCase(propertyType)) {
            locationSet.clear();
            locationSet = getSelectedHdpList(locationSet);
            mPresenter.saveHdpLocationList(locationSet);
        } else {
            locationSet.clear();
            locationSet = getSelectedPropertyList(locationSet);
        }
        return locationSet;
    }

    /**
     * Both branches collect the ids of districts whose selected flag is set. The stream form needs
     * API 24 (N), so older devices use the loop, and the Set drops repeated ids.
     */
    private Set<Long> getSelectedPropertyList(Set<Long> locationSet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationSet.addAll(requestDropDownDTO.getDistricts()
                    .stream()
                    .filter(districts -> districts.isSelected())
                    .map(districts -> districts.getDistrictId())
                    .collect(Collectors.toList()));
        } else {
            for (District districts : requestDropDownDTO.getDistricts()) {
                if (districts.isSelected())
                    locationSet.add(districts.getDistrictId());
            }
        }

        return locationSet;

    }

    /**
     * Same as getSelectedPropertyList but over towns, keeping each selected town's HDB town id.
     */
    private Set<Long> getSelectedHdpList(Set<Long> locationSet) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            locationSet.addAll(requestDropDownDTO.getTowns()
                    .stream()
                    .filter(towns -> towns.isSelected())
                    .map(towns -> towns.getHdbTownId())
                    .collect(Collectors.toList()));
        } else {
            for (Towns towns : requestDropDownDTO.getTowns()) {
                if (towns.isSelected())
                    locationSet.add(towns.getHdbTownId());
            }
        }

        return locationSet;
    }

    @Override
    protected void setUp() {
        getIntentValues();
    }

    /**
     * Reads the extras under the keys propertyDetails and propertyType. The list is built only
     * after both fields are set, because the adapter receives them.
     */
    private void getIntentValues() {
        requestDropDownDTO = getIntent().getParcelableExtra("propertyDetails");
        propertyType = getIntent().getStringExtra("propertyType");
        toolbarTitle.setText(propertyType);
        setLocationListAdapter();
    }

    /**
     * Builds a vertical linear list with dividers between rows and default change animations.
     */
    private void setLocationListAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        locationRecyclerView.setLayoutManager(mLayoutManager);

        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(locationRecyclerView.getContext(),
                mLayoutManager.getOrientation());
        locationRecyclerView.addItemDecoration(mDividerItemDecoration);

        locationRecyclerView.setItemAnimator(new DefaultItemAnimator());
        LocationSelectionAdapter requestListAdapter = new LocationSelectionAdapter(this, requestDropDownDTO
                , propertyType, 0, false);
        locationRecyclerView.setAdapter(requestListAdapter);
    }


    /**
     * Detaches the presenter before the base teardown.
     */
    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Starts the side navigation screen and then finishes this one, so going back does not return
     * here. The animation pair matches the back button's.
     */
    public void gotoNavigationActivity() {
        final Intent intent = SideNavigationActivity.getStartIntent(this);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.left_in, R.anim.left_out);
    }
}
