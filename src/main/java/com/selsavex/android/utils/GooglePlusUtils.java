/*
 * Thin wrappers over the Google Sign-In API: one builds the sign-in intent for the given client,
 * the other requests sign-out and ignores the result status.
 */
package com.selsavex.android.utils;

import android.content.Intent;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.common.api.GoogleApiClient;

public class GooglePlusUtils {

    public static Intent googleSignIn(GoogleApiClient mGoogleApiClient) {
       return Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
    }

    public static void googleSignOut(GoogleApiClient mGoogleApiClient) {
        Auth.GoogleSignInApi.signOut(mGoogleApiClient).setResultCallback(status -> {
        });
    }


}
