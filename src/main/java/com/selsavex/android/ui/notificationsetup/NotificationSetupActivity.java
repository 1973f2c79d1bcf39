/*
 * Lets the user pick districts or towns for notification setup from a list built from intent
 * extras. It saves the picks through the presenter and returns them to the caller as an activity
 * result. onCreate injects the presenter, binds the views, attaches the presenter, then reads the
 * extras and builds the RecyclerView adapter. The toolbar button starts hidden. A
 * PropertySelectionEvent received while the activity is started switches the button to its done
 * label and shows it. A click then saves through the presenter branch chosen by
 * notificationSetupType and isLanded, and finishes. The EventBus subscription lasts from onStart
 * to onStop, and the presenter stays attached from onCreate to onDestroy.
 */
package com.selsavex.android.ui.notificationsetup;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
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
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.events.PropertySelectionEvent;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.requests.adapters.LocationSelectionAdapter;
import com.selsavex.android.utils.AppLog;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.EventBusException;
import org.greenrobot.eventbus.Subscribe;

public class NotificationSetupActivity extends BaseActivity implements NotificationSetupMvpView {
    /**
     * Log tag passed to AppLog.handleException when registering or unregistering with the bus
     * fails.
     */
    public static final String TAG = NotificationSetupActivity.class.getSimpleName();

    @Inject
    NotificationSetupMvpPresenter<NotificationSetupMvpView> mPresenter;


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
     * Process-wide default bus; once this activity is registered, doThis receives
     * PropertySelectionEvents posted to it from anywhere in the app.
     */
    private final EventBus mEventBus = EventBus.getDefault();
    /**
     * Read from the "notificationSetup" extra and only handed on to the adapter.
     */
    private String propertyType;
    /**
     * Selects the save branch in editButtonAction and the toolbar title.
     */
    private String notificationSetupType;
    private ReqDD requestDropDownDTO;
    private int selectedItemSize;
    /**
     * Chooses between the landed and condo district lists when saving, and is echoed back in the
     * result.
     */
    private boolean isLanded;

    /**
     * Carries no extras; the caller must add "notifyDetails", "notificationSetupType" and the
     * other keys read in getIntentValues.
     */
    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, NotificationSetupActivity.class);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_setup);
        // Must run before onAttach, because mPresenter stays unset until injection.
        getActivityComponent().inject(this);
        // Binding must come before setupToolBar and setUp, which both touch the bound views.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setupToolBar();
        setUp();
    }

    /**
     * Sets up the toolbar and listener for events
     */
    private void setupToolBar() {
        editButton.setVisibility(View.VISIBLE);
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
        // The button stays invisible until the first selection event arrives in doThis.
        hideDoneButton();
        editButton.setOnClickListener(v -> editButtonAction());
        // Back leaves without setResult, so the caller receives RESULT_CANCELED.
        backNavigationLayout.setOnClickListener(v -> {
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        });
    }

    private void editButtonAction() {
        // Two-step button: a click while it shows the edit label only switches it to done. A click
        // on any other label, including the done label that doThis sets, saves the selection and
        // finishes.
        if (getString(R.string.text_profile_edit).equalsIgnoreCase(editButton.getText().toString())) {
            editButton.setText(getString(R.string.text_profile_done));
        } else {
            Intent intent = new Intent();
            // Matches exact case; any other type saves nothing but still returns RESULT_OK with an
            // intent that has no extras.
            switch (notificationSetupType) {
                case "District": {
                    if (!isLanded) {
                        // isLanded false stores the condo district list, true stores the landed
                        // list.
                        mPresenter.saveDistrictNotificationSetup(requestDropDownDTO.getDistricts());
                    } else {
                        mPresenter.saveLandedDistrictNotificationSetup(requestDropDownDTO.getDistricts());
                    }
                    // The cast requires getDistricts to return an ArrayList at runtime, or a
                    // ClassCastException is thrown.
                    intent.putParcelableArrayListExtra("notificationSetupList",
                            (ArrayList<? extends Parcelable>) requestDropDownDTO.getDistricts());
                    intent.putExtra("propertyType", "District");
                    // Returned so the caller can tell which district list the result belongs to.
                    intent.putExtra("district_type", isLanded);
                    break;
                }
                case "Town":
                    mPresenter.saveTownsNotificationSetup(requestDropDownDTO.getTowns());
                    intent.putExtra("propertyType", "Town");
                    intent.putParcelableArrayListExtra("notificationSetupList",
                            (ArrayList<? extends Parcelable>) requestDropDownDTO.getTowns());
                    break;

            }
            // The result must be set before finish to reach the caller.
            setResult(Activity.RESULT_OK, intent);
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        }
    }

    @Override
    protected void setUp() {
        getIntentValues();
    }

    /**
     * Method to get all values passed in intent and update the recycler view Adapter
     */
    private void getIntentValues() {
        requestDropDownDTO = (ReqDD) getIntent().getParcelableExtra("notifyDetails");
        propertyType = getIntent().getStringExtra("notificationSetup");
        notificationSetupType = getIntent().getStringExtra("notificationSetupType");
        // Defaults to 0 when the extra is absent, and isLanded defaults to false.
        selectedItemSize = getIntent().getIntExtra("notificationSelectedItems", 0);
        isLanded = getIntent().getBooleanExtra("district_type", false);
        if (notificationSetupType != null) {

            // A "Town" type in any letter case gets a fixed label, other types are shown as given,
            // and a null type leaves the layout's title unchanged.
            if ("Town".equalsIgnoreCase(notificationSetupType)) {
                toolbarTitle.setText("HDB Town");
            } else {
                toolbarTitle.setText(notificationSetupType);
            }
        }
        // Runs last because the adapter takes the fields that were just read.
        setLocationListAdapter();
    }

    /**
     * Adds the recycler view adapter to list the locations
     */
    private void setLocationListAdapter() {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        locationRecyclerView.setLayoutManager(mLayoutManager);
        // Divider orientation follows the layout manager's default vertical orientation.
        DividerItemDecoration mDividerItemDecoration = new DividerItemDecoration(locationRecyclerView.getContext(),
                mLayoutManager.getOrientation());
        locationRecyclerView.addItemDecoration(mDividerItemDecoration);
        // The adapter gets the same ReqDD instance whose district and town lists editButtonAction
        // later saves and returns.
        LocationSelectionAdapter requestListAdapter = new LocationSelectionAdapter(this, requestDropDownDTO, propertyType,
                selectedItemSize,isLanded);
        locationRecyclerView.setAdapter(requestListAdapter);
    }

    /**
     * Register the event bus
     */
    @Override
    public void onStart() {
        super.onStart();
        try {
            // EventBus throws if this object is already registered or has no @Subscribe methods;
            // the exception is logged instead of crashing.
            mEventBus.register(this);
        } catch (EventBusException e) {
            AppLog.handleException(TAG, e);
        }
    }

    /**
     * Unregister the event bus
     */
    @Override
    public void onStop() {
        try {
            // Unregistering here means events posted while the activity is stopped are not
            // delivered to it.
            mEventBus.unregister(this);
        } catch (Exception e) {
            AppLog.handleException(TAG, e);
        }
        super.onStop();
    }

    /**
     * Receive the data from event bus
     */
    @Subscribe
    public void doThis(PropertySelectionEvent propertySelectionEvent) {
        propertySelectionEvent.isEnableDone();
        // Each event sets the done label, so the next click takes the save path instead of the
        // toggle.
        editButton.setText(getString(R.string.text_profile_done));
        AppLog.Log("button", "enabled");
        editButton.setEnabled(true);
        showDoneButton();
    }

    /**
     * Make the done button invisible
     */
    private void hideDoneButton() {
        // INVISIBLE keeps the layout's space, unlike GONE, so the toolbar contents do not shift
        // when the button appears.
        editButtonLayout.setVisibility(View.INVISIBLE);
        editButtonLayout.setVisibility(View.INVISIBLE);

    }

    /**
     * Make the done button visibility visible
     */
    private void showDoneButton() {
        editButtonLayout.setVisibility(View.VISIBLE);
        editButtonLayout.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onDestroy() {
        // Detached before the base class tears down, so the presenter drops its view reference
        // while the activity is being destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
