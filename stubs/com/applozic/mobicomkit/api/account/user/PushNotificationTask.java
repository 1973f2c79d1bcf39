// Stand-in for the Applozic chat SDK's PushNotificationTask (the SDK is not served by any registry here
// and its chat service can't be reached). execute() stores the push token with this device's chat user
// (a registered user is needed); the listener is called afterwards on the main thread, through the main
// looper, as an AsyncTask's onPostExecute would be.
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.applozic.mobicomkit.api.account.register.RegistrationResponse;

public class PushNotificationTask {

    public interface TaskListener {
        void onSuccess(RegistrationResponse registrationResponse);

        void onFailure(RegistrationResponse registrationResponse, Exception exception);
    }

    private final String pushNotificationId;
    private final TaskListener taskListener;
    private final Context context;

    public PushNotificationTask(String pushNotificationId, TaskListener listener, Context context) {
        this.pushNotificationId = pushNotificationId;
        this.taskListener = listener;
        this.context = context;
    }

    public void execute(Void... params) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        MobiComUserPreference preference = MobiComUserPreference.getInstance(context);
        if (!preference.isRegistered()) {
            mainHandler.post(() -> taskListener.onFailure(null,
                    new IllegalStateException("no chat user is registered on this device")));
            return;
        }
        preference.storePushNotificationId(pushNotificationId);
        RegistrationResponse response = new RegistrationResponse();
        mainHandler.post(() -> taskListener.onSuccess(response));
    }
}
