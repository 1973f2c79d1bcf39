/*
 * Runs the sign-up screen for agents and buyers. It adapts the form to the user type taken from
 * the launching intent, collects the form values and an optional profile image, and passes them to
 * the injected presenter. Google and Facebook sign-in fill in the email and picture through a
 * SocialUtils listener, and they change loginType. When signUpSuccess is called, a chosen image is
 * first uploaded to S3 through TransferUtility and its resource URL is sent back to the presenter;
 * otherwise chat login with Applozic runs UserLoginTask and then opens the side navigation screen.
 * The upload observers and their record maps are kept in matching index order by setUp, onResume,
 * beginUpload and the upload listener.
 */
package com.selsavex.android.ui.signup;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.text.InputFilter;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.PushNotificationTask;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.selsavex.android.R;
import com.selsavex.android.data.model.entity.UserEntity;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.custom.PrefixEditText;
import com.selsavex.android.ui.custom.RoundedImageView;
import com.selsavex.android.ui.imagepicker.GifSizeFilter;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.CropResult;
import com.selsavex.android.utils.FileStorageUtils;
import com.selsavex.android.utils.GooglePlusUtils;
import com.selsavex.android.utils.ImageLoader;
import com.selsavex.android.utils.ImagePickerUtils;
import com.selsavex.android.utils.S3Utils;
import com.selsavex.android.utils.SocialUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.engine.impl.GlideEngine;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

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
 * Acts as the view side of the sign-up presenter and as the Google API client's connection-failure
 * listener. Every widget below is bound by ButterKnife in onCreate, so the fields are null until
 * then.
 */
public class SignUpActivity extends BaseActivity implements GoogleApiClient.OnConnectionFailedListener,
        SignUpMvpView {

    private static final String TAG = SignUpActivity.class.getSimpleName();

    @BindView(R.id.facebookButton)
    Button facebookButton;
    @BindView(R.id.googleButton)
    Button googleButton;
    @BindView(R.id.signUpButton)
    Button signUpButton;
    @BindView(R.id.fbAndGoogleDetailsTextView)
    TextView fbAndGoogleDetailsTextView;
    @BindView(R.id.logoImageView)
    ImageView logoImageView;
    @BindView(R.id.userImageView)
    ImageView userImageView;
    @BindView(R.id.usernameTextView)
    TextInputLayout usernameTextView;
    @BindView(R.id.usernameEditTextLay)
    ConstraintLayout usernameConstraintsLayout;
    @BindView(R.id.usernameEditText)
    TextInputEditText usernameEditText;
    @BindView(R.id.caeNumberTextInputLayout)
    TextInputLayout caeNumberTextInputLayout;
    @BindView(R.id.caeNumberEditTextLay)
    ConstraintLayout caeNumberConstraintLayout;
    @BindView(R.id.caeNumberEditText)
    PrefixEditText caeNumberEditText;
    @BindView(R.id.agencyTextInputLayout)
    TextInputLayout agencyTextInputLayout;
    @BindView(R.id.agencyEditTextLay)
    ConstraintLayout agencyConstraintLayout;
    @BindView(R.id.agencyEditText)
    TextInputEditText agencyEditText;
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.emailEditText)
    EditText emailEditText;
    @BindView(R.id.contactTextInputLayout)
    TextInputLayout contactTextInputLayout;
    @BindView(R.id.contactEditText)
    PrefixEditText contactEditText;
    @BindView(R.id.passwordTextInputLayout)
    TextInputLayout passwordTextInputLayout;
    @BindView(R.id.passwordEditText)
    TextInputEditText passwordEditText;
    @BindView(R.id.profileImageView)
    RoundedImageView profileImageView;
    @BindView(R.id.scrollConstraintsLayout)
    ConstraintLayout scrollConstraintsLayout;
    @BindView(R.id.passwordEditTextLay)
    ConstraintLayout passwordConstraintsLayout;
    @BindView(R.id.reTypePasswordTextInputLayout)
    TextInputLayout reTypePasswordTextInputLayout;
    @BindView(R.id.reTypePasswordEditText)
    TextInputEditText reTypePasswordEditText;
    @BindView(R.id.reTypePasswordEditTextLay)
    ConstraintLayout reTypePasswordConstraintsLayout;
    @BindView(R.id.reTypePasswordImageView)
    ImageView reTypePasswordImageView;
    @BindView(R.id.loginViewTextView)
    TextView loginViewTextView;
    @BindView(R.id.socialLoginConstraintsLayout)
    ConstraintLayout socialLoginConstraintsLayout;
    @BindView(R.id.signUpConstraintsLayout)
    ConstraintLayout signUpConstraintsLayout;
    @BindView(R.id.emailEditTextLay)
    ConstraintLayout emailConstraintLayout;
    @BindView(R.id.contactEditTextLay)
    ConstraintLayout contactConstraintLayout;
    @BindView(R.id.passwordImageView)
    ImageView passwordImageView;
    @BindView(R.id.emailIcon)
    ImageView emailImageView;
    @BindView(R.id.contactIcon)
    ImageView contactImageView;
    @BindView(R.id.agencyIcon)
    ImageView agencyImageView;
    @BindView(R.id.caeNumberIcon)
    ImageView caeNumberImageView;

    @Inject
    SignUpMvpPresenter<SignUpMvpView> signUpMvpPresenter;

    /**
     * Built in getActivityValues. The Google sign-in intent and the reading of its result both use
     * it.
     */
    private GoogleApiClient mGoogleApiClient;
    // 1 = normal, 2 = Google, 3 = Facebook
    private int loginType = 1;
    // 1 = agent, 2 = buyer
    private int userType = 0;
    /**
     * Created anew on each Facebook attempt. onActivityResult forwards any request code other than
     * the crop, picker and Google codes to it, and skips that step while it is still null.
     */
    private CallbackManager callbackManager;
    private User mUser;
    /**
     * Assigned by chatUserRegistration during setUp. openSignUp hands it to UserLoginTask, so
     * setUp must have run before any sign-up completes.
     */
    private UserLoginTask.TaskListener mTaskListener;

    private TransferUtility transferUtility;
    /**
     * Local path of the image to upload, taken from the crop result. It stays null when no image
     * was picked, which makes signUpSuccess skip the upload. It is cleared on any upload state
     * change.
     */
    private String profileImageData;
    /**
     * Only ever set to -1, so the index test in updateList matches no record and fillMap gets
     * false each time.
     */
    private int checkedIndex;
    /**
     * Entry i of transferRecordMaps describes observers.get(i). initData fills both in the same
     * loop and beginUpload appends to both together, and updateList relies on this when it walks
     * them by one index.
     */
    private List<TransferObserver> observers;
    private ArrayList<HashMap<String, Object>> transferRecordMaps;
    /**
     * Object key of the most recent upload started by beginUpload.
     */
    private String fileName;

    /**
     * Callers may add an int extra named isAgentLogin. getActivityValues treats 1 as agent, and
     * any other value, including a missing extra, as buyer.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, SignUpActivity.class);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);
        // Injection must come before onAttach and setUp because both use signUpMvpPresenter.
        // Binding must come before setUp because getActivityValues changes the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        signUpMvpPresenter.onAttach(this);
        // Pans the window so the focused field stays above the soft keyboard instead of resizing
        // the layout.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setUp();
    }

    private void getActivityValues() {

        // A missing extra reads as 0. For example, 0 or 3 both fall to the else branch and are
        // rewritten to 2, so after this userType is only 1 or 2.
        userType = getIntent().getIntExtra("isAgentLogin", 0);


        if (userType == 1) {
            caeNumberConstraintLayout.setVisibility(View.VISIBLE);
            agencyConstraintLayout.setVisibility(View.GONE);
            profileImageView.setVisibility(View.VISIBLE);
            usernameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(100)});
            contactTextInputLayout.setHint(getString(R.string.text_contact));
            usernameTextView.setHint(getString(R.string.text_agent_empty_name));
        } else {
            userType = 2;
            profileImageView.setVisibility(View.GONE);
            caeNumberConstraintLayout.setVisibility(View.GONE);
            agencyConstraintLayout.setVisibility(View.GONE);
            // Buyer names are capped at 30 characters, against 100 for agents above.
            usernameEditText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            usernameTextView.setHint(getString(R.string.text_user_name));
            contactTextInputLayout.setHint(getString(R.string.text_buyer_mobile));
        }
        // Registers the callback that the social flows report to. It hides the loader first and
        // fills the email only when one came back. It shows the error when the details are null or
        // when there is no picture URL; in the second case the email and the details text are
        // still filled in.
        SocialUtils.setSocialResultListeners(socialLoginDetails -> {
            hideLoading();
            if (socialLoginDetails != null) {
                if (socialLoginDetails.getEmailId() != null) {
                    emailEditText.setText(socialLoginDetails.getEmailId());
                }
                fbAndGoogleDetailsTextView.setVisibility(View.VISIBLE);
                if (socialLoginDetails.getProfileImageUrl() != null) {
                    ImageLoader.loadImage(socialLoginDetails.getProfileImageUrl(), R.drawable.ic_profile, profileImageView);
                } else {
                    showError(getString(R.string.error_failed));
                }
            } else {
                showError(getString(R.string.error_failed));
            }
        });
        // Requests the email scope so a Google result can fill emailEditText. enableAutoManage
        // ties connecting and disconnecting the client to this activity's lifecycle.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
    }


    @Override
    protected void setUp() {
        hideKeyboard();
        getActivityValues();
        chatUserRegistration();
        // transferUtility must exist, and transferRecordMaps must be allocated, before initData
        // runs, because initData clears the maps and queries the utility. The S3 keys come from
        // the presenter's config.
        transferUtility = S3Utils.getTransferUtility(this,
                signUpMvpPresenter.getS3ConfigDetails().getS3AccessKey(),
                signUpMvpPresenter.getS3ConfigDetails().getS3SecretKey());
        checkedIndex = -1;
        transferRecordMaps = new ArrayList<>();
        // initData also runs from onResume right after this. The clear at its start stops that
        // second call from doubling the records.
        initData();
    }

    private void chatUserRegistration() {
        mTaskListener = new UserLoginTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                hideLoading();
                // After successful registration with Applozic server the callback will come here
                if (MobiComUserPreference.getInstance(context).isRegistered()) {
                    PushNotificationTask.TaskListener listener = new PushNotificationTask.TaskListener() {
                        @Override
                        public void onSuccess(RegistrationResponse registrationResponse) {
                            openSideNavigationActivity();
                        }

                        @Override
                        public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                            openSideNavigationActivity();
                        }
                    };
                    // Both push outcomes open the side navigation, so a failed push registration
                    // does not stop entry; only an unregistered Applozic result keeps the user
                    // here.
                    PushNotificationTask pushNotificationTask = new PushNotificationTask(signUpMvpPresenter.getFcmRegId(), listener, getApplicationContext());
                    pushNotificationTask.execute((Void) null);
                }
            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                // A failed chat login is logged and then treated like success: the app still
                // opens.
                Log.e("exception", "" + exception.getMessage());
                hideLoading();
                openSideNavigationActivity();
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Detaches before super so the presenter drops its reference to this view.
        signUpMvpPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Detaches upload callbacks while paused. On resume, initData attaches fresh listeners to
        // transfers that are still waiting or running.
        if (observers != null && !observers.isEmpty()) {
            for (TransferObserver observer : observers) {
                observer.cleanTransferListener();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initData();
    }

    @OnClick({R.id.profileImageView, R.id.signUpButton, R.id.googleButton, R.id.facebookButton})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.profileImageView:
                imageSelection();
                break;
            case R.id.signUpButton:
                // Sends trimmed field values; profileImageData may be null. loginType keeps its
                // last value, so pressing Google or Facebook earlier makes a later submit carry 2
                // or 3 instead of 1.
                signUpMvpPresenter.onServerSignUpClick(usernameEditText.getText().toString().trim(),
                        agencyEditText.getText().toString().trim(),
                        caeNumberEditText.getText().toString().trim(),
                        emailEditText.getText().toString().trim(),
                        contactEditText.getText().toString().trim(),
                        passwordEditText.getText().toString().trim(),
                        reTypePasswordEditText.getText().toString().trim(),
                        userType, loginType, profileImageData);
                break;
            case R.id.googleButton:
                // Hides both password rows and switches loginType before sign-in starts. Nothing
                // in this class shows those rows again.
                passwordConstraintsLayout.setVisibility(View.GONE);
                reTypePasswordConstraintsLayout.setVisibility(View.GONE);
                loginType = 2;
                doGooglePlusLogin();
                break;
            case R.id.facebookButton:
                passwordConstraintsLayout.setVisibility(View.GONE);
                reTypePasswordConstraintsLayout.setVisibility(View.GONE);
                loginType = 3;
                doFacebookLogin();
                break;
            default:
                break;
        }
    }

    private void doFacebookLogin() {
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            showLoading(true);
            // A new manager is created each time, so only the latest Facebook attempt receives
            // forwarded results.
            callbackManager = CallbackManager.Factory.create();
            SocialUtils.doFacebookLogin(this, callbackManager);
        }
    }

    private void doGooglePlusLogin() {
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            showLoading(false);
            Intent intent = GooglePlusUtils.googleSignIn(mGoogleApiClient);
            // Request code 4 routes this result to getGPlusProfileDetails in onActivityResult,
            // which reports to the SocialUtils listener set in getActivityValues.
            startActivityForResult(intent, 4);
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The loader is hidden for every result, including a cancelled social sign-in. Exceptions
        // from any branch are caught and logged instead of propagating.
        hideLoading();
        AppLog.Log(TAG, "requestCode-" + requestCode);
        try {
            // 6709 = crop, 23 = image picker, 4 = Google sign-in
            if (requestCode == 6709) {
                cropResult(resultCode, data);
            } else if (requestCode == 23) {
                imagePickResultView(requestCode, resultCode, data);
            } else if (requestCode == 4) {
                SocialUtils.getGPlusProfileDetails(mGoogleApiClient, data);
            } else {
                if (callbackManager != null) {
                    callbackManager.onActivityResult(requestCode, resultCode, data);
                }
            }
        } catch (Exception e) {
            AppLog.handleException("Session", e);
        }
    }

    private void cropResult(int resultCode, Intent data) {
        CropResult cropResult = ImagePickerUtils.handleCrop(resultCode, data, this);
        // An error code of 404 from handleCrop shows a toast and keeps the old image. Any other
        // code goes on to preview the cropped image.
        if (cropResult.getErrorCode() == 404) {
            showError(R.string.toast_unable_to_select_image);
        } else {
            if (cropResult.getFilePath() != null && !cropResult.getFilePath().isEmpty()) {
                // Compression runs on an io thread. This method returns after setting
                // profileImageData to the cropped path below, and the compressed file's path
                // replaces it when the main-thread callback fires. A sign-up that finishes before
                // then uploads the cropped file as it is.
                new Compressor(this)
                        .compressToFileAsFlowable(new File(cropResult.getFilePath()))
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> {
                            profileImageData = file.getPath();
                        }, throwable -> {
                            throwable.printStackTrace();
                            showMessage(throwable.getMessage());
                        });
            }
            profileImageData = cropResult.getFilePath();
            profileImageView.setImageURI(cropResult.getImageUri());
        }
    }

    public void openSideNavigationActivity() {
        Intent intent = SideNavigationActivity.getStartIntent(this);
        // With CLEAR_TOP and SINGLE_TOP, an existing side navigation instance is reused and the
        // activities above it are dropped. finish removes this screen, so Back does not return to
        // sign-up.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(intent);
        finish();
    }

    @Override
    public void signUpSuccess(UserEntity userEntity) {
        // With both an image and a user, the upload starts and the loader stays up until the
        // upload listener hides it. Otherwise the loader is hidden and chat login starts at once.
        if (profileImageData != null && userEntity != null) {
            beginUpload(profileImageData, userEntity.getUserId());
        } else {
            hideLoading();
            openSignUp();
        }
    }

    @Override
    public void onSignUpSuccess() {
        openSignUp();
    }

    private void openSignUp() {
        // Reads the user from the presenter at call time, so the presenter must already have
        // stored it.
        mUser = signUpMvpPresenter.getCurrentUser();
        new UserLoginTask(mUser, mTaskListener, this).execute((Void) null);
    }

    private void imageSelection() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // RxPermissions emits one combined boolean that is true only if all three permissions are
        // granted, so denying any one of them shows the toast.
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA).subscribe(new Observer<Boolean>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(Boolean aBoolean) {
                if (aBoolean) {
                    // The picker allows a single image, offers camera capture through the app's
                    // file provider, and returns with request code 23, which onActivityResult
                    // routes to imagePickResultView.
                    Matisse.from(SignUpActivity.this)
                            .choose(MimeType.ofImage(), true)
                            .countable(true)
                            .capture(true)
                            .captureStrategy(
                                    new CaptureStrategy(true, "com.selsavex.android.fileprovider"))
                            .maxSelectable(1)
                            .addFilter(new GifSizeFilter(320, 320,
                                    5242880))
                            .gridExpectedSize(getResources()
                                    .getDimensionPixelSize(R.dimen.grid_expected_size))
                            .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                            .thumbnailScale(0.85F)
                            .imageEngine(new GlideEngine())
                            .forResult(23);
                } else {
                    Toast.makeText(SignUpActivity.this, R.string.permission_request_denied,
                            Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onError(Throwable e) {
                AppLog.Log(TAG, e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        });
    }

    private void imagePickResultView(int requestCode, int resultCode, Intent data) {
        AppLog.Log(TAG, "requestCode-" + requestCode);
        // Only the first URI is used. It is shown right away as a preview and passed to the
        // cropper, whose result comes back through the crop branch of onActivityResult.
        if (requestCode == 23 && resultCode == RESULT_OK) {
            try {
                final List<Uri> mUris = Matisse.obtainResult(data);
                if (mUris != null && !mUris.isEmpty()) {
                    profileImageView.setImageURI(mUris.get(0));
                    ImagePickerUtils.beginCrop(mUris.get(0), this);
                }
            } catch (Exception e) {
                AppLog.handleException("Session", e);
            }
        }
    }

    /**
     * observers must already hold the list from initData, because the new observer is appended to
     * it. Its record map is appended in the same call, which keeps both lists in step for
     * updateList.
     */
    private void beginUpload(String filePath, long userId) {
        if (filePath == null) {
            Toast.makeText(this, "Could not find the filepath of the selected file",
                    Toast.LENGTH_LONG).show();
        } else {
            File file = new File(filePath);
            // The key is stored in fileName. A later upload overwrites the field.
            fileName = FileStorageUtils.getProfileFileNameBasedOnTime(userId);
            TransferObserver observer = transferUtility.upload(
                    signUpMvpPresenter.getS3ConfigDetails().getS3BucketName(),
                    fileName,
                    file);
            // This listener reports the COMPLETED state that leads to the profile URL update.
            observer.setTransferListener(new UploadListener());
            observers.add(observer);
            HashMap<String, Object> map = new HashMap<String, Object>();
            S3Utils.fillMap(map, observer, false);
            transferRecordMaps.add(map);
        }
    }

    private void initData() {
        transferRecordMaps.clear();
        // Rebuilds both lists from the utility's stored upload records. Listeners are attached
        // only to transfers that are waiting, waiting for network or in progress, so transfers in
        // any other state get no callbacks from here.
        observers = transferUtility.getTransfersWithType(TransferType.UPLOAD);
        TransferListener listener = new UploadListener();
        for (TransferObserver observer : observers) {
            HashMap<String, Object> map = new HashMap<String, Object>();
            S3Utils.fillMap(map, observer, false);
            transferRecordMaps.add(map);
            if (TransferState.WAITING.equals(observer.getState())
                    || TransferState.WAITING_FOR_NETWORK.equals(observer.getState())
                    || TransferState.IN_PROGRESS.equals(observer.getState())) {
                observer.setTransferListener(listener);
            }
        }
    }

    /**
     * Receives S3 upload events. It hides the loader on error or completion, and on completion it
     * turns the finished transfer into a public URL for the presenter.
     */
    private class UploadListener implements TransferListener {
        @Override
        public void onError(int id, Exception e) {
            Log.e(TAG, "Error during upload: " + id, e);
            // An upload error hides the loader but opens nothing and does not start chat login.
            updateList();
            hideLoading();
        }
        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
            Log.d(TAG, String.format("onProgressChanged: %d, total: %d, current: %d",
                    id, bytesTotal, bytesCurrent));
            updateList();
        }
        @Override
        public void onStateChanged(int id, TransferState newState) {
            Log.d(TAG, "onStateChanged: " + id + ", " + newState);
            // Cleared on every state change, including intermediate ones, so a later signUpSuccess
            // finds no path and skips the upload.
            profileImageData = null;
            if(TransferState.COMPLETED == newState) {
                hideLoading();
                // The URL is built from bucket and the completed transfer's key, not from the file
                // path logged here.
                TransferObserver observer = transferUtility.getTransferById(id);
                String path = observer.getAbsoluteFilePath();
                AppLog.Log("url path",""+path);
                String profileUrl = S3Utils.getSecretKeyS3Client(signUpMvpPresenter.getS3ConfigDetails().getS3AccessKey(),
                        signUpMvpPresenter.getS3ConfigDetails().getS3SecretKey())
                        .getResourceUrl(signUpMvpPresenter.getS3ConfigDetails().getS3BucketName(), observer.getKey());
                AppLog.Log("url url",""+profileUrl);
                // Passes the resource URL built from the bucket name and the transfer's key to the
                // presenter.
                doProfileUpdate(profileUrl);
            }
            updateList();
        }

        private void doProfileUpdate(String profileUrl) {
            signUpMvpPresenter.doUpdateProfile(profileUrl);
        }

        private void updateList() {
            // Walks both lists by the same index and attaches a new UploadListener to every
            // observer on each callback, including finished ones. It needs transferRecordMaps to
            // be at least as long as observers, which the paired appends keep true.
            for (int i = 0; i < observers.size(); i++) {
                TransferObserver observer = observers.get(i);
                HashMap<String, Object> map = transferRecordMaps.get(i);
                observer.setTransferListener(new UploadListener());
                S3Utils.fillMap(map, observer, i == checkedIndex);
            }
        }
    }
}
