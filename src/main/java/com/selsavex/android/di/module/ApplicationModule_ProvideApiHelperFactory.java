/*
 * Binds ApiHelper at application level: get() takes an AppApiHelper from appApiHelperProvider and
 * returns what ApplicationModule.provideApiHelper makes of it, rejecting null. create() wraps the
 * constructor, which only stores the module and provider.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.data.network.ApiHelper;
import com.selsavex.android.data.network.AppApiHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideApiHelperFactory implements Factory<ApiHelper> {

    private final ApplicationModule module;

    private final Provider<AppApiHelper> appApiHelperProvider;

    public ApplicationModule_ProvideApiHelperFactory(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
        assert module != null;
        this.module = module;
        assert appApiHelperProvider != null;
        this.appApiHelperProvider = appApiHelperProvider;
    }

    @Override
    public ApiHelper get() {
        // Nothing is cached here, so each get() calls the provider and the module again. A null
        // result throws a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideApiHelper(appApiHelperProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ApiHelper> create(ApplicationModule module, Provider<AppApiHelper> appApiHelperProvider) {
        return new ApplicationModule_ProvideApiHelperFactory(module, appApiHelperProvider);
    }
}
