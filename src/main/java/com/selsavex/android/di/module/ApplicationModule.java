/*
 * Holds the Application passed in at construction and hands out app-wide objects from it. The same
 * Application serves as both Context and Application, a fixed preference name string is returned,
 * and each of the three helper methods passes its concrete argument back typed as its interface.
 */
package com.selsavex.android.di.module;

import android.app.Application;
import android.content.Context;

import com.selsavex.android.data.AppDataManager;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.network.ApiHelper;
import com.selsavex.android.data.network.AppApiHelper;
import com.selsavex.android.data.network.prefs.AppPreferencesHelper;
import com.selsavex.android.data.network.prefs.PreferencesHelper;

public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application app) {
        mApplication = app;
    }

    /**
     * Returns the stored Application itself, so this Context lives as long as the application and
     * is not tied to any single screen.
     */
    Context provideContext() {
        return mApplication;
    }

    Application provideApplication() {
        return mApplication;
    }

    String providePreferenceName() {
        return "jia_android_pref";
    }

    /**
     * No wrapping is done: the AppApiHelper received is returned unchanged, only viewed as an
     * ApiHelper.
     */
    ApiHelper provideApiHelper(AppApiHelper appApiHelper) {
        return appApiHelper;
    }

    DataManager provideDataManager(AppDataManager appDataManager) {
        return appDataManager;
    }

    PreferencesHelper providePreferencesHelper(AppPreferencesHelper appPreferencesHelper) {
        return appPreferencesHelper;
    }
}
