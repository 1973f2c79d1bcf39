/*
 * Wires the providers once in initialize() and hands out the DataManager through getDataManager();
 * MvpApp builds it with an ApplicationModule and keeps it in a field. Each provider is built from
 * ones assigned before it: context and preference name feed the AppPreferencesHelper factory, that
 * feeds the PreferencesHelper binding, AppApiHelper feeds the ApiHelper binding, and all three
 * feed AppDataManager behind the DataManager binding.
 */
package com.selsavex.android.di.component;

import android.content.Context;

import com.selsavex.android.MvpApp;
import com.selsavex.android.data.AppDataManager;
import com.selsavex.android.data.AppDataManager_Factory;
import com.selsavex.android.data.DataManager;
import com.selsavex.android.data.network.ApiHelper;
import com.selsavex.android.data.network.AppApiHelper_Factory;
import com.selsavex.android.data.network.prefs.AppPreferencesHelper;
import com.selsavex.android.data.network.prefs.AppPreferencesHelper_Factory;
import com.selsavex.android.data.network.prefs.PreferencesHelper;
import com.selsavex.android.di.module.ApplicationModule;
import com.selsavex.android.di.module.ApplicationModule_ProvideApiHelperFactory;
import com.selsavex.android.di.module.ApplicationModule_ProvideContextFactory;
import com.selsavex.android.di.module.ApplicationModule_ProvideDataManagerFactory;
import com.selsavex.android.di.module.ApplicationModule_ProvidePreferenceNameFactory;
import com.selsavex.android.di.module.ApplicationModule_ProvidePreferencesHelperFactory;

import dagger.internal.DoubleCheck;
import dagger.internal.MembersInjectors;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Holds the application-wide objects. The data manager and the two helpers behind it are
 * memoized with DoubleCheck, so the whole app shares one DataManager per component.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * Not wrapped in DoubleCheck, so every get() asks the module's provideContext again.
   */
  private Provider<Context> provideContextProvider;

  private Provider<String> providePreferenceNameProvider;

  private Provider<AppPreferencesHelper> appPreferencesHelperProvider;

  private Provider<PreferencesHelper> providePreferencesHelperProvider;

  private Provider<ApiHelper> provideApiHelperProvider;

  private Provider<AppDataManager> appDataManagerProvider;

  private Provider<DataManager> provideDataManagerProvider;

  private DaggerApplicationComponent(Builder builder) {
    assert builder != null;
    initialize(builder);
  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * The assignment order matters: each create() call reads fields set above it, and moving one up
   * would pass a null provider.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    this.provideContextProvider =
        ApplicationModule_ProvideContextFactory.create(builder.applicationModule);

    this.providePreferenceNameProvider =
        ApplicationModule_ProvidePreferenceNameFactory.create(builder.applicationModule);

    this.appPreferencesHelperProvider =
        AppPreferencesHelper_Factory.create(provideContextProvider, providePreferenceNameProvider);

    // DoubleCheck returns the first value it gets for every later call, locking so that concurrent
    // first calls still yield one instance.
    this.providePreferencesHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvidePreferencesHelperFactory.create(
                builder.applicationModule, appPreferencesHelperProvider));

    this.provideApiHelperProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideApiHelperFactory.create(
                builder.applicationModule, AppApiHelper_Factory.create()));

    // Unwrapped; within this component its only reader is the memoized DataManager binding below,
    // so one AppDataManager is built.
    this.appDataManagerProvider =
        AppDataManager_Factory.create(
            provideContextProvider, providePreferencesHelperProvider, provideApiHelperProvider);

    this.provideDataManagerProvider =
        DoubleCheck.provider(
            ApplicationModule_ProvideDataManagerFactory.create(
                builder.applicationModule, appDataManagerProvider));
  }

  /**
   * MvpApp has no injected fields, so there is nothing to set.
   */
  @Override
  public void inject(MvpApp mvpApp) {
    MembersInjectors.<MvpApp>noOp().injectMembers(mvpApp);
  }

  @Override
  public DataManager getDataManager() {
    // The first call builds the AppDataManager, which in turn creates the preferences and API
    // helpers; later calls return the same object.
    return provideDataManagerProvider.get();
  }

  public static final class Builder {
    private ApplicationModule applicationModule;

    private Builder() {}

    public ApplicationComponent build() {
      // A component without its module cannot create any provider, so build() fails fast with an
      // IllegalStateException naming the module class.
      if (applicationModule == null) {
        throw new IllegalStateException(
            ApplicationModule.class.getCanonicalName() + " must be set");
      }
      return new DaggerApplicationComponent(this);
    }

    public Builder applicationModule(ApplicationModule applicationModule) {
      // checkNotNull throws NullPointerException right here for a null module, before build() is
      // reached.
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }
  }
}
