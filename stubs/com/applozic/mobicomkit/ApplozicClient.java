// Stand-in for the Applozic chat SDK's com.applozic.mobicomkit.ApplozicClient (the SDK is not served by
// any registry here and its chat service can't be reached): the client settings, kept in
// SharedPreferences.
package com.applozic.mobicomkit;

import android.content.Context;
import android.content.SharedPreferences;

public class ApplozicClient {

    private static final String PREFS = "applozic_client";
    private static final String KEY_CONTEXT_BASED_CHAT = "contextBasedChat";

    private final SharedPreferences preferences;

    private ApplozicClient(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static ApplozicClient getInstance(Context context) {
        return new ApplozicClient(context);
    }

    public ApplozicClient setContextBasedChat(boolean enable) {
        preferences.edit().putBoolean(KEY_CONTEXT_BASED_CHAT, enable).apply();
        return this;
    }

    public boolean isContextBasedChat() {
        return preferences.getBoolean(KEY_CONTEXT_BASED_CHAT, false);
    }
}
