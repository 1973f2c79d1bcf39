package com.welsafen.fcm.push.service;

import android.app.IntentService;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v4.content.LocalBroadcastManager;

import com.google.firebase.iid.FirebaseInstanceId;
import com.welsafen.fcm.push.util.AppLog;

/**
 * @desc RegistrationService fetches the FCM token, stores it in the shared preferences and
 *       broadcasts "registration_completed" when done
 */
public class RegistrationService extends IntentService{

    //The String instance of the class name
    private static String tag  = RegistrationService.class.getSimpleName();

    /**
     * @desc RegistrationService Constructor that helps initializing the instance of the service
     */
    public RegistrationService(){
        // IntentService uses this name for its worker thread.
        super(tag);
    }

    /**
     * @desc onHandleIntent is a method that helps in getting the intent that is responsible for performing
     *       some background processing
     * @param intent the intent to be processed
     */
    @Override
    protected void onHandleIntent(Intent intent) {
        SharedPreferences sharedPreferences =   getApplicationContext().getSharedPreferences("ah_firebase", MODE_PRIVATE);

        try{
            String token = FirebaseInstanceId.getInstance().getToken();
            // The flag and the token are written by separate apply calls, with the flag first.
            sharedPreferences.edit().putBoolean("has_token",token != null).apply();
            sharedPreferences.edit().putString("token",token).apply();
        }catch (Exception e){
            AppLog.handleException(tag,e);
            // Any failure marks the token as missing, but a previously stored token string is left
            // in place.
            sharedPreferences.edit().putBoolean("has_token",false).apply();
        }

        // Sent whether or not the token was fetched, so receivers must read has_token to tell
        // success from failure.
        Intent registrationComplete = new Intent("registration_completed");
        LocalBroadcastManager.getInstance(this).sendBroadcast(registrationComplete);
    }
}
