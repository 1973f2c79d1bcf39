/*
 * Connects Facebook and Google sign-in to one SocialLoginResult listener held in a static field.
 * Set it with setSocialResultListeners before any result arrives, because every report calls it
 * without a null check. For Google, the caller passes the sign-in result intent; the account
 * details are read, the client is signed out if connected, and code 2 is reported. For Facebook, a
 * successful login triggers an async Graph "me" request. That reports id, email, picture URL and
 * name with code 3, or all-null details with code 3.
 */
package com.selsavex.android.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.AccessToken;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.GraphRequest;
import com.facebook.login.LoginManager;
import com.facebook.login.LoginResult;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.gson.Gson;
import com.selsavex.android.data.model.social.SocialLoginDetails;
import com.selsavex.android.data.model.social.SocialLoginResult;

import java.util.Arrays;

import org.json.JSONException;

public class SocialUtils {

    private static final String TAG = SocialUtils.class.getSimpleName();
    /**
     * A single static slot, so the most recent listener set receives every later result.
     */
    private static SocialLoginResult socialLoginResultInterFace;
    private static FaceBookCallBackListener faceBookCallBackListener;

    static {
        // One callback instance is shared by all Facebook logins and registered again on each
        // call.
        faceBookCallBackListener = new FaceBookCallBackListener();
    }

    private SocialUtils() {
    }

    public static void setSocialResultListeners(SocialLoginResult socialLoginResult) {
        SocialUtils.socialLoginResultInterFace = socialLoginResult;
    }

    private static SocialLoginResult getSocialResultListener() {
        return socialLoginResultInterFace;
    }


    public static void doFacebookLogin(Activity fragment, CallbackManager callbackManager) {
        LoginManager.getInstance().logInWithReadPermissions(fragment, Arrays.asList("public_profile", "email"));
        // The callback fires only once the CallbackManager is fed the activity result.
        LoginManager.getInstance().registerCallback(callbackManager, faceBookCallBackListener);
    }


    public static void getGPlusProfileDetails(GoogleApiClient mGoogleApiClient, Intent data) {
        GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
        // A failed or cancelled Google sign-in reports nothing to the listener.
        if (result.isSuccess()) {
            GoogleSignInAccount acct = result.getSignInAccount();

            // The assert only runs when assertions are enabled; otherwise a null account fails at
            // getId with a NullPointerException.
            assert acct != null;

            String id = acct.getId();
            String emailId = acct.getEmail();
            String name = acct.getDisplayName();
            // A missing photo Uri becomes the text "null".
            String personPhoto = String.valueOf(acct.getPhotoUrl());

            AppLog.Log(TAG, "google _id=" + id);
            AppLog.Log(TAG, "google email_id=" + emailId);
            AppLog.Log(TAG, "google personPhoto=" + personPhoto);
            AppLog.Log(TAG, "google name=" + name);

            // calling signout() after getting details
            if (mGoogleApiClient.isConnected()) {
                // Details are already copied, so the report below goes out whether or not sign-out
                // happens.
                GooglePlusUtils.googleSignOut(mGoogleApiClient);
            }

            // Google results carry code 2, Facebook ones code 3.
            getSocialResultListener().socialLoginResult(new SocialLoginDetails(id, emailId, personPhoto, name, 2));

        }
    }

    static class FaceBookCallBackListener implements FacebookCallback<LoginResult> {
        private FaceBookCallBackListener() {
        }

        @Override
        public void onSuccess(LoginResult loginResult) {

            AppLog.Log("fb loginResult", new Gson().toJson(loginResult));
            getProfileDetails();
        }

        private static void getProfileDetails() {

            // Uses the access token left current by the successful login.
            final GraphRequest request = GraphRequest.newMeRequest(AccessToken.getCurrentAccessToken(), (object, response) -> {
                try {
                    AppLog.Log("fb graph response", response.getRawResponse());
                    AppLog.Log("fb graph result", new Gson().toJson(object));

                    // A null object or one without "id" gives all-null details, the same report as
                    // a JSON error.
                    if (object != null && object.has("id")) {
                        String id;
                        String mUserName;
                        String emailId;

                        id = object.getString("id");
                        mUserName = object.getString("name");
                        // getString throws when a field is absent, for example when email was not
                        // granted. The catch below then reports all-null details with code 3.
                        emailId = object.getString("email");

                        AppLog.Log("fb emailId", emailId);

                        // Only builds the picture URL from the id; no image request is made here.
                        String profileImageUrl = "https://graph.facebook.com/" + id + "/picture?type=large";

                        getSocialResultListener().socialLoginResult(new SocialLoginDetails(id, emailId, profileImageUrl, mUserName, 3));

                    } else {
                        getSocialResultListener().socialLoginResult(new SocialLoginDetails(null, null, null, null, 3));
                    }

                } catch (JSONException e) {
                    AppLogger.e(TAG, e);
                    AppLog.handleException("fb exception", e);
                    getSocialResultListener().socialLoginResult(new SocialLoginDetails(null, null, null, null, 3));
                }
            });

            Bundle parameters = new Bundle();
            // Of the requested fields, only id, name and email are read in the callback.
            parameters.putString("fields", "id,name,email,first_name,last_name,birthday,location");
            request.setParameters(parameters);
            // Runs in the background; onSuccess returns before the listener hears anything.
            request.executeAsync();
        }

        @Override
        public void onCancel() {
        }

        @Override
        public void onError(FacebookException error) {
            // Errors go only to AppLog; like a cancel, the listener receives no report.
            AppLog.handleException(TAG, error);
        }
    }

}
