/*
 * Provides the DataManager binding by passing the AppDataManager from appDataManagerProvider to
 * ApplicationModule.provideDataManager and returning the non-null result. The constructor only
 * stores these two references, and create() calls it. get() repeats the lookup and the module call
 * each time.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.data.AppDataManager;
import com.selsavex.android.data.DataManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvideDataManagerFactory implements Factory<DataManager> {

    private final ApplicationModule module;

    private final Provider<AppDataManager> appDataManagerProvider;

    public ApplicationModule_ProvideDataManagerFactory(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
        assert module != null;
        this.module = module;
        assert appDataManagerProvider != null;
        this.appDataManagerProvider = appDataManagerProvider;
    }

    @Override
    public DataManager get() {
        // A null from provideDataManager throws a NullPointerException with this message rather
        // than being injected.
        return Preconditions.checkNotNull(
                module.provideDataManager(appDataManagerProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<DataManager> create(ApplicationModule module, Provider<AppDataManager> appDataManagerProvider) {
        return new ApplicationModule_ProvideDataManagerFactory(module, appDataManagerProvider);
    }
}
