package com.selsavex.android;

import com.facebook.FacebookSdk;
import com.google.firebase.FirebaseApp;
import com.selsavex.android.di.component.ApplicationComponent;
import com.selsavex.android.di.component.DaggerApplicationComponent;
import com.selsavex.android.di.module.ApplicationModule;
import com.selsavex.android.utils.AppLogger;
import com.welsafen.fcm.push.FcmLibApp;

import org.greenrobot.eventbus.EventBus;

/**
 * The application: builds the application component (one DataManager for the whole app) and sets
 * up the libraries the screens use at run time.
 */
public class MvpApp extends FcmLibApp {

    private static MvpApp sInstance;

    private ApplicationComponent mApplicationComponent;

    public static MvpApp getInstance() {
        return sInstance;
    }

    /**
     * The app's event bus is EventBus's default one, which every screen posts to and registers on.
     */
    public static EventBus getBus() {
        return EventBus.getDefault();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;

        mApplicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this)).build();
        mApplicationComponent.inject(this);

        AppLogger.init();

        // Facebook login (SocialUtils) needs the SDK initialised with the app id.
        FacebookSdk.setApplicationId(getString(R.string.facebook_app_id));
        FacebookSdk.sdkInitialize(this);

        // FCM registration (RegistrationService) reads the token through the default FirebaseApp.
        FirebaseApp.initializeApp(this);
    }

    public ApplicationComponent getComponent() {
        return mApplicationComponent;
    }
}
