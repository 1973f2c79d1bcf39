/*
 * Creates an AppDataManager from a context, a PreferencesHelper and an ApiHelper supplied by three
 * providers, and does so anew on every get() with no caching of its own;
 * DaggerApplicationComponent reaches it only through a DoubleCheck-wrapped DataManager binding,
 * which keeps the first instance.
 */
package com.selsavex.android.data;

import android.content.Context;

import com.selsavex.android.data.network.ApiHelper;
import com.selsavex.android.data.network.prefs.PreferencesHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppDataManager_Factory implements Factory<AppDataManager> {

    private final Provider<Context> contextProvider;

    private final Provider<PreferencesHelper> preferencesHelperProvider;

    private final Provider<ApiHelper> apiHelperProvider;

    public AppDataManager_Factory(
            Provider<Context> contextProvider,
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<ApiHelper> apiHelperProvider) {
        // These checks run only when assertions are enabled; otherwise a null provider surfaces as
        // a NullPointerException in get().
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert preferencesHelperProvider != null;
        this.preferencesHelperProvider = preferencesHelperProvider;
        assert apiHelperProvider != null;
        this.apiHelperProvider = apiHelperProvider;
    }

    @Override
    public AppDataManager get() {
        // Arguments are fetched in constructor order: context, then preferences helper, then API
        // helper.
        return new AppDataManager(
                contextProvider.get(), preferencesHelperProvider.get(), apiHelperProvider.get());
    }

    public static Factory<AppDataManager> create(
            Provider<Context> contextProvider,
            Provider<PreferencesHelper> preferencesHelperProvider,
            Provider<ApiHelper> apiHelperProvider) {
        return new AppDataManager_Factory(contextProvider, preferencesHelperProvider, apiHelperProvider);
    }
}
