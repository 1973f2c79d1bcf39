// Stand-in for Firebase's com.google.firebase.FirebaseApp. The served Firebase builds (firebase-iid /
// firebase-messaging 20.x) are AndroidX-based: their androidx.core resources clash with the support
// library's in the app's resource build, and they pull Google Play services 17 beside the app's 16. As the
// real one, the default app must be initialised with the application's context (the real one does it from
// a content provider, which no build here merges into the manifest) before FirebaseInstanceId is used.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {

    private static FirebaseApp sDefault;

    private final Context applicationContext;

    private FirebaseApp(Context applicationContext) {
        this.applicationContext = applicationContext;
    }

    public static synchronized FirebaseApp initializeApp(Context context) {
        if (sDefault == null) {
            sDefault = new FirebaseApp(context.getApplicationContext());
        }
        return sDefault;
    }

    public static synchronized FirebaseApp getInstance() {
        if (sDefault == null) {
            throw new IllegalStateException("Default FirebaseApp is not initialized in this process. "
                    + "Make sure to call FirebaseApp.initializeApp(Context) first.");
        }
        return sDefault;
    }

    public Context getApplicationContext() {
        return applicationContext;
    }
}
