/*
 * Stateless single-instance factory; every get() builds a new AppApiHelper, and the component
 * caches the first through DoubleCheck.
 */
package com.selsavex.android.data.network;

import dagger.internal.Factory;

public enum AppApiHelper_Factory implements Factory<AppApiHelper> {
    INSTANCE;

    @Override
    public AppApiHelper get() {
        return new AppApiHelper();
    }

    public static Factory<AppApiHelper> create() {
        return INSTANCE;
    }
}
