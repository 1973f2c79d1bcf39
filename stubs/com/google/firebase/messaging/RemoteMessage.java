// Stand-in for Firebase's com.google.firebase.messaging.RemoteMessage (the served build is AndroidX-based,
// see FirebaseApp): a push message, made from the Bundle of its fields; getFrom() is its sender.
package com.google.firebase.messaging;

import android.os.Bundle;

public class RemoteMessage {

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }
}
