// Stand-in for the Applozic chat SDK's MobiComUserPreference (the SDK is not served by any registry here
// and its chat service can't be reached): the chat user of this device, kept in SharedPreferences.
// UserLoginTask writes it, PushNotificationTask adds the push token, UserLogoutTask clears it.
package com.applozic.mobicomkit.api.account.user;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class MobiComUserPreference {

    private static final String PREFS = "applozic_user";
    private static final String KEY_USER_ID = "userId";
    private static final String KEY_USER_TYPE_ID = "userTypeId";
    private static final String KEY_EMAIL = "email";
    private static final String KEY_CONTACT_NUMBER = "contactNumber";
    private static final String KEY_DISPLAY_NAME = "displayName";
    private static final String KEY_IMAGE_LINK = "imageLink";
    private static final String KEY_DEVICE_KEY = "deviceKey";
    private static final String KEY_PUSH_TOKEN = "pushNotificationId";

    private final SharedPreferences preferences;

    private MobiComUserPreference(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    public static MobiComUserPreference getInstance(Context context) {
        return new MobiComUserPreference(context);
    }

    /** True once a login gave this device its registration key. */
    public boolean isRegistered() {
        return !TextUtils.isEmpty(preferences.getString(KEY_DEVICE_KEY, null));
    }

    /** True while a chat user is stored. */
    public boolean isLoggedIn() {
        return !TextUtils.isEmpty(preferences.getString(KEY_USER_ID, null));
    }

    void storeUser(User user) {
        preferences.edit()
                .putString(KEY_USER_ID, user.userId)
                .putString(KEY_USER_TYPE_ID, user.userTypeId == null ? null : String.valueOf(user.userTypeId))
                .putString(KEY_EMAIL, user.email)
                .putString(KEY_CONTACT_NUMBER, user.contactNumber)
                .putString(KEY_DISPLAY_NAME, user.displayName)
                .putString(KEY_IMAGE_LINK, user.imageLink)
                .putString(KEY_DEVICE_KEY, UUID.randomUUID().toString())
                .apply();
    }

    void storePushNotificationId(String pushNotificationId) {
        preferences.edit().putString(KEY_PUSH_TOKEN, pushNotificationId).apply();
    }

    void clear() {
        preferences.edit().clear().apply();
    }
}
