/*
 * Builds an AppPreferencesHelper from a context and a preference file name, pulling both from
 * their providers on each get() and returning a new helper every time; the component wraps this in
 * a DoubleCheck-memoized PreferencesHelper binding, so the app keeps one.
 */
package com.selsavex.android.data.network.prefs;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppPreferencesHelper_Factory implements Factory<AppPreferencesHelper> {

    private final Provider<Context> contextProvider;

    private final Provider<String> prefFileNameProvider;

    public AppPreferencesHelper_Factory(
            Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
        assert contextProvider != null;
        this.contextProvider = contextProvider;
        assert prefFileNameProvider != null;
        this.prefFileNameProvider = prefFileNameProvider;
    }

    @Override
    public AppPreferencesHelper get() {
        // The context is fetched before the file name, matching the constructor's parameter order.
        return new AppPreferencesHelper(contextProvider.get(), prefFileNameProvider.get());
    }

    public static Factory<AppPreferencesHelper> create(
            Provider<Context> contextProvider, Provider<String> prefFileNameProvider) {
        return new AppPreferencesHelper_Factory(contextProvider, prefFileNameProvider);
    }
}
