package com.selsavex.android.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.design.widget.Snackbar;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;
import android.widget.Toast;

import com.androidnetworking.common.ANConstants;
import com.androidnetworking.error.ANError;
import com.applozic.mobicomkit.ApplozicClient;
import com.applozic.mobicomkit.api.account.register.RegistrationResponse;
import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicomkit.api.account.user.PushNotificationTask;
import com.applozic.mobicomkit.api.account.user.User;
import com.applozic.mobicomkit.api.account.user.UserLoginTask;
import com.applozic.mobicomkit.uiwidgets.async.ApplozicConversationCreateTask;
import com.applozic.mobicomkit.uiwidgets.conversation.activity.ConversationActivity;
import com.applozic.mobicommons.people.channel.Conversation;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.selsavex.android.MvpApp;
import com.selsavex.android.R;
import com.selsavex.android.data.model.ApiError;
import com.selsavex.android.data.model.ChatUser;
import com.selsavex.android.di.component.ActivityComponent;
import com.selsavex.android.di.component.DaggerActivityComponent;
import com.selsavex.android.di.module.ActivityModule;
import com.selsavex.android.utils.AppLog;

import javax.inject.Inject;

import butterknife.Unbinder;

/**
 * Base of every screen activity: builds the activity component, owns the ButterKnife unbinder,
 * shows loading, messages and errors for the MvpView calls, and opens chat conversations.
 * Messages (showMessage) are Toasts; errors (onError, showError) are Snackbars.
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView, BaseFragment.Callback {

    private static final String TAG = BaseActivity.class.getSimpleName();

    @Inject
    BasePresenter<MvpView> mPresenter;

    private ProgressDialog mProgressDialog;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MvpApp) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    protected void onDestroy() {
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    protected abstract void setUp();

    /**
     * Shows the title in the toolbar's own title view and an up arrow for the caller's navigation
     * listener.
     */
    public void setupTitleToolBar(Toolbar toolbar, TextView titleTextView, String title) {
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayShowTitleEnabled(false);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        titleTextView.setText(title);
    }

    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }

    public void hideKeyboard() {
        View view = getCurrentFocus();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Shows an indeterminate progress dialog. The flag says whether the user may cancel it (the
     * Facebook login passes true, since its result may never come back).
     */
    @Override
    public void showLoading(boolean cancelable) {
        hideLoading();
        mProgressDialog = new ProgressDialog(this);
        mProgressDialog.setIndeterminate(true);
        mProgressDialog.setCancelable(cancelable);
        mProgressDialog.setCanceledOnTouchOutside(false);
        mProgressDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.dismiss();
        }
        mProgressDialog = null;
    }

    @Override
    public void onError(@StringRes int resId) {
        showError(getString(resId));
    }

    /**
     * A missing server message falls back to the generic error text.
     */
    @Override
    public void onError(String message) {
        if (message != null) {
            showError(message);
        } else {
            showError(R.string.api_default_error);
        }
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    public void showError(String message) {
        Snackbar.make(findViewById(android.R.id.content), message, Snackbar.LENGTH_LONG).show();
    }

    public void showError(@StringRes int resId) {
        showError(getString(resId));
    }

    /**
     * The text for an error view: a failed connection gives the connection text, a server error
     * body gives its message, anything else the generic text.
     */
    public String fetchErrorMessage(Throwable throwable) {
        if (throwable instanceof ANError) {
            ANError anError = (ANError) throwable;
            if (anError.getErrorCode() == 0
                    && ANConstants.CONNECTION_ERROR.equals(anError.getErrorDetail())) {
                return getString(R.string.connection_error);
            }
            if (anError.getErrorBody() != null) {
                Gson gson = new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create();
                try {
                    ApiError apiError = gson.fromJson(anError.getErrorBody(), ApiError.class);
                    if (apiError != null && apiError.getMessage() != null) {
                        return apiError.getMessage();
                    }
                } catch (JsonSyntaxException e) {
                    AppLog.handleException(TAG, e);
                }
            }
        }
        return getString(R.string.api_default_error);
    }

    /**
     * Asks before leaving the screen; Yes finishes the activity, No keeps it.
     */
    public void leavePageAlert() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this, R.style.AlertDialogTheme);
        alertDialogBuilder.setMessage(getString(R.string.text_leave_page));
        alertDialogBuilder.setPositiveButton(getString(R.string.text_yes), (dialog, which) -> finish());
        alertDialogBuilder.setNegativeButton(getString(R.string.text_no), (dialog, which) -> dialog.dismiss());
        alertDialogBuilder.create().show();
    }

    @Override
    public void onFragmentAttached() {
    }

    /**
     * Removes the fragment added under the tag.
     */
    @Override
    public void onFragmentDetached(String tag) {
        FragmentManager fragmentManager = getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment != null) {
            fragmentManager.beginTransaction().remove(fragment).commitNow();
        }
    }

    /*-------------------------------- Chat --------------------------------*/

    /**
     * Opens the chat with the user a reply is about, for a user already logged in to the chat.
     */
    public void conversationReplyDetailsChat(Activity activity, long userId, String firstName,
                                             long replyId, String replyTopic, User user) {
        openConversation(activity, userId, firstName);
    }

    /**
     * Logs the current user in to the chat, registers the device for chat pushes and then opens
     * the chat with the user a reply is about.
     */
    public void registerForReplyChat(Activity activity, Long userId, String firstName,
                                     long replyId, String replyTopic, User user) {
        registerChatUser(activity, user,
                () -> conversationReplyDetailsChat(activity, userId, firstName, replyId, replyTopic, user));
    }

    /**
     * Opens the chat with the other side of a chat list entry, for a user already logged in to the
     * chat.
     */
    public void conversationChat(Activity activity, ChatUser chatUser, User user) {
        if (user.getUserId().equalsIgnoreCase(String.valueOf(chatUser.getChatFromUser().getUserId()))) {
            openConversation(activity, chatUser.getChatToUser().getUserId(),
                    chatUser.getChatToUser().getFirstName());
        } else {
            openConversation(activity, chatUser.getChatFromUser().getUserId(),
                    chatUser.getChatFromUser().getFirstName());
        }
    }

    /**
     * Logs the current user in to the chat, registers the device for chat pushes and then opens
     * the chat with the other side of a chat list entry.
     */
    public void chatUserRegistration(Activity activity, ChatUser chatUser, User user) {
        registerChatUser(activity, user, () -> conversationChat(activity, chatUser, user));
    }

    private void registerChatUser(Activity activity, User user, Runnable onRegistered) {
        showLoading(false);
        UserLoginTask.TaskListener loginListener = new UserLoginTask.TaskListener() {
            @Override
            public void onSuccess(RegistrationResponse registrationResponse, Context context) {
                hideLoading();
                if (MobiComUserPreference.getInstance(context).isRegistered()) {
                    PushNotificationTask.TaskListener pushListener = new PushNotificationTask.TaskListener() {
                        @Override
                        public void onSuccess(RegistrationResponse registrationResponse) {
                            onRegistered.run();
                        }

                        @Override
                        public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                            AppLog.handleException(TAG, exception);
                            showError(R.string.api_default_error);
                        }
                    };
                    new PushNotificationTask(mPresenter.getFcmRegId(), pushListener, activity)
                            .execute((Void) null);
                }
            }

            @Override
            public void onFailure(RegistrationResponse registrationResponse, Exception exception) {
                hideLoading();
                AppLog.handleException(TAG, exception);
                showError(isNetworkConnected() ? R.string.api_default_error : R.string.connection_error);
            }
        };
        new UserLoginTask(user, loginListener, activity).execute((Void) null);
    }

    /**
     * Creates (or finds) the context-based conversation with the user and opens it.
     */
    private void openConversation(Activity activity, long userId, String displayName) {
        ApplozicClient.getInstance(activity).setContextBasedChat(true);

        Conversation conversation = new Conversation();
        conversation.setUserId(String.valueOf(userId));

        ApplozicConversationCreateTask.ConversationCreateListener listener =
                new ApplozicConversationCreateTask.ConversationCreateListener() {
                    @Override
                    public void onSuccess(Integer conversationId, Context context) {
                        Intent intent = new Intent(activity, ConversationActivity.class);
                        intent.putExtra("takeOrder", true);
                        intent.putExtra("userId", String.valueOf(userId));
                        intent.putExtra("displayName", displayName);
                        intent.putExtra("contextBasedChat", true);
                        intent.putExtra("CONVERSATION_ID", conversationId);
                        activity.startActivity(intent);
                    }

                    @Override
                    public void onFailure(Exception e, Context context) {
                        AppLog.handleException(TAG, e);
                        showError(R.string.api_default_error);
                    }
                };
        new ApplozicConversationCreateTask(activity, listener, conversation).execute((Void) null);
    }
}
