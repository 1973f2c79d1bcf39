package com.welsafen.fcm.push;

import android.app.Application;

/**
 * @desc FcmLibApp is the Application class that helps in creating an instance here
 */
public class FcmLibApp extends Application{

    //The reference to the application
    private static FcmLibApp sInstance;

    /**
     * @desc FcmLibApp constructor that initializes the instance here
     */
    public FcmLibApp(){
        super();
        // Set during construction, before onCreate runs. The platform creates one Application per
        // process.
        sInstance = this;
    }
}
