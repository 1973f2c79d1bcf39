package com.welsafen.fcm.push;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.welsafen.fcm.push.interfaces.FcmListener;
import com.welsafen.fcm.push.service.RegistrationService;

/**
 * @desc FcmManager starts the FCM registration and hands the device token to the registered
 *       listener once RegistrationService has stored it
 */
public class FcmManager {

    //The broadcast RegistrationService sends when it is done
    private static final String REGISTRATION_COMPLETED = "registration_completed";

    //The preferences RegistrationService writes the token to
    private static final String PREF_NAME = "ah_firebase";

    private static FcmManager sInstance;

    private final Context mContext;

    private FcmListener mListener;

    private final BroadcastReceiver mRegistrationReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // The broadcast comes whether or not a token was fetched; has_token tells which.
            SharedPreferences preferences = mContext.getSharedPreferences(PREF_NAME, Context.MODE_PRIVATE);
            if (mListener != null && preferences.getBoolean("has_token", false)) {
                mListener.onDeviceRegistered(preferences.getString("token", null));
            }
        }
    };

    private FcmManager(Context context) {
        mContext = context.getApplicationContext();
    }

    /**
     * @desc getInstance returns the one manager of the process
     * @param context any context; its application context is kept
     */
    public static synchronized FcmManager getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FcmManager(context);
        }
        return sInstance;
    }

    /**
     * @desc registerListener keeps the listener and starts the registration; the listener hears
     *       onDeviceRegistered(token) when it completes
     * @param listener the listener
     */
    public void registerListener(FcmListener listener) {
        mListener = listener;
        LocalBroadcastManager broadcastManager = LocalBroadcastManager.getInstance(mContext);
        // Registered once at a time, so a second registerListener does not double the callback.
        broadcastManager.unregisterReceiver(mRegistrationReceiver);
        broadcastManager.registerReceiver(mRegistrationReceiver, new IntentFilter(REGISTRATION_COMPLETED));
        mContext.startService(new Intent(mContext, RegistrationService.class));
    }

    /**
     * @desc unRegisterListener stops the callbacks to the listener
     */
    public void unRegisterListener() {
        LocalBroadcastManager.getInstance(mContext).unregisterReceiver(mRegistrationReceiver);
        mListener = null;
    }

    /**
     * @desc subscribeTopic subscribes the device to the app's topic
     */
    public void subscribeTopic() {
        // No-op: the app names no topic and the Firebase in use offers no topic subscription.
    }
}
