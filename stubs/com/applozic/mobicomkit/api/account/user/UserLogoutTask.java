// Stand-in for the Applozic chat SDK's UserLogoutTask (the SDK is not served by any registry here and
// its chat service can't be reached). execute() clears this device's chat user from
// MobiComUserPreference; the listener is called afterwards on the main thread, through the main looper,
// as an AsyncTask's onPostExecute would be.
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserLogoutTask {

    public interface TaskListener {
        void onSuccess(Context context);

        void onFailure(Exception exception);
    }

    private final TaskListener taskListener;
    private final Context context;

    public UserLogoutTask(TaskListener listener, Context context) {
        this.taskListener = listener;
        this.context = context;
    }

    public void execute(Void... params) {
        MobiComUserPreference.getInstance(context).clear();
        new Handler(Looper.getMainLooper()).post(() -> taskListener.onSuccess(context));
    }
}
