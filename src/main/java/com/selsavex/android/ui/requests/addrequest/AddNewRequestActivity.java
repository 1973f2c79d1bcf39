/*
 * Builds a new property request on one screen and sends it through the injected presenter. Startup
 * attaches the presenter and asks it for property details. When they arrive, the type list is
 * stored and the type picker opens. Each field (type, location, district, bedrooms, budget) has
 * its own picker, started for a result with a request code from 1 to 6. onActivityResult routes
 * each result into a stored id and a label. Picking a type clears the district, budget and bedroom
 * ids and reloads their lists, and createRequest sends only the ids that are nonzero.
 */
package com.selsavex.android.ui.requests.addrequest;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selsavex.android.R;
import com.selsavex.android.data.model.Bedroom;
import com.selsavex.android.data.model.Budget;
import com.selsavex.android.data.model.CreateRequestParams;
import com.selsavex.android.data.model.CreateRequestResult;
import com.selsavex.android.data.model.District;
import com.selsavex.android.data.model.PropertyDetails;
import com.selsavex.android.data.model.PropertyDetailsResponse;
import com.selsavex.android.data.model.PropertyTypes;
import com.selsavex.android.data.model.ReqDD;
import com.selsavex.android.data.model.Towns;
import com.selsavex.android.events.PropertyTypeSelectionEvent;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.propertysearch.PropertySearchActivity;
import com.selsavex.android.ui.replies.ReplyListFragment;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsActivity;
import com.selsavex.android.ui.requests.property.PropertyTypeSelectionActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.Subscribe;

public class AddNewRequestActivity extends BaseActivity implements AddNewRequestMvpView {

    public static final String TAG = ReplyListFragment.class.getSimpleName();
    @Inject
    AddNewRequestMvpPresenter<AddNewRequestMvpView> mPresenter;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.toolbarTitle)
    TextView toolbarTitle;
    @BindView(R.id.propertyTypeTextView)
    TextView propertyTypeTextView;
    @BindView(R.id.propertyLocationIdTextView)
    TextView propertyLocationIdTextView;
    @BindView(R.id.locationLayout)
    RelativeLayout locationLayout;
    @BindView(R.id.locationTextView)
    TextView locationTextView;
    @BindView(R.id.locationTextImageView)
    ImageView locationTextImageView;
    @BindView(R.id.districtTextView)
    TextView districtTextView;
    @BindView(R.id.budgetTextView)
    TextView budgetTextView;
    @BindView(R.id.condoReplyTextView)
    TextView condoReplyTextView;
    @BindView(R.id.additionalTextInputLayout)
    TextView additionalTextInputLayout;
    @BindView(R.id.additionalDetailsEditText)
    EditText additionalDetailsEditText;
    @BindView(R.id.createButton)
    AppCompatButton createButton;
    @BindView(R.id.bedRoomsTextView)
    TextView bedRoomsTextView;

    /**
     * Rebuilt by setPropertyTypeAdapter as a "Select" placeholder with id 0, followed by the
     * PropertyTypes of each ReqDD in the order received.
     */
    private List<PropertyTypes> propertyTypeList = new ArrayList<>();
    /**
     * Id of the chosen property type, 0 until a type is picked. It goes to the type picker as the
     * current selection, and createRequest sends it only when it is nonzero.
     */
    private long propertyTypeId;
    /**
     * Full ReqDD list handed to the type picker; it stays null until setPropertyTypeAdapter first
     * runs, and later calls append to it.
     */
    private List<ReqDD> mPropertyTypeSelectionList;
    /**
     * Null until a type is chosen; the location, district, bedroom and budget pickers all show an
     * error instead of opening while it is null.
     */
    private ReqDD selectedPropertyType;
    /**
     * Type name returned by the type picker; createRequest compares it case-insensitively with
     * "Others" to decide the location id.
     */
    private String propertyName;
    /**
     * List handed to the district picker. It is filled from the type's districts, or from its HDB
     * towns converted to District, or cut down to the single district of a picked location.
     */
    private List<District> districtList = new ArrayList<>();

    private List<Budget> budgetList = new ArrayList<>();
    private List<Bedroom> bedRoomList = new ArrayList<>();

    /**
     * Each 0 means nothing chosen yet; createRequest leaves the matching field unset while its id
     * is 0.
     */
    private long selectedDistrictId, selectedBudgetId,selectedBedRoomId;

    public static Intent getStartIntent(Context context) {
        Intent intent = new Intent(context, AddNewRequestActivity.class);
        return intent;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_request);
        // Injection must come before mPresenter.onAttach, and binding before setUp, since setUp
        // touches the bound toolbar and edit text.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    /**
     * Both the toolbar's up arrow and the back key go to leavePageAlert, so the two exits from the
     * screen behave the same.
     */
    private void setupToolBar() {
        setSupportActionBar(toolbar);
        // The title is drawn by toolbarTitle, so the toolbar's own title and subtitle are blanked
        // to avoid showing it twice.
        if (getSupportActionBar() != null) {
            ActionBar mActionBar = getSupportActionBar();
            if (mActionBar != null) {
                mActionBar.setDisplayHomeAsUpEnabled(true);
                mActionBar.setDisplayShowHomeEnabled(false);
                mActionBar.setDisplayShowTitleEnabled(false);
            }
            toolbarTitle.setText(getString(R.string.text_title_create_request));
            toolbar.setTitle("");
            toolbar.setSubtitle("");
            toolbar.setNavigationOnClickListener(view -> leavePageAlert());
        }
    }

    @Override
    protected void setUp() {
        setupToolBar();
        // Puts the cursor after any existing text, then asks for the soft keyboard both directly
        // and through the window's input mode.
        additionalDetailsEditText.setSelection(additionalDetailsEditText.getText().toString().length());
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(additionalDetailsEditText, InputMethodManager.SHOW_IMPLICIT);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
        // The reply comes back through setPropertyListDetails, which opens the type picker once
        // data is present.
        mPresenter.getPropertyDetailsList();
    }

    /**
     * One handler for all six clickable fields; each case opens a picker, except createButton,
     * which builds and submits the request.
     */
    @OnClick({R.id.propertyTypeTextView, R.id.locationTextView, R.id.districtTextView,
            R.id.bedRoomsTextView, R.id.budgetTextView, R.id.createButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.propertyTypeTextView:
                choosePropertyType();
                break;
            case R.id.locationTextView:
                chooseLocation();
                break;
            case R.id.districtTextView:
                chooseDistrict();
                break;
                case R.id.bedRoomsTextView:
                chooseBedRoomType();
                break;
            case R.id.budgetTextView:
                chooseBudgetType();
                break;
            case R.id.createButton:
                createRequest();
                break;
            default:
                break;
        }
    }

    /**
     * EventBus subscriber for a type chosen elsewhere. It keeps the current propertyTypeId and
     * takes only the name and the ReqDD from the event.
     */
    @Subscribe
    public void doThis(@NonNull PropertyTypeSelectionEvent propertySelectionEvent) {
        setPropertyTypeUiValues(propertyTypeId, propertySelectionEvent.getPropertyTypeName(), propertySelectionEvent.getSelectedPropertyDetails());

    }

    /**
     * Picks a layout by comparing the type name case-insensitively with the hdp and landed
     * strings; any other name gets the condo layout with the location row visible. For a non-null
     * ReqDD, setDistrictListBasedOnPropertyType then sets the labels and propertyTypeId again, so
     * its values are the ones left on screen.
     */
    private void setPropertyTypeUiValues(long propertyTypeIdValue, String propertyTypeName, ReqDD value) {
        propertyTypeTextView.setText(propertyTypeName);
        propertyTypeId = propertyTypeIdValue;
        selectedPropertyType = value;
        if (getString(R.string.text_hdp).equalsIgnoreCase(propertyTypeName)) {
            locationLayout.setVisibility(View.GONE);
            locationTextView.setVisibility(View.GONE);
            locationTextImageView.setVisibility(View.GONE);
            condoReplyTextView.setVisibility(View.GONE);
            // Setting the location id back to 0 stops a location chosen under an earlier type from
            // being sent with this one.
            setLocationUiValues(getString(R.string.text_location_selection),0);
            bedRoomsTextView.setText(getString(R.string.text_select_landed_bed_rooms));
            budgetTextView.setText(getString(R.string.text_select_hdp_bed_room));
            districtTextView.setText(getString(R.string.text_select_hdb_towns));

        } else if (getString(R.string.text_landed).equalsIgnoreCase(propertyTypeName)) {
            locationLayout.setVisibility(View.GONE);
            locationTextView.setVisibility(View.GONE);
            locationTextImageView.setVisibility(View.GONE);
            condoReplyTextView.setVisibility(View.GONE);
            setLocationUiValues(getString(R.string.text_location_selection),0);
            budgetTextView.setText(getString(R.string.text_select_budget));
            bedRoomsTextView.setText(getString(R.string.text_select_landed_bed_rooms));
            districtTextView.setText(getString(R.string.text_select_landed_districts));
        } else {
            locationLayout.setVisibility(View.VISIBLE);
            locationTextView.setVisibility(View.VISIBLE);
            locationTextImageView.setVisibility(View.VISIBLE);
            condoReplyTextView.setVisibility(View.VISIBLE);
            setLocationUiValues(getString(R.string.text_select_condo_project_name),0);
            bedRoomsTextView.setText(getString(R.string.text_select_landed_bed_rooms));
            districtTextView.setText(getString(R.string.text_select_condo_district));
            budgetTextView.setText(getString(R.string.text_select_bed_room_type));

        }
        // When value is null, the district, bedroom and budget lists from the previous type are
        // left as they were.
        if (selectedPropertyType != null) {
            setDistrictListBasedOnPropertyType(selectedPropertyType);
            bedRoomList = selectedPropertyType.getBedrooms();
            budgetList = selectedPropertyType.getBudgets();
        }
        // Location selection may have locked the district field; a new type always unlocks it and
        // clears all three dependent ids.
        districtTextView.setEnabled(true);
        selectedDistrictId = 0;
        selectedBudgetId = 0;
        selectedBedRoomId = 0;

    }

    /**
     * propertyLocationIdTextView holds the location id as text; createRequest reads it back with
     * Long.parseLong, so only numbers should be written here.
     */
    private void setLocationUiValues(String propertyLocationName, long propertyId) {
        locationTextView.setText(propertyLocationName);
        propertyLocationIdTextView.setText(String.valueOf(propertyId));
    }

    /**
     * Request code 4; the picked property comes back in showLocationSelectionResult.
     */
    private void chooseLocation() {
        if (selectedPropertyType == null) {
            showError(getString(R.string.error_select_type));

        } else {
            Intent intent = PropertySearchActivity.getStartIntent(this);
            intent.putExtra("notificationSetupType",false);
            intent.putExtra("adapterSelectionType",true);
            intent.putExtra("property type",propertyTypeTextView.getText().toString());
            intent.putExtra("propertySearchType",0);
            startActivityForResult(intent, 4);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    /**
     * Request code 2. IS_HDB is true when the displayed type label matches the hdp string,
     * case-insensitively, and the current district id goes along so the picker can mark it.
     */
    private void chooseDistrict() {
        if (selectedPropertyType == null) {
            showError(getString(R.string.error_select_type));
        } else {
            Intent intent = ChooseDistrictsActivity.getStartIntent(this);
            intent.putParcelableArrayListExtra("propertyTypeList", (ArrayList<? extends Parcelable>) districtList);
            if (getString(R.string.text_hdp).equalsIgnoreCase(propertyTypeTextView.getText().toString())) {
                intent.putExtra("IS_HDB",true);
            } else {
                intent.putExtra("IS_HDB",false);
            }
            intent.putExtra("adapterSelectionType", 2);
            intent.putExtra("selectedTypeId",selectedDistrictId);
            startActivityForResult(intent, 2);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }

    }

    /**
     * Request code 1, with no precondition; mPropertyTypeSelectionList is null if property details
     * have not arrived yet.
     */
    private void choosePropertyType() {
        Intent intent = PropertyTypeSelectionActivity.getStartIntent(this);
        intent.putParcelableArrayListExtra("propertyTypeList", (ArrayList<? extends Parcelable>) mPropertyTypeSelectionList);
        intent.putExtra("adapterSelectionType", 1);
        intent.putExtra("selectedTypeId",propertyTypeId);
        startActivityForResult(intent, 1);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    /**
     * Request code 5, reusing the type picker with the chosen type's bedroom list; the result goes
     * to setBedRoomResult.
     */
    private void chooseBedRoomType() {
        if (selectedPropertyType == null) {
            showError(getString(R.string.error_select_type));
        } else {
            Intent intent = PropertyTypeSelectionActivity.getStartIntent(this);
            intent.putParcelableArrayListExtra("propertyTypeList", (ArrayList<? extends Parcelable>) bedRoomList);
            intent.putExtra("adapterSelectionType", 5);
            intent.putExtra("selectedTypeId",selectedBedRoomId);
            startActivityForResult(intent, 5);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    /**
     * Request code 6, again using the type picker, with the budget list and the type label; the
     * result goes to setBudgetResult.
     */
    private void chooseBudgetType() {
        if (selectedPropertyType == null) {
            showError(getString(R.string.error_select_type));
        } else {
            Intent intent = PropertyTypeSelectionActivity.getStartIntent(this);
            intent.putParcelableArrayListExtra("propertyTypeList", (ArrayList<? extends Parcelable>) budgetList);
            intent.putExtra("propertyType",propertyTypeTextView.getText().toString());
            intent.putExtra("adapterSelectionType", 6);
            intent.putExtra("selectedTypeId",selectedBudgetId);
            startActivityForResult(intent, 6);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    /**
     * Fills CreateRequestParams from the stored ids and sets each optional field only when its id
     * is nonzero. Coordinates are empty, postedBy is 0 and active is true. The request goes to the
     * presenter only when the network is up; otherwise an error is shown.
     */
    private void createRequest() {
        CreateRequestParams createRequestParams = new CreateRequestParams();
        String bedRoomName = bedRoomsTextView.toString();
        String districtName = districtTextView.toString();
        String propertyTypeName = propertyTypeTextView.toString();
        String priceName = budgetTextView.toString();
        if (bedRoomName != null && selectedBedRoomId != 0) {
            createRequestParams.setBedRooms(selectedBedRoomId);
        }
        if (districtName != null && selectedDistrictId != 0) {
            createRequestParams.setDistrict(selectedDistrictId);
        }
        if (priceName != null && selectedBudgetId != 0) {
            createRequestParams.setPrice(selectedBudgetId);
        }
        if (propertyTypeName != null && propertyTypeId != 0) {
            createRequestParams.setPropertyType(propertyTypeId);
        }
       // For example, a picked type named "others" matches here regardless of case and sends
       // location 0L.
       if ("Others".equalsIgnoreCase(propertyName)){
           createRequestParams.setLocation(0L);
       }else if(propertyLocationIdTextView.getText().toString().trim().length() > 0){
           // After a type change the id text is "0" from setLocationUiValues, so 0 is sent; after
           // a location pick it is that property's id.
           createRequestParams.setLocation(Long.parseLong(propertyLocationIdTextView.getText().toString().trim()));
       }
        createRequestParams.setDescription(additionalDetailsEditText.getText().toString());
        createRequestParams.setLatitude("");
        createRequestParams.setLongitude("");
        createRequestParams.setPostedBy(0L);
        createRequestParams.setActive(true);
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            mPresenter.onCreateRequestClick(createRequestParams);
        }
    }

    /**
     * Presenter callback for the details request. With a non-empty list it stores the types and
     * opens the type picker at once, so the user starts with the type.
     */
    @Override
    public void setPropertyListDetails(PropertyDetailsResponse propertyDetails) {
        if (propertyDetails != null && !propertyDetails.getReqDD().isEmpty()) {
            setPropertyTypeAdapter(propertyDetails.getReqDD());
            choosePropertyType();
        }
    }

    /**
     * propertyTypeList is cleared and gets its placeholder first. mPropertyTypeSelectionList is
     * only appended to, so a second call would list every type twice.
     */
    private void setPropertyTypeAdapter(List<ReqDD> reqDDList) {
        propertyTypeList.clear();
        propertyTypeList = addDefaultSelectForProperty(propertyTypeList);
        if (!reqDDList.isEmpty()) {
            if (mPropertyTypeSelectionList == null) {
                mPropertyTypeSelectionList = new ArrayList<>();
            }
            mPropertyTypeSelectionList.addAll(reqDDList);
            for (ReqDD reqDD : reqDDList) {
                propertyTypeList.add(reqDD.getPropertyTypes());
            }
        }
    }

    /**
     * Adds the placeholder to the list it is given and returns that same list; the caller has just
     * cleared it, so the placeholder comes first.
     */
    private List<PropertyTypes> addDefaultSelectForProperty(List<PropertyTypes> propertyTypeList) {
        PropertyTypes propertyTypes = new PropertyTypes();
        propertyTypes.setPropertyTypeId(0L);
        propertyTypes.setPropertyTypeName("Select");
        propertyTypeList.add(propertyTypes);
        return propertyTypeList;
    }

    /**
     * Success does not close the screen directly; the dialog's OK button does that.
     */
    @Override
    public void onCreateRequestSuccess(CreateRequestResult createRequestResult) {
        showRequestListPage();
    }

    /**
     * Always copies the entity's id into propertyTypeId. Only the non-HDB path sets the location
     * row's visibility and resets the location; the HDB path uses towns and the others use
     * districts.
     */
    private void setDistrictListBasedOnPropertyType(@NonNull ReqDD reqDD) {
        PropertyTypes propertyTypeEntity = reqDD.getPropertyTypes();
        if (getString(R.string.text_hdp).equalsIgnoreCase(propertyTypeEntity.getPropertyTypeName())) {
            propertyTypeId = propertyTypeEntity.getPropertyTypeId();
            bedRoomsTextView.setText(getString(R.string.text_select_hdp_bed_room));
            budgetTextView.setText(getString(R.string.text_select_budget));
            districtTextView.setText(getString(R.string.text_select_hdb_towns));
            condoReplyTextView.setVisibility(View.GONE);
            changeRequestDetailsBasedOnProperty(reqDD, true);
        } else {
            propertyTypeId = propertyTypeEntity.getPropertyTypeId();
            if (getString(R.string.text_landed).equalsIgnoreCase(propertyTypeEntity.getPropertyTypeName())) {
                locationLayout.setVisibility(View.GONE);
                locationTextView.setVisibility(View.GONE);
                locationTextImageView.setVisibility(View.GONE);
                condoReplyTextView.setVisibility(View.GONE);
                setLocationUiValues(getString(R.string.text_location_selection),0);
                budgetTextView.setText(getString(R.string.text_select_budget));
                bedRoomsTextView.setText(getString(R.string.text_select_landed_bed_rooms));
                districtTextView.setText(getString(R.string.text_select_landed_districts));
            } else {
                locationLayout.setVisibility(View.VISIBLE);
                locationTextView.setVisibility(View.VISIBLE);
                locationTextImageView.setVisibility(View.VISIBLE);
                condoReplyTextView.setVisibility(View.VISIBLE);
                setLocationUiValues(getString(R.string.text_select_condo_project_name),0);
                bedRoomsTextView.setText(getString(R.string.text_select_landed_bed_rooms));
                districtTextView.setText(getString(R.string.text_select_condo_district));
                budgetTextView.setText(getString(R.string.text_select_budget));
            }
            changeRequestDetailsBasedOnProperty(reqDD, false);
        }
    }

    /**
     * isHdb picks the source. Towns are converted into districtList, and otherwise the type's
     * districts are copied into it after clearing.
     */
    private void changeRequestDetailsBasedOnProperty(ReqDD reqDD, boolean isHdb) {

        if (isHdb) {
            List<Towns> townList = reqDD.getTowns();
            districtList.clear();
            districtList = convertTownListFromDistrict(townList, districtList);
        } else {
            districtList.clear();
            districtList.addAll(reqDD.getDistricts());
        }
    }

    /**
     * Maps each town to a District: hdbTownId becomes the id, the town name becomes both name and
     * code, and the selected flag is kept. For example, town 5 "X" becomes District 5 "X"/"X".
     * Results are appended to the given list, which is then returned.
     */
    private List<District> convertTownListFromDistrict(List<Towns> townList, List<District> districtList) {
        for (Towns towns : townList) {
            District district = new District();
            district.setDistrictId(towns.getHdbTownId());
            district.setDistrictName(towns.getTownName());
            district.setDistrictCode(towns.getTownName());
            district.setSelected(towns.isSelected());
            districtList.add(district);
        }
        return districtList;
    }

    /**
     * CLEAR_TOP with NEW_TASK, then finish, so this screen does not stay behind the navigation
     * screen.
     */
    public void openSideNavigationActivity() {
        Intent i = SideNavigationActivity.getStartIntent(this);
        i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(i);
        finish();
    }

    /**
     * A touch outside the dialog does not close it; its OK button dismisses it and moves on to the
     * side navigation screen.
     */
    private void showRequestListPage() {
        final Dialog dialog = new Dialog(this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_device_approval);
        dialog.setCanceledOnTouchOutside(false);
        Button okButton = dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(view -> {
            dialog.dismiss();
            openSideNavigationActivity();
        });
        dialog.show();
    }

    /**
     * Ignores a null intent; otherwise hands the returned property list to
     * setDistrictChangesBasedOnPropertyType.
     */
    private void showLocationSelectionResult(Intent data) {
        List<PropertyDetails> notifySetupPropertyList;
        if (data != null) {
            notifySetupPropertyList = data.getParcelableArrayListExtra("notificationSetupList");
            setDistrictChangesBasedOnPropertyType(notifySetupPropertyList);
        }
    }

    /**
     * Only the first returned property is used, and an empty list changes nothing. A nonzero
     * property id with a district locks the district field to that district. An id of 0 unlocks
     * the field, clears the district id and reloads the list from the chosen type.
     */
    private void setDistrictChangesBasedOnPropertyType(List<PropertyDetails> notifySetupPropertyList) {
        if (!notifySetupPropertyList.isEmpty()) {
            setLocationUiValues(notifySetupPropertyList.get(0).getProperty()
                    .getPropertyName(), notifySetupPropertyList.get(0).getProperty()
                    .getPropertyId());
            if (notifySetupPropertyList.get(0).getProperty().getPropertyId() != 0) {
                District district = notifySetupPropertyList.get(0).getDistrict();
                if (district != null) {
                    districtTextView.setText(district.getDistrictName());
                    selectedDistrictId = district.getDistrictId();
                    districtTextView.setEnabled(false);
                    districtList.clear();
                    districtList.add(district);
                }
            } else {
                districtTextView.setEnabled(true);
                districtTextView.setText(getString(R.string.error_select_district));
                selectedDistrictId = 0;
                if (selectedPropertyType != null) {
                    setDistrictListBasedOnPropertyType(selectedPropertyType);
                }
            }
        }
    }

    /**
     * Results are handled only for RESULT_OK, and each request code matches the picker that was
     * started with it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 1:
                    // Reads the chosen ReqDD, name and id, then setPropertyTypeUiValues applies
                    // them and clears the dependent selections.
                    selectedPropertyType = data.getParcelableExtra("propertyDetails");
                    propertyName = data.getStringExtra("propertyType");
                    propertyTypeId = data.getLongExtra("propertyTypeId", 0);
                    setPropertyTypeUiValues(propertyTypeId, propertyName, selectedPropertyType);
                    break;
                case 2:
                    showNotifiedDistrictsResult(data);
                    break;
                case 3:
                    showNotifiedTownsResult(data);
                    break;
                case 4:
                    showLocationSelectionResult(data);
                    break;
                case 5:
                    setBedRoomResult(data);
                    break;
                case 6:
                    setBudgetResult(data);
                    break;
                default:
            }
        }
    }

    /**
     * The pickers all return the label under "propertyType" and the id under "propertyTypeId", and
     * the id defaults to 0 when it is absent.
     */
    private void setBedRoomResult(Intent data) {
        String bedRoomName = data.getStringExtra("propertyType");
        selectedBedRoomId = data.getLongExtra("propertyTypeId", 0);
        setBedRoomUiValues(bedRoomName);
    }

    private void setBedRoomUiValues(String bedRoomName) {
        bedRoomsTextView.setText(bedRoomName);
    }

    /**
     * Stores the budget id and shows its label; a null intent leaves both unchanged.
     */
    private void setBudgetResult(Intent data) {
        if (data != null) {
            String budget = data.getStringExtra("propertyType");
            selectedBudgetId = data.getLongExtra("propertyTypeId", 0);
            budgetTextView.setText(budget);
        }
    }

    /**
     * Converts the returned towns into districtList, then shows the first one marked selected.
     */
    private void showNotifiedTownsResult(Intent data) {
        List<Towns> townList;
        if (data != null) {
            townList = data.getParcelableArrayListExtra("notificationSetupList");
            if (townList != null) {
                districtList.clear();
            }
            districtList = convertTownListFromDistrict(townList, districtList);
            showNotifiedDistricts(districtList);
        }
    }

    /**
     * Replaces districtList with the returned list, sets the label and id from the extras, then
     * showNotifiedDistricts may replace both with the first selected district.
     */
    private void showNotifiedDistrictsResult(Intent data) {
        String districtName;
        if (data != null) {
            districtList.clear();
            districtList = data.getParcelableArrayListExtra("notificationSetupList");
            districtName = data.getStringExtra("propertyType");
            selectedDistrictId = data.getLongExtra("propertyTypeId", 0);
            districtTextView.setText(String.valueOf(districtName));
            showNotifiedDistricts(districtList);
        }
    }

    /**
     * The first district flagged as selected sets the label and id and ends the scan; if none is
     * flagged, both stay as they were.
     */
    private void showNotifiedDistricts(List<District> notifySetupDistrictList) {
        if (notifySetupDistrictList != null && !notifySetupDistrictList.isEmpty()) {
            for (District district : notifySetupDistrictList) {
                if (district.isSelected()) {
                    districtTextView.setText(String.valueOf(district.getDistrictName()));
                    selectedDistrictId = district.getDistrictId();
                    return;
                }
            }
        }
    }

    /**
     * Sends the back key to the same leave-page alert as the toolbar arrow instead of closing at
     * once.
     */
    @Override
    public void onBackPressed() {
        leavePageAlert();
    }
}
