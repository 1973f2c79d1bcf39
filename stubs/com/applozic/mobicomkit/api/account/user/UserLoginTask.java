// Stand-in for the Applozic chat SDK's UserLoginTask (the SDK is not served by any registry here and its
// chat service can't be reached). execute() does the local part of the login at once: the given user
// becomes this device's chat user in MobiComUserPreference (then isRegistered() and isLoggedIn() are
// true). The listener is called afterwards on the main thread, through the main looper, as an AsyncTask's
// onPostExecute would be.
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;

public class UserLoginTask {

    public interface TaskListener {
        void onSuccess(RegistrationResponse registrationResponse, Context context);

        void onFailure(RegistrationResponse registrationResponse, Exception exception);
    }

    private final User user;
    private final TaskListener taskListener;
    private final Context context;

    public UserLoginTask(User user, TaskListener listener, Context context) {
        this.user = user;
        this.taskListener = listener;
        this.context = context;
    }

    public void execute(Void... params) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (user == null || TextUtils.isEmpty(user.userId)) {
            mainHandler.post(() -> taskListener.onFailure(null,
                    new IllegalArgumentException("a chat user needs a user id")));
            return;
        }
        MobiComUserPreference.getInstance(context).storeUser(user);
        RegistrationResponse response = new RegistrationResponse();
        mainHandler.post(() -> taskListener.onSuccess(response, context));
    }
}
