// Stand-in for the Applozic chat SDK's ApplozicConversationCreateTask (the SDK is not served by any
// registry here and its chat service can't be reached). execute() creates the conversation locally: it
// takes the next conversation id of this device (kept in SharedPreferences) for the logged-in chat user;
// the listener is called afterwards on the main thread, through the main looper, as an AsyncTask's
// onPostExecute would be.
package com.applozic.mobicomkit.uiwidgets.async;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;

import com.applozic.mobicomkit.api.account.user.MobiComUserPreference;
import com.applozic.mobicommons.people.channel.Conversation;

public class ApplozicConversationCreateTask {

    public interface ConversationCreateListener {
        void onSuccess(Integer conversationId, Context context);

        void onFailure(Exception e, Context context);
    }

    private static final String PREFS = "applozic_conversations";
    private static final String KEY_LAST_ID = "lastConversationId";

    private final Context context;
    private final ConversationCreateListener listener;
    private final Conversation conversation;

    public ApplozicConversationCreateTask(Context context, ConversationCreateListener listener,
                                          Conversation conversation) {
        this.context = context;
        this.listener = listener;
        this.conversation = conversation;
    }

    public void execute(Void... params) {
        Handler mainHandler = new Handler(Looper.getMainLooper());
        if (!MobiComUserPreference.getInstance(context).isLoggedIn()) {
            mainHandler.post(() -> listener.onFailure(
                    new IllegalStateException("no chat user is logged in"), context));
            return;
        }
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        int conversationId = preferences.getInt(KEY_LAST_ID, 0) + 1;
        preferences.edit()
                .putInt(KEY_LAST_ID, conversationId)
                .putString("conversation_" + conversationId + "_userId", conversation.getUserId())
                .apply();
        mainHandler.post(() -> listener.onSuccess(conversationId, context));
    }
}
