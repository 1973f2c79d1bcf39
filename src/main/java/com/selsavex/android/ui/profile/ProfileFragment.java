/*
 * Shows the signed-in user's profile, keeps the navigation drawer header in step with it, and lets
 * the user replace the profile photo through an Amazon S3 upload. Setup hides the page, loads the
 * profile through the injected presenter and fills the view by user type; a retry panel replaces
 * the page on errors. Tapping the photo asks for permissions, opens the picker, compresses the
 * chosen image and uploads it under a user-and-time key. When the transfer completes, the object's
 * URL and the current form values go back to the presenter as a profile update. The upload lists
 * and listeners are shared state, attached on setup and detached on pause and view teardown.
 */
package com.selsavex.android.ui.profile;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.design.widget.NavigationView;
import android.support.v7.widget.AppCompatButton;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferType;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.services.s3.AmazonS3Client;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ProfileUpdateParams;
import com.selsavex.android.data.model.dto.ProfileDTO;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.base.BaseFragment;
import com.selsavex.android.ui.imagepicker.GifSizeFilter;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.CommonUtils;
import com.selsavex.android.utils.FileStorageUtils;
import com.selsavex.android.utils.S3Utils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import de.hdodenhof.circleimageview.CircleImageView;

import id.zelory.compressor.Compressor;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Profile page.
 **/

public class ProfileFragment extends BaseFragment implements ProfileMvpView {

    /**
     * Log tag used by this class and its upload listener.
     */
    public static final String TAG = ProfileFragment.class.getSimpleName();

    /**
     * Builds the fragment with an empty argument bundle; it reads no arguments, so all data comes
     * from the presenter after setUp.
     */
    public static ProfileFragment newInstance() {

        Bundle args = new Bundle();

        ProfileFragment profileFragment = new ProfileFragment();
        profileFragment.setArguments(args);
        return profileFragment;
    }

    /**
     * Stays 0 until a profile has been loaded; beginUpload builds the S3 object key from it.
     */
    private long userId = 0;
    /**
     * Set by the Dagger members injector during onCreateView; setUp, the upload callbacks and
     * onDestroyView all use it.
     */
    @Inject
    ProfileMvpPresenter<ProfileMvpView> mProfileMvpPresenter;

    @BindView(R.id.profileLayout)
    ScrollView profileLayout;

    @BindView(R.id.retryLayout)
    LinearLayout retryLayout;

    @BindView(R.id.error_txt_cause)
    TextView errorTxtCause;

    @BindView(R.id.error_btn_retry)
    Button errorBtnRetry;


    @BindView(R.id.profileNameLayout)
    LinearLayout profileNameLayout;


    @BindView(R.id.profileDetailsLayout)
    LinearLayout profileDetailsLayout;

    @BindView(R.id.profileContactLayout)
    LinearLayout profileContactLayout;


    @BindView(R.id.profileLoaderProgressBar)
    ProgressBar profileLoaderProgressBar;

    @BindView(R.id.userProfileImageView)
    CircleImageView userProfileImageView;

    @BindView(R.id.agentImageView)
    ImageView agentImageView;

    @BindView(R.id.agentNoEditText)
    EditText agentNoEditText;

    @BindView(R.id.agentImageLayout)
    RelativeLayout agentImageLayout;

    @BindView(R.id.agentDesignationImageView)
    ImageView agentDesignationImageView;

    @BindView(R.id.agentDesignationEditText)
    EditText agentDesignationEditText;

    @BindView(R.id.agentDesignationLayout)
    RelativeLayout agentDesignationLayout;

    @BindView(R.id.emailImageView)
    ImageView emailImageView;

    @BindView(R.id.emailEditText)
    TextView emailEditText;




    @BindView(R.id.emailLayout)
    RelativeLayout emailLayout;


    @BindView(R.id.repliesConstraintsLayout)
    LinearLayout repliesConstraintsLayout;

    @BindView(R.id.repliesImageView)
    ImageView repliesImageView;

    @BindView(R.id.repliesTextView)
    TextView repliesTextView;

    @BindView(R.id.repliesValueTextView)
    TextView repliesValueTextView;

    @BindView(R.id.replyPercentageImageView)
    ImageView replyPercentageImageView;

    @BindView(R.id.replyPercentageTextView)
    TextView replyPercentageTextView;

    @BindView(R.id.replyPercentageValueTextView)
    TextView replyPercentageValueTextView;

    @BindView(R.id.replyPercentageLayout)
    LinearLayout replyPercentageLayout;

    @BindView(R.id.buyerRatingImageView)
    ImageView buyerRatingImageView;

    @BindView(R.id.buyerRatingTextView)
    TextView buyerRatingTextView;

    @BindView(R.id.buyerRatingValueTextView)
    RatingBar buyerRatingValueTextView;

    @BindView(R.id.buyerRatingLayout)
    LinearLayout buyerRatingLayout;

    @BindView(R.id.profileHighlightsTextView)
    TextView profileHighlightsTextView;

    @BindView(R.id.requestImageView)
    ImageView requestImageView;

    @BindView(R.id.requestTextView)
    TextView requestTextView;

    @BindView(R.id.requestValueTextView)
    TextView requestValueTextView;

    @BindView(R.id.userAccountDurationEditText)
    TextView userAccountDurationEditText;

    @BindView(R.id.mobileImageView)
    ImageView mobileImageView;

    @BindView(R.id.userNameEditText)
    TextView userNameEditText;
    @BindView(R.id.mobileLayout)
    RelativeLayout mobileLayout;

    @BindView(R.id.mobileNoEditText)
    TextView mobileNoEditText;

    @BindView(R.id.submitButton)
    AppCompatButton submitButton;

    /**
     * Built in setUp from the presenter's S3 credentials; it must exist before initData and
     * beginUpload run.
     */
    private TransferUtility transferUtility;

    /**
     * Upload transfers already recorded by the transfer utility, loaded in initData and matched by
     * index with transferRecordMaps.
     */
    private List<TransferObserver> observers;

    /**
     * One record map per entry of observers, in the same order, filled by S3Utils.fillMap.
     */
    private ArrayList<HashMap<String, Object>> transferRecordMaps;

    /**
     * Index of the record flagged as checked in updateList; setUp sets it to -1, so no index
     * matches.
     */
    private int checkedIndex;


    /**
     * Views taken from the navigation drawer header rather than this fragment's layout; initView
     * looks them up.
     */
    private CircleImageView mProfileImageView;
    private TextView mNameTextView, mEmailTextView;
    /**
     * Holds the loaded profile's image URL, then the S3 URL of a completed upload.
     */
    private String profileUrl;

    private ProgressBar loaderProgressBar;
    private String fileName;
    /**
     * Observer of the latest upload from beginUpload, kept so onDestroyView can detach its
     * listener.
     */
    private TransferObserver uploadObserver;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_profile_1, container, false);
        // Injection runs before setUp because setUp calls the presenter right away.
        getActivityComponent().inject(this);
        // Views must be bound before setUp, which reads and hides them.
        setUnBinder(ButterKnife.bind(this, view));

        // The presenter is attached before setUp starts the profile request.
        mProfileMvpPresenter.onAttach(this);
        setUp(view);


        return view;
    }


    @Override
    protected void setUp(View view) {
        // Steps run in order: initView hides the page, and disableEdit locks the fields. The
        // transfer utility and the record list are created before initData needs them, and only
        // then does the profile request start.
        setupTitleToolBar(getString(R.string.text_title_profile));
        initView();
        disableEdit();
        transferUtility = S3Utils.getTransferUtility(getActivity(),
                mProfileMvpPresenter.getS3ConfigDetails().getS3AccessKey(),
                mProfileMvpPresenter.getS3ConfigDetails().getS3SecretKey());
        // -1 matches no list index, so updateList flags no record as checked.
        checkedIndex = -1;
        transferRecordMaps = new ArrayList<HashMap<String, Object>>();
        initData();
        getProfileDetails();

    }

    /**
     * When offline, shows the retry panel with the connection message and sends no request. When
     * online, hides any error and asks the presenter for the profile. The retry button calls this
     * again.
     */
    private void getProfileDetails() {
        if (!isNetworkConnected()) {
            showNetworkError(getResources().getString(R.string.connection_error));
        } else {
            hideErrorView();
            mProfileMvpPresenter.getProfileDetails();
        }
    }

    private void initView() {

        // Depends on the host activity having a NavigationView with a header at index 0; its views
        // show the user's name, email and photo.
        NavigationView navigationView = (NavigationView) getActivity().findViewById(R.id.navigation_view);
        View headerView = navigationView.getHeaderView(0);

        mProfileImageView = (CircleImageView) headerView.findViewById(R.id.iv_profile_pic);
        loaderProgressBar = (ProgressBar) headerView.findViewById(R.id.loaderProgressBar);
        mNameTextView = (TextView) headerView.findViewById(R.id.tv_name);
        mEmailTextView = (TextView) headerView.findViewById(R.id.tv_email);


        // The page stays hidden until a profile arrives or hideErrorView runs.
        profileLayout.setVisibility(View.GONE);

    }

    @Override
    public void onPause() {
        super.onPause();

        if (observers != null && !observers.isEmpty()) {
            for (TransferObserver observer : observers) {
                // Detach listeners while the fragment is paused
                observer.cleanTransferListener();
            }
        }
    }

    /**
     * Same as a plain profile load, plus the success dialog; the dialog's OK button returns the
     * form to its locked state.
     */
    @Override
    public void onSuccessProfileResponse(@NonNull ProfileDTO profile) {
        hideErrorView();
        setProfileDetails(profile);
        showProfileSuccessAlert();
    }


    @Override
    public void onSuccessGetProfileResponse(ProfileDTO profile) {
        hideErrorView();
        setProfileDetails(profile);

    }

    /**
     * showErrorView shows the panel only when it is hidden, so the first error's text stays until
     * the page is shown again.
     */
    @Override
    public void onProfileErrorResponse(Throwable throwable) {
        showErrorView(throwable);
    }

    /**
     * Stores the user id for upload keys, then switches layouts by user type. Type 2 shows the
     * contact layout and hides the agent number and designation rows. Any other type shows the
     * details layout and the agent number, while the designation rows stay hidden. The submit
     * button is hidden in both cases. Fields are locked again before values are filled in.
     */
    private void setProfileDetails(ProfileDTO profile) {

        UserEntity user = profile.getUser();
        userId = user.getUserId();

        if (user.getUserTypeId() == 2) {
            profileDetailsLayout.setVisibility(View.GONE);
            profileContactLayout.setVisibility(View.VISIBLE);

            agentImageView.setVisibility(View.GONE);
            agentImageLayout.setVisibility(View.GONE);

            agentDesignationImageView.setVisibility(View.GONE);
            agentDesignationEditText.setVisibility(View.GONE);
            agentDesignationLayout.setVisibility(View.GONE);

            submitButton.setVisibility(View.GONE);


        } else {
            profileDetailsLayout.setVisibility(View.VISIBLE);
            profileContactLayout.setVisibility(View.GONE);
            agentImageView.setVisibility(View.VISIBLE);
            agentNoEditText.setVisibility(View.VISIBLE);
            agentImageLayout.setVisibility(View.GONE);

            agentDesignationImageView.setVisibility(View.GONE);
            agentDesignationLayout.setVisibility(View.GONE);
            agentDesignationEditText.setVisibility(View.GONE);
            submitButton.setVisibility(View.GONE);

        }

        // Fields are locked again because a reload can follow an edit.
        disableEdit();
        setProfileUiValues(profile);
    }

    /**
     * Fills the page and remembers the current image URL. Type 1 fills the agent fields and the
     * reply and rating stats. Any other type fills the name, an optional mobile number and the
     * request count. The nav header is always updated at the end.
     */
    private void setProfileUiValues(ProfileDTO profile) {

        UserEntity user = profile.getUser();


        emailEditText.setText(user.getEmailId());
        profileUrl = user.getImage();

        if (user.getUserTypeId() == 1) {
            userNameEditText.setText(user.getFirstName());
            agentDesignationEditText.setText(String.valueOf(user.getTitle()));
            mobileNoEditText.setText(String.valueOf(user.getPhoneNo()));
            agentNoEditText.setText(String.valueOf(user.getCesNumber()));
            repliesValueTextView.setText(String.valueOf(profile.getNumberOfReplies()));
            replyPercentageValueTextView.setText(String.valueOf(profile.getAvgThumbUpForReplies()));
            buyerRatingValueTextView.setRating(profile.getAvgBuyerSatisfaction());
            userAccountDurationEditText.setText(String.valueOf(user.getCesNumber()));
        } else {
            userNameEditText.setText(user.getFirstName());
            // An empty phone string hides the whole mobile row instead of showing a blank value.
            if (user.getPhoneNo().length() == 0) {
                mobileLayout.setVisibility(View.GONE);
            } else {
                mobileLayout.setVisibility(View.VISIBLE);
                mobileNoEditText.setText(String.valueOf(user.getPhoneNo()));
            }

            requestValueTextView.setText(String.valueOf(profile.getNumberOfRequest()));
        }

        // The page photo loads only when the user has an image URL; the nav header call below
        // passes the URL on either way.
        if (user.getImage() != null) {
            CommonUtils.setUiProfileImage(user.getImage(), getActivity(), profileLoaderProgressBar,
                    userProfileImageView);
        }

        updateUserNavigationDetails(user);
    }

    /**
     * Copies the name, email and photo into the drawer header views found in initView, so the
     * drawer matches the page.
     */
    private void updateUserNavigationDetails(UserEntity user) {
        mNameTextView.setText(user.getFirstName());
        mEmailTextView.setText(user.getEmailId());

        CommonUtils.setUiProfileImage(user.getImage(), getActivity(), loaderProgressBar,
                mProfileImageView);
    }


    /**
     * Sends the current form values together with the given image URL; it is called only after an
     * upload completes.
     */
    private void doProfileUpdate(String url) {

        ProfileUpdateParams profileUpdateParams = makeProfileUpdateParams(url);
        mProfileMvpPresenter.doUpdateProfile(profileUpdateParams);
    }

    /**
     * Reads the form fields, trimmed; an all-blank mobile number such as "   " is sent as ""
     * rather than as whitespace.
     */
    private ProfileUpdateParams makeProfileUpdateParams(String url) {
        ProfileUpdateParams params = new ProfileUpdateParams();
        params.setFirstName(userNameEditText.getText().toString().trim());
        if (mobileNoEditText.getText().toString().trim().length()>0) {
            params.setPhoneNo(mobileNoEditText.getText().toString().trim());
        } else {
            params.setPhoneNo("");
        }
        params.setImageUrl(url);
        params.setTitle(agentDesignationEditText.getText().toString().trim());
        params.setCesNumber(agentNoEditText.getText().toString().trim());
        return params;
    }

    /**
     * Puts the form into its read-only state: all six fields are disabled, and the button gets the
     * edit label.
     */
    private void disableEdit() {
        submitButton.setText(getString(R.string.text_profile_edit));
        userNameEditText
                .setEnabled(false);
        userAccountDurationEditText
                .setEnabled(false);
        mobileNoEditText
                .setEnabled(false);
        agentDesignationEditText
                .setEnabled(false);
        emailEditText
                .setEnabled(false);
        agentNoEditText
                .setEnabled(false);

    }

    /**
     * Retry reloads the profile, and tapping the profile photo starts a photo change; Butter Knife
     * routes both clicks here.
     */
    @OnClick({R.id.userProfileImageView, R.id.error_btn_retry})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.error_btn_retry:
                getProfileDetails();
                break;
            case R.id.userProfileImageView:
                imageSelection();
                break;
            default:
                break;
        }
    }

    //Activity Result
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 23 is the request code that imageSelection passes to the Matisse picker's forResult, so
        // only that picker's successful results are handled.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && requestCode == 23) {
            imagePickResultView(requestCode, resultCode, data);
        }
    }

    /**
     * Requests storage and camera permissions, then opens the picker only if they are granted.
     * RxPermissions' request emits one combined Boolean, true only when every permission was
     * granted.
     */
    private void imageSelection() {
        RxPermissions rxPermissions = new RxPermissions(getActivity());
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        )
                .subscribe(new Observer<Boolean>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(Boolean granted) {
                        if (granted) {
                            // Allows one image from the gallery or camera, with portrait
                            // orientation; the result comes back to onActivityResult with request
                            // code 23.
                            Matisse.from(ProfileFragment.this)
                                    .choose(MimeType.ofImage(), true)
                                    .countable(true)
                                    .capture(true)
                                    .theme(R.style.Matisse_Zhihu)
                                    .captureStrategy(
                                            new CaptureStrategy(true, "com.selsavex.android.fileprovider"))
                                    .maxSelectable(1)
                                    .addFilter(new GifSizeFilter(320, 320, 5 * 1024 * 1024))
                                    .gridExpectedSize(
                                            getResources().getDimensionPixelSize(R.dimen.grid_expected_size))
                                    .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                                    .thumbnailScale(0.85f)
                                    .imageEngine(new GlideEngine())
                                    .forResult(23);
                        } else {
                            // A denial only shows a toast, and the picker stays closed.
                            Toast.makeText(getActivity(), R.string.permission_request_denied,
                                    Toast.LENGTH_LONG)
                                    .show();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {

                        // A permission stream error is only logged.
                        AppLog.Log(TAG, e.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                });

    }

    /**
     * Shows the first picked URI at once as a preview, then compresses the first file path on the
     * IO scheduler and starts the upload on the main thread. A compression error is shown as a
     * message, and any exception while reading the result is logged.
     */
    private void imagePickResultView(int requestCode, int resultCode, Intent data) {
        AppLog.Log(TAG, "requestCode-" + requestCode);

        // Repeats the check that onActivityResult already made, so the method is also correct if
        // called from elsewhere.
        if (requestCode == 23 && resultCode == Activity.RESULT_OK) {
            try {
                List<Uri> mUris = Matisse.obtainResult(data);
                List<String> mPaths = Matisse.obtainPathResult(data);

                if (mUris != null && !mUris.isEmpty()) {
                    userProfileImageView.setImageURI(mUris.get(0));
                }


                if (mPaths != null && !mPaths.isEmpty()) {
                    new Compressor(getContext())
                            .compressToFileAsFlowable(new File(mPaths.get(0)))
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(file -> {
                                // The compressed copy is uploaded, not the picked original.
                                beginUpload(file.getPath());
                            }, throwable -> showMessage(throwable.getMessage()));
                }

            } catch (Exception e) {
                AppLog.handleException("Session", e);

            }
        }
    }

    /**
     * Uses the device-approval layout with profile-update texts. It cannot be dismissed by
     * touching outside; only OK closes it, and OK also locks the form again.
     */
    private void showProfileSuccessAlert() {
        Dialog dialog = new Dialog(getActivity());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.alert_device_approval);
        dialog.setCanceledOnTouchOutside(false);
        TextView textTitle = (TextView) dialog.findViewById(R.id.device_approval_text_view);
        TextView textContent = (TextView) dialog.findViewById(R.id.alert_content_text_view);
        textTitle.setText(getString(R.string.text_title_profile_update));
        textContent.setText(getString(R.string.text_profile_update_success));
        Button okButton = (Button) dialog.findViewById(R.id.ok_button);
        okButton.setOnClickListener(v1 -> {
            disableEdit();
            dialog.dismiss();
        });
        dialog.show();
    }

    /**
     * Starts an S3 upload of the file and attaches an UploadListener; completion is handled in
     * onStateChanged. A null path stops with a toast before any loading state or key is set.
     */
    private void beginUpload(String filePath) {
        if (filePath == null) {
            Toast.makeText(getActivity(), "Could not find the filepath of the selected file", Toast.LENGTH_LONG).show();
            return;
        }
        showLoading(false);
        // The object key is stored in fileName. A later upload overwrites the field.
        fileName = FileStorageUtils.getProfileFileNameBasedOnTime(userId);

        AppLog.Log(TAG, "bucket name = " + mProfileMvpPresenter.getS3ConfigDetails().getS3BucketName());

        File file = new File(filePath);

        // The upload goes to the bucket named in the presenter's S3 config, using the time-based
        // key just built.
        TransferObserver observer = transferUtility.upload(
                mProfileMvpPresenter.getS3ConfigDetails().getS3BucketName(),     /* The bucket to upload to */
                fileName,    /* The key for the uploaded object */
                file        /* The file where the data to upload exists */

        );
        observer.setTransferListener(new UploadListener());
        // Kept so that onDestroyView can detach this upload's listener.
        uploadObserver = observer;

    }

    /**
     * Reacts to S3 transfer events: errors and completion hide the loader, and each event
     * refreshes the record maps through updateList.
     */
    private class UploadListener implements TransferListener {

        /**
         * An upload error is only logged, and no profile update is sent.
         */
        @Override
        public void onError(int id, Exception ex) {
            Log.e(TAG, "Error during upload: " + id, ex);
            updateList();
            hideLoading();

        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            Log.d(TAG, String.format("onProgressChanged: %d, total: %d, current: %d",
                    id, bytesTotal, bytesCurrent));
            updateList();
        }

        /**
         * Logs each state change and refreshes the records every time; only the completed state
         * goes further.
         */
        @Override
        public void onStateChanged(int id, TransferState newState) {
            Log.d(TAG, "onStateChanged: " + id + ", " + newState);
            // Only COMPLETED leads to a profile update. The URL comes from the bucket name and the
            // key of the completed transfer.
            if (TransferState.COMPLETED == newState) {
                hideLoading();
                // Looks up the transfer by the id given to the callback rather than using
                // uploadObserver, so a finished transfer also resolves when its listener was
                // attached by initData.
                TransferObserver observer = transferUtility.getTransferById(id);
                String path = observer.getAbsoluteFilePath();
                AppLog.Log("url path", "" + path);


                // A client is built with the same access and secret keys as the transfer utility,
                // only to build the object URL.
                AmazonS3Client s3Client = S3Utils.getSecretKeyS3Client(
                        mProfileMvpPresenter.getS3ConfigDetails().getS3AccessKey(),
                        mProfileMvpPresenter.getS3ConfigDetails().getS3SecretKey());

                // profileUrl is replaced with this URL before doProfileUpdate sends it together
                // with the form values.
                profileUrl = s3Client.getResourceUrl(mProfileMvpPresenter.getS3ConfigDetails().getS3BucketName(), observer.getKey());
                AppLog.Log("url url", "" + profileUrl);
                doProfileUpdate(profileUrl);
            }
            updateList();
        }

        /**
         * Walks observers and transferRecordMaps by the same index, so the two lists must keep the
         * same length and order as initData built them.
         */
        private void updateList() {
            for (int i = 0; i < observers.size(); i++) {
                TransferObserver ob = observers.get(i);
                HashMap<String, Object> map = transferRecordMaps.get(i);

                // Each listed observer gets a new UploadListener, replacing whatever listener it
                // had.
                ob.setTransferListener(new UploadListener());
                S3Utils.fillMap(map, ob, i == checkedIndex);
            }
        }

    }

    /**
     * Rebuilds the record maps from every upload transfer the utility knows about. Each transfer
     * gets one record at the same index. Transfers still waiting or running also get one shared
     * listener, so events from uploads that outlived an earlier view reach this fragment.
     */
    private void initData() {
        transferRecordMaps.clear();

        // Use TransferUtility to get all upload transfers.
        observers = transferUtility.getTransfersWithType(TransferType.UPLOAD);

        TransferListener listener = new UploadListener();
        for (TransferObserver observer : observers) {

            HashMap<String, Object> map = new HashMap<String, Object>();
            S3Utils.fillMap(map, observer, false);
            transferRecordMaps.add(map);

            // Sets listeners to in progress transfers
            if (TransferState.WAITING.equals(observer.getState())
                    || TransferState.WAITING_FOR_NETWORK.equals(observer.getState())
                    || TransferState.IN_PROGRESS.equals(observer.getState())) {
                observer.setTransferListener(listener);
            }

        }

    }

    /**
     * The upload listener is detached before the presenter is detached and the view is torn down,
     * so later transfer events do not call back into this view.
     */
    @Override
    public void onDestroyView() {
        if (uploadObserver != null) {
            uploadObserver.cleanTransferListener();
        }
        mProfileMvpPresenter.onDetach();
        super.onDestroyView();
    }

    /**
     * Always hides the keyboard and the loader. The retry panel and error text are set only when
     * the panel is hidden, so a second error does not replace the first message.
     */
    private void showErrorView(Throwable throwable) {
        hideKeyboard();
        hideLoading();
        if (retryLayout.getVisibility() == View.GONE) {
            retryLayout.setVisibility(View.VISIBLE);
            profileLayout.setVisibility(View.GONE);
            errorTxtCause.setText(fetchErrorMessage(throwable));

        }
    }

    /**
     * Same visibility rule as showErrorView, but with a ready-made message, and without touching
     * the keyboard or the loader.
     */
    private void showNetworkError(String message) {
        if (retryLayout.getVisibility() == View.GONE) {
            retryLayout.setVisibility(View.VISIBLE);
            profileLayout.setVisibility(View.GONE);
            errorTxtCause.setText(message);

        }
    }

    /**
     * profileLayout is made visible even when the retry panel was already hidden; this is what
     * first shows the page after initView hid it.
     */
    private void hideErrorView() {
        if (retryLayout.getVisibility() == View.VISIBLE) {
            retryLayout.setVisibility(View.GONE);
        }
        profileLayout.setVisibility(View.VISIBLE);
    }
}
