/*
 * Produces the PreferencesHelper binding from an AppPreferencesHelper. Each get() asks the
 * provider for an AppPreferencesHelper, passes it to ApplicationModule.providePreferencesHelper
 * and returns the result, throwing when that result is null.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.data.network.prefs.AppPreferencesHelper;
import com.selsavex.android.data.network.prefs.PreferencesHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidePreferencesHelperFactory implements Factory<PreferencesHelper> {

    private final ApplicationModule module;

    private final Provider<AppPreferencesHelper> appPreferencesHelperProvider;

    public ApplicationModule_ProvidePreferencesHelperFactory(ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        assert module != null;
        this.module = module;
        assert appPreferencesHelperProvider != null;
        this.appPreferencesHelperProvider = appPreferencesHelperProvider;
    }

    @Override
    public PreferencesHelper get() {
        // The provider is read on every call. Whether callers share one helper therefore depends
        // on how that provider is scoped, not on this class.
        return Preconditions.checkNotNull(
                module.providePreferencesHelper(appPreferencesHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PreferencesHelper> create(ApplicationModule module, Provider<AppPreferencesHelper> appPreferencesHelperProvider) {
        return new ApplicationModule_ProvidePreferencesHelperFactory(module, appPreferencesHelperProvider);
    }
}
