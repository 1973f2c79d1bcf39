/*
 * Runs the login screen, offering email and password, Facebook, Google and guest entry. userType
 * comes from the launching intent and loginType is set by whichever login path ran; both go to the
 * injected presenter with the credentials or social email. When the presenter calls
 * onLoginSuccess, a chat login task runs with the presenter's current user, then a push
 * registration task with the stored FCM id, and the side navigation screen opens. setUp must run
 * before any login completes because it builds the task listener, the Google client and the social
 * result listener; onResume sets that listener again and stores the FCM token each time the screen
 * returns.
 */
package com.selsavex.android.ui.login;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.PushNotificationTask;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.facebook.CallbackManager;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.firebase.messaging.RemoteMessage;
import com.selsavex.android.R;
import com.selsavex.android.data.model.social.SocialLoginDetails;
import com.selsavex.android.data.model.social.SocialLoginResult;
import com.selsavex.android.ui.base.BaseActivity;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordActivity;
import com.selsavex.android.ui.navigationmenu.SideNavigationActivity;
import com.selsavex.android.ui.signup.SignUpActivity;
import com.selsavex.android.utils.AppLog;
import com.selsavex.android.utils.GooglePlusUtils;
import com.selsavex.android.utils.SocialUtils;
import com.welsafen.fcm.push.FcmManager;
import com.welsafen.fcm.push.interfaces.FcmListener;

import javax.inject.Inject;

/**
 * Serves as the presenter's view, the Google client's failure listener and the FCM manager's
 * listener, which is registered in setUp and released in onDestroy.
 */
public class LoginActivity extends BaseActivity implements
        GoogleApiClient.OnConnectionFailedListener,
        LoginMvpView, FcmListener {

    private static final String TAG = LoginActivity.class.getSimpleName();

    @BindView(R.id.constraintsLayout)
    ConstraintLayout usernameConstraintsLayout;
    @BindView(R.id.emailTextInputLayout)
    TextInputLayout emailTextInputLayout;
    @BindView(R.id.mEmailEditText)
    TextInputEditText mEmailEditText;
    @BindView(R.id.accountTextView)
    TextView accountTextView;
    @BindView(R.id.password_constraints_layout)
    ConstraintLayout passwordConstraintsLayout;
    @BindView(R.id.passwordTextInputLayout)
    TextInputLayout passwordTextInputLayout;
    @BindView(R.id.mPasswordEditText)
    TextInputEditText mPasswordEditText;
    @BindView(R.id.loginButton)
    Button loginButton;
    @BindView(R.id.facebookButton)
    Button facebookButton;
    @BindView(R.id.googleButton)
    Button googleButton;
    @BindView(R.id.loginViewTextView)
    TextView loginViewTextView;
    @BindView(R.id.forgotPasswordTextView)
    TextView forgotPasswordTextView;
    @BindView(R.id.signUpTextView)
    TextView signUpTextView;
    @BindView(R.id.guestTextView)
    TextView guestTextView;
    /**
     * Built by chatUserRegistration during setUp and handed to every UserLoginTask started in
     * onLoginSuccess; it stays null until setUp has run.
     */
    UserLoginTask.TaskListener mTaskListener;

    @Inject
    LoginMvpPresenter<LoginMvpView> mLoginMvpPresenter;
    private GoogleApiClient mGoogleApiClient;
    /**
     * userType is read from the intent extra, defaulting to 0, and becomes 3 for guest entry;
     * loginType is set to 1 by email login, 2 by Google and 3 by Facebook at the start of each
     * login method.
     */
    private int userType, loginType;
    /**
     * Null until the first Facebook attempt, and each attempt creates a new one; onActivityResult
     * forwards non-Google results only when it exists.
     */
    private CallbackManager callbackManager;
    /**
     * Filled in onLoginSuccess from the presenter and passed to the chat login task.
     */
    private User mUser;
    private SocialLoginResult socialLoginResult;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LoginActivity.class);
    }

    /**
     * Order matters: the layout must exist before ButterKnife binds views, injection must fill the
     * presenter before onAttach, and getActivityValues needs the bound loginButton.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_activity);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mLoginMvpPresenter.onAttach(this);
        getActivityValues();
        setUp();
    }

    private void getActivityValues() {
        userType = getIntent().getIntExtra("isAgentLogin", 0);
        // Only the value 2 gives the buyer label; 0, 1 or any other value gives the agent label.
        if (userType == 2)
            loginButton.setText(getString(R.string.text_buyer_login));
        else
            loginButton.setText(getString(R.string.text_agent_login));
    }

    private void setListeners() {
        // Only an Enter key-down starts login and is consumed; key-up and every other key return
        // false so the field still handles them.
        mPasswordEditText.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                boolean handled = false;
                if (event.getAction() == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                    doLogin();
                    handled = true;
                }
                return handled;
            }
        });
    }

    @Override
    protected void setUp() {
        hideKeyboard();
        setListeners();
        // Runs before the Google and social setup so that mTaskListener exists before any login
        // can succeed.
        chatUserRegistration();
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestEmail()
                .build();
        // enableAutoManage ties the client's connection to this activity's lifecycle and routes
        // connection failures to onConnectionFailed.
        mGoogleApiClient = new GoogleApiClient.Builder(this)
                .enableAutoManage(this, this)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        socialLoginResult = new SocialLoginResult() {
            @Override
            public void socialLoginResult(SocialLoginDetails socialLoginDetails) {
                // A null result, or one with no email, clears the loader and shows an error.
                if (socialLoginDetails == null) {
                    hideLoading();
                }
                if (socialLoginDetails != null) {
                    AppLog.Log(TAG, "fb socialLoginDetails ic_email_green-" + socialLoginDetails.getEmailId());
                    // A present email goes to the presenter together with the loginType set by
                    // whichever social button was tapped; the loader is not hidden on this path.
                    if (socialLoginDetails.getEmailId() != null)
                        mLoginMvpPresenter.onSocialLoginClick(socialLoginDetails.getEmailId(), loginType, userType);
                    else {
                        hideLoading();
                        showError("Login Failed");
                    }
                } else {
                    showError("Login Failed");
                }
            }
        };
        FcmManager.getInstance(getApplicationContext()).registerListener(this);
    }

    @OnClick({R.id.signUpTextView,
            R.id.guestTextView, R.id.loginButton, R.id.forgotPasswordTextView,
            R.id.facebookButton, R.id.googleButton})
    public void onViewClicked(View view) {
        // The keyboard is hidden for every handled click, before the switch runs.
        hideKeyboard();
        switch (view.getId()) {
            case R.id.signUpTextView:
                openSignUpActivity();
                break;
            case R.id.guestTextView:
                // The guest value must be set before opening, since openSideNavigationActivity
                // sends userType as the extra.
                userType = 3;
                openSideNavigationActivity();
                break;
            case R.id.loginButton:
                doLogin();
                break;
            case R.id.forgotPasswordTextView:
                openForgotPasswordActivity();
                break;
            case R.id.facebookButton:
                doFacebookLogin();
                break;
            case R.id.googleButton:
                doGooglePlusLogin();
                break;
        }
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any returning result hides the loader first, whichever login started it.
        hideLoading();
        // 4 is the request code doGooglePlusLogin passes to startActivityForResult, and every
        // other code goes to the Facebook callbackManager. A failed Google result does nothing
        // beyond hiding the loader.
        if (requestCode == 4) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            if (result.isSuccess()) {
                SocialUtils.getGPlusProfileDetails(mGoogleApiClient, data);
            }
        } else if (callbackManager != null)
            callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    public void openSignUpActivity() {
        Intent intent = SignUpActivity.getStartIntent(this);
        // Passes userType on under the same extra key that getActivityValues reads on this screen.
        intent.putExtra("isAgentLogin", userType);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    public void openSideNavigationActivity() {
        Intent intent = SideNavigationActivity.getStartIntent(this);
        intent.putExtra("isAgentLogin", userType);
        // NEW_TASK with CLEAR_TASK empties the back stack, so Back from the next screen does not
        // return here; finish also closes this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    public void openForgotPasswordActivity() {
        Intent intent = ForgotPasswordActivity.getStartIntent(this);
        // The forgot-password screen receives userType under a different extra key, userTypeId,
        // than the other two screens.
        intent.putExtra("userTypeId", userType);
        startActivity(intent);
        overridePendingTransition(R.anim.right_in, R.anim.right_out);
    }

    @Override
    public void onErrorMessage(String result) {
        onError(result);
    }

    /**
     * Called by the presenter after a server or social login. The UserLoginTask reports to
     * mTaskListener, which drives the rest of the flow.
     */
    @Override
    public void onLoginSuccess() {
        mUser = mLoginMvpPresenter.getCurrentUser();
        UserLoginTask userLoginTask = new UserLoginTask(mUser, mTaskListener, LoginActivity.this);
        userLoginTask.execute((Void) null);
    }

    /**
     * On chat success the loader is hidden, and a push registration task runs with the presenter's
     * FCM id only if the chat preferences show a registered user; otherwise the user stays on this
     * screen. On chat failure the error is logged and the side navigation screen still opens.
     */
    private void chatUserRegistration() {
        mTaskListener = new UserLoginTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                hideLoading();
                if (MobiComUserPreference.getInstance(context).isRegistered()) {
                    // Both push outcomes open the same screen, so a failed push registration does
                    // not block entry.
                    final PushNotificationTask.TaskListener listener = new PushNotificationTask.TaskListener() {
                        @Override
                        public void onSuccess(RegistrationResponse registrationResponse) {
                            openSideNavigationActivity();
                        }

                        @Override
                        public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                            openSideNavigationActivity();
                        }
                    };
                    PushNotificationTask pushNotificationTask = new PushNotificationTask(
                            mLoginMvpPresenter.getFcmRegId(),
                            listener,
                            getApplicationContext());
                    pushNotificationTask.execute((Void) null);
                }
            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                Log.e("exception", "" + exception.getMessage());
                hideLoading();
                openSideNavigationActivity();
            }
        };
    }

    /**
     * Nothing checks the fields here: the raw email and password text go to the presenter, and
     * only a missing network connection stops the request.
     */
    private void doLogin() {
        loginType = 1;
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            mLoginMvpPresenter.onServerLoginClick(mEmailEditText.getText().toString(),
                    mPasswordEditText.getText().toString(), loginType, userType);
        }
    }

    private void doFacebookLogin() {
        loginType = 3;
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            showLoading(true);
            // A fresh CallbackManager is made for each attempt, and onActivityResult forwards the
            // Facebook result to this instance.
            callbackManager = CallbackManager.Factory.create();
            SocialUtils.doFacebookLogin(this, callbackManager);
        }
    }

    private void doGooglePlusLogin() {
        loginType = 2;
        if (!isNetworkConnected()) {
            showError(getResources().getString(R.string.connection_error));
        } else {
            showLoading(false);
            Intent signInIntent = GooglePlusUtils.googleSignIn(mGoogleApiClient);
            // Request code 4 must match the check in onActivityResult.
            startActivityForResult(signInIntent, 4);
            overridePendingTransition(R.anim.right_in, R.anim.right_out);
        }
    }

    /**
     * Reads the value under key token from the ah_firebase preferences, opened in mode 0
     * (private); when it is absent, null is still passed to storeFcmToken.
     */
    private void displayFireBaseRegId() {
        SharedPreferences pref = getApplicationContext().getSharedPreferences("ah_firebase", 0);
        String regId = pref.getString("token", null);

        AppLog.Log(TAG, "FCM reg id: " + regId);

        mLoginMvpPresenter.storeFcmToken(regId);
    }

    @Override
    public void onDeviceRegistered(String id) {
        Log.e(TAG, "FCM device token: " + id);
        // Subscribing to topic
        FcmManager.getInstance(getApplicationContext()).subscribeTopic();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // SocialUtils keeps one listener and SignUp replaces it, so it is set again here.
        SocialUtils.setSocialResultListeners(socialLoginResult);
        // Runs on every resume so the presenter holds the latest saved token before a login
        // reaches the push step.
        displayFireBaseRegId();
    }

    @Override
    public void onMessage(RemoteMessage message) {
        Log.e(TAG, " Activity From: " + message.getFrom());
    }

    @Override
    public void onFcmMessage(String message) {
    }

    /**
     * Detaches the presenter first, then unregisters the FCM listener added in setUp.
     */
    @Override
    protected void onDestroy() {
        mLoginMvpPresenter.onDetach();
        super.onDestroy();
        FcmManager.getInstance(getApplicationContext()).unRegisterListener();
    }
}
