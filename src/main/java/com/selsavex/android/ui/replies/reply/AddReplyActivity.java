/*
 * Lets an agent fill in and send a reply to one request, with photos uploaded to S3 before the
 * reply itself goes out. onCreate injects the presenter, binds the views and attaches the
 * presenter, then runs setUp, which reads the request id, wires the photo list to the picker and
 * loads the map asynchronously. Picked paths collect in imageItems. On submit, the reply either
 * goes to the presenter at once, or each photo gets an S3 upload whose UploadListener fills
 * uploadedImageUrls and sends the reply after the last one completes. The presenter answers
 * through onSuccessAddReply or the error callbacks, and showError re-enables the form.
 */
package com.selsavex.android.ui.replies.reply;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.AppCompatButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapView;
import com.google.android.gms.maps.model.CameraPosition;
import com.google.android.gms.maps.model.LatLng;
import com.selsavex.android.R;
import com.selsavex.android.data.model.AppConfig;
import com.selsavex.android.data.model.CreateReplyParams;
import com.selsavex.android.data.model.CreateReplyResponse;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.imagepicker.GifSizeFilter;
import com.selsavex.android.ui.imagepicker.MainAdapter;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.FileStorageUtils;
import com.selsavex.android.utils.S3Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Screen where an agent replies to a buyer's request: the reply text, a postal code, an address
 * and the spot under the map's centre marker, and photos. The photos go to S3 first; their URLs
 * are then sent with the reply. The request id comes in the "requestId" extra.
 */
public class AddReplyActivity extends BaseActivity implements AddReplyMvpView {

    private static final String TAG = AddReplyActivity.class.getSimpleName();
    // Request code of the photo picker.
    private static final int REQUEST_CODE_CHOOSE = 23;
    /**
     * Caps the photos of one reply. imageSelection refuses to open the picker at the cap and
     * otherwise lets it pick only the remaining slots; for example, 3 already picked allows 2
     * more.
     */
    private static final int MAX_PHOTOS = 5;
    // Where the map starts when no camera position has been saved yet.
    private static final LatLng DEFAULT_MAP_CENTRE = new LatLng(1.3521, 103.8198);
    /**
     * Zoom for the default view; MY_LOCATION_ZOOM gives the closer view used after the locator
     * button finds a position.
     */
    private static final float DEFAULT_MAP_ZOOM = 11f;
    private static final float MY_LOCATION_ZOOM = 16f;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.replyEditText)
    EditText replyEditText;
    @BindView(R.id.replyImageView)
    ImageView replyImageView;
    @BindView(R.id.postalCodeEditText)
    EditText postalCodeEditText;
    @BindView(R.id.postalCodeImageView)
    ImageView postalCodeImageView;
    @BindView(R.id.uploadPhotoTextView)
    TextView uploadPhotoTextView;
    @BindView(R.id.uploadPhotoImageView)
    ImageView uploadPhotoImageView;
    @BindView(R.id.searchMapAutoCompleteTextView)
    AutoCompleteTextView searchMapAutoCompleteTextView;
    @BindView(R.id.searchMapImageView)
    ImageView searchMapImageView;
    @BindView(R.id.mapView)
    MapView mapView;
    @BindView(R.id.markerImageView)
    ImageView markerImageView;
    @BindView(R.id.locationMarker)
    LinearLayout locationMarker;
    @BindView(R.id.locatorImageView)
    ImageButton locatorImageView;
    @BindView(R.id.frameLayout)
    FrameLayout frameLayout;
    @BindView(R.id.submitButton)
    AppCompatButton submitButton;
    @BindView(R.id.addReplyNestedScrollView)
    NestedScrollView addReplyNestedScrollView;
    @BindView(R.id.uploadPhotoLayout)
    LinearLayout uploadPhotoLayout;
    @BindView(R.id.image_list)
    RecyclerView imageList;

    /**
     * Injected in onCreate and attached to this view there; detached in onDestroy.
     */
    @Inject
    AddReplyMvpPresenter<AddReplyMvpView> mPresenter;

    /**
     * Read from the "requestId" extra in setUp, and 0 when the extra is missing; it names the
     * uploaded files and becomes the reply's topic id.
     */
    private long requestId;
    /**
     * Null until the map callback runs, so every use of it checks for null first.
     */
    private GoogleMap googleMap;
    private MainAdapter imageAdapter;
    /**
     * Shared with the adapter. Row 0 is the adapter's add tile, so the picked photo paths start at
     * index 1; the list is empty while no photo is picked.
     */
    private final List<String> imageItems = new ArrayList<>();
    /**
     * Observers of the upload batch in progress, kept so their listeners can be removed on failure
     * or when the activity is destroyed.
     */
    private final List<TransferObserver> observers = new ArrayList<>();
    /**
     * One slot per photo, indexed by pick order, so URLs land in the same order whatever order the
     * uploads finish in.
     */
    private String[] uploadedImageUrls;
    /**
     * Counts the uploads of the batch still to complete; the listener that brings it to 0 sends
     * the reply.
     */
    private int uploadsLeft;

    /**
     * The intent carries no extras; a caller that needs a real request must add the "requestId"
     * long extra.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, AddReplyActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_reply);
        // Injection must come before onAttach, and binding before setUp, which uses the views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // MapView needs the activity's lifecycle calls forwarded to it; this class forwards
        // onCreate, onResume, onPause, onSaveInstanceState, onLowMemory and onDestroy.
        mapView.onCreate(savedInstanceState);
        setUp();
    }

    @Override
    protected void setUp() {
        setupTitleToolBar(toolbar, toolbarTitle, getString(R.string.add_reply_title));
        toolbar.setNavigationOnClickListener(view -> {
            onBackPressed();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        });
        requestId = getIntent().getLongExtra("requestId", 0);
        setupImageList();
        uploadPhotoLayout.setOnClickListener(view -> imageSelection());
        // The map loads asynchronously; onMapReady stores it and positions the camera.
        mapView.getMapAsync(this::onMapReady);
    }

    private void setupImageList() {
        imageList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        imageAdapter = new MainAdapter(this);
        imageAdapter.updateItems(imageItems);
        imageAdapter.setOnClickListener(this::imageSelection);
        imageAdapter.setItemRemoveClickListener(position -> {
            imageAdapter.deleteItem(position);
            // Only the add tile left: back to the empty placeholder.
            if (imageItems.size() == 1) {
                imageItems.clear();
                imageAdapter.notifyDataSetChanged();
            }
        });
        imageList.setAdapter(imageAdapter);
    }

    private void onMapReady(GoogleMap map) {
        googleMap = map;
        // A camera saved by an earlier visit wins; the default centre and zoom apply only when
        // none was saved.
        CameraPosition savedPosition = new MapStateManager(this).getSavedCameraPosition();
        if (savedPosition != null) {
            googleMap.moveCamera(CameraUpdateFactory.newCameraPosition(savedPosition));
        } else {
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(DEFAULT_MAP_CENTRE, DEFAULT_MAP_ZOOM));
        }
    }

    /**
     * Keeps the camera in the preferences MapStateManager reads, so the map opens where it was
     * left.
     */
    private void saveMapState() {
        if (googleMap == null) {
            return;
        }
        CameraPosition position = googleMap.getCameraPosition();
        // The preferences file and keys here are the ones MapStateManager reads back; the
        // coordinates are stored as float values.
        SharedPreferences.Editor editor = getSharedPreferences("mapCameraState", MODE_PRIVATE).edit();
        editor.putFloat("latitude", (float) position.target.latitude);
        editor.putFloat("longitude", (float) position.target.longitude);
        editor.putFloat("zoom", position.zoom);
        editor.putFloat("bearing", position.bearing);
        editor.putFloat("tilt", position.tilt);
        // apply writes in the background, so onPause does not wait on disk.
        editor.apply();
    }

    @OnClick({R.id.locatorImageView, R.id.submitButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.locatorImageView:
                moveToMyLocation();
                break;
            case R.id.submitButton:
                submitReply();
                break;
        }
    }

    /**
     * Centres the map on the device's last known location.
     */
    private void moveToMyLocation() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The combined request emits true only when every listed permission is granted, so one
        // refusal leads to the denial message.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION).subscribe(granted -> {
            if (granted) {
                Location location = getLastKnownLocation();
                if (location != null && googleMap != null) {
                    googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                            new LatLng(location.getLatitude(), location.getLongitude()), MY_LOCATION_ZOOM));
                } else {
                    showMessage(R.string.add_reply_location_not_found);
                }
            } else {
                showMessage(R.string.permission_request_denied);
            }
        }, throwable -> AppLog.Log(TAG, throwable.getMessage()));
    }

    @SuppressLint("MissingPermission")
    private Location getLastKnownLocation() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first, and the network provider only when GPS has no fix; null from both
        // leads to the not-found message. The lint warning is suppressed because moveToMyLocation
        // calls this only after the permissions were granted.
        Location location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location;
    }

    /**
     * The picker needs storage and camera permissions; its result comes back under
     * REQUEST_CODE_CHOOSE.
     */
    private void imageSelection() {
        // Row 0 is the add tile, so it is left out of the count: ["", a, b] gives 2, and an empty
        // list gives 0.
        int photoCount = imageItems.isEmpty() ? 0 : imageItems.size() - 1;
        if (photoCount >= MAX_PHOTOS) {
            showMessage(getString(R.string.add_reply_max_photos, MAX_PHOTOS));
            return;
        }
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(granted -> {
            if (granted) {
                // The picker may return only the free slots. It accepts images, including camera
                // captures saved through the app's file provider, and refuses GIFs under 320x320
                // pixels or over 5242880 bytes, which GifSizeFilter reports as 5 MB.
                Matisse.from(AddReplyActivity.this)
                        .choose(MimeType.ofImage(), true)
                        .countable(true)
                        .capture(true)
                        .captureStrategy(
                                new CaptureStrategy(true, "com.selsavex.android.fileprovider"))
                        .maxSelectable(MAX_PHOTOS - photoCount)
                        .addFilter(new GifSizeFilter(320, 320, 5242880))
                        .gridExpectedSize(getResources()
                                .getDimensionPixelSize(R.dimen.grid_expected_size))
                        .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                        .thumbnailScale(0.85F)
                        .imageEngine(new GlideEngine())
                        .forResult(REQUEST_CODE_CHOOSE);
            } else {
                showMessage(R.string.permission_request_denied);
            }
        }, throwable -> AppLog.Log(TAG, throwable.getMessage()));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or another request code changes nothing.
        if (requestCode == REQUEST_CODE_CHOOSE && resultCode == RESULT_OK) {
            List<String> paths = Matisse.obtainPathResult(data);
            if (paths != null && !paths.isEmpty()) {
                if (imageItems.isEmpty()) {
                    // Row 0 of the adapter is the add tile; its entry is never shown.
                    imageItems.add("");
                }
                // New paths go after those already picked, so pick order is kept across several
                // picker visits.
                imageItems.addAll(paths);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    private void submitReply() {
        hideKeyboard();
        // The offline check comes before the button is disabled, so the form stays usable when
        // there is no connection.
        if (!isNetworkConnected()) {
            showError(getString(R.string.connection_error));
            return;
        }
        // Disabled until showError re-enables it or the activity finishes, so a second tap cannot
        // send the reply twice.
        submitButton.setEnabled(false);
        showLoading(false);
        // subList(1, ...) drops the add tile, and copying it keeps the upload list fixed even if
        // the photo list changes while uploads run.
        List<String> photoPaths = imageItems.isEmpty()
                ? new ArrayList<>() : new ArrayList<>(imageItems.subList(1, imageItems.size()));
        // Photos are uploaded only for a reply the presenter will send; an empty text goes
        // straight to the presenter, which refuses it.
        if (photoPaths.isEmpty() || replyEditText.getText().toString().isEmpty()) {
            sendReply(new ArrayList<>());
        } else {
            beginUpload(photoPaths);
        }
    }

    private void beginUpload(List<String> photoPaths) {
        // Built here, not in setUp, so a reply without photos needs no S3 keys.
        AppConfig s3Config = mPresenter.getS3ConfigDetails();
        // The TransferUtility is created from the keys in the presenter's app configuration.
        TransferUtility transferUtility = S3Utils.getTransferUtility(this, s3Config.getS3AccessKey(),
                s3Config.getS3SecretKey());
        // Both are reset per submit, so a new attempt after a failure starts counting from the
        // full photo count.
        uploadedImageUrls = new String[photoPaths.size()];
        uploadsLeft = photoPaths.size();
        observers.clear();
        for (int i = 0; i < photoPaths.size(); i++) {
            // The name is built from requestId and the photo's index, and the same index tells the
            // listener which URL slot to fill.
            String fileName = FileStorageUtils.getAddReplyFileNameBasedOnTime(requestId, i);
            TransferObserver observer = transferUtility.upload(s3Config.getS3BucketName(), fileName,
                    new File(photoPaths.get(i)));
            observers.add(observer);
            observer.setTransferListener(new UploadListener(i, fileName));
        }
    }

    /**
     * Removing the listeners stops their callbacks from reaching this activity; the uploads
     * themselves are not cancelled.
     */
    private void cleanTransferListeners() {
        for (TransferObserver observer : observers) {
            observer.cleanTransferListener();
        }
        observers.clear();
    }

    /**
     * One photo failed: the others are left to finish on their own, and the reply is not sent.
     */
    private void onUploadFailed() {
        // With the listeners removed, a second failing photo reports nothing more and completions
        // stop counting down, so the reply of this attempt is never sent.
        cleanTransferListeners();
        showError();
        showError(R.string.add_reply_upload_failed);
    }

    private void sendReply(List<String> imageUrls) {
        CreateReplyParams.ReplyTopicBean replyTopic = new CreateReplyParams.ReplyTopicBean();
        // The id is narrowed to int for the request body; ids above 2147483647 would wrap.
        replyTopic.setTopicId((int) requestId);
        replyTopic.setTopicReplyDescription(replyEditText.getText().toString());
        replyTopic.setZipCode(postalCodeEditText.getText().toString());
        // The location text is whatever the search field holds; the coordinates come separately
        // from the map.
        replyTopic.setLocation(searchMapAutoCompleteTextView.getText().toString());
        // The chosen spot is the one under the centre marker.
        if (googleMap != null) {
            // When the map never loaded, this block is skipped and latitude and longitude stay
            // unset.
            LatLng centre = googleMap.getCameraPosition().target;
            replyTopic.setLatitude(String.valueOf(centre.latitude));
            replyTopic.setLongitude(String.valueOf(centre.longitude));
        }
        CreateReplyParams createReplyParams = new CreateReplyParams();
        createReplyParams.setReplyTopic(replyTopic);
        // This is an empty list when the reply has no photos.
        createReplyParams.setImages(imageUrls);
        mPresenter.doCreateReply(createReplyParams);
    }

    @Override
    public void onSuccessAddReply(CreateReplyResponse createReplyResponse) {
        // Success needs a non-null response whose status equals "Success" ignoring case; anything
        // else re-enables the form and shows the response message, or null when there was no
        // response.
        if (createReplyResponse != null && createReplyResponse.getStatus() != null
                && createReplyResponse.getStatus().equalsIgnoreCase("Success")) {
            hideLoading();
            showMessage(R.string.add_reply_success);
            // RESULT_OK lets the calling screen know a reply was added.
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.left_in, R.anim.left_out);
        } else {
            showError();
            onError(createReplyResponse != null ? createReplyResponse.getMessage() : null);
        }
    }

    /**
     * The reply was not created: the form can be sent again.
     */
    @Override
    public void showError() {
        // Used by failed uploads, refused responses and onError(int); it undoes the disabled
        // button set in submitReply.
        hideLoading();
        submitButton.setEnabled(true);
    }

    @Override
    public void onError(int resId) {
        // The presenter's own check (no reply text) reports here without calling showError().
        showError();
        super.onError(resId);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        // The camera is saved on each pause, so the next visit opens where this one left off.
        saveMapState();
        mapView.onPause();
        super.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
        mapView.onLowMemory();
    }

    @Override
    protected void onDestroy() {
        // Listeners go first, so an upload finishing after this point cannot call sendReply on a
        // destroyed activity.
        cleanTransferListeners();
        mapView.onDestroy();
        // This detach pairs with the onAttach in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Collects the URL of each uploaded photo, in the order the photos were picked, and sends the
     * reply when the last one is done.
     */
    private class UploadListener implements TransferListener {

        /**
         * Index of this photo in uploadedImageUrls.
         */
        private final int position;
        private final String fileName;

        UploadListener(int position, String fileName) {
            this.position = position;
            this.fileName = fileName;
        }

        @Override
        public void onStateChanged(int id, TransferState state) {
            Log.d(TAG, "onStateChanged: " + id + ", " + state);
            if (TransferState.COMPLETED == state) {
                // The URL is built from the bucket and the uploaded file name through an S3 client
                // made with the same keys.
                AppConfig s3Config = mPresenter.getS3ConfigDetails();
                uploadedImageUrls[position] = S3Utils.getSecretKeyS3Client(s3Config.getS3AccessKey(),
                        s3Config.getS3SecretKey()).getResourceUrl(s3Config.getS3BucketName(), fileName);
                uploadsLeft--;
                // With 3 photos the count goes 3, 2, 1, 0; the third completion sends the reply,
                // in any finishing order.
                if (uploadsLeft == 0) {
                    // Clearing the list leaves nothing for onDestroy to detach once the batch is
                    // done.
                    observers.clear();
                    sendReply(Arrays.asList(uploadedImageUrls));
                }
            } else if (TransferState.FAILED == state || TransferState.CANCELED == state) {
                // A failed transfer and a cancelled one both end the attempt.
                onUploadFailed();
            }
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            Log.d(TAG, String.format("onProgressChanged: %d, total: %d, current: %d",
                    id, bytesTotal, bytesCurrent));
        }

        @Override
        public void onError(int id, Exception ex) {
            Log.e(TAG, "Error during upload: " + id, ex);
            // An upload error is handled the same way as a failed state.
            onUploadFailed();
        }
    }
}
