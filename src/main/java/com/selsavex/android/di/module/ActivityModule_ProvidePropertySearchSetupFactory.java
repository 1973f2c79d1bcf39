/*
 * Supplies the property search presenter by asking presenterProvider for a concrete
 * PropertySearchPresenter and handing it to ActivityModule.providePropertySearchSetup, which
 * returns it typed as PropertySearchMvpPresenter. The module and provider are fixed at
 * construction, and each get() call repeats both the provider lookup and the module call.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.propertysearch.PropertySearchMvpPresenter;
import com.selsavex.android.ui.propertysearch.PropertySearchMvpView;
import com.selsavex.android.ui.propertysearch.PropertySearchPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePropertySearchSetupFactory implements Factory<PropertySearchMvpPresenter<PropertySearchMvpView>> {
  private final ActivityModule module;

  private final Provider<PropertySearchPresenter<PropertySearchMvpView>>
      presenterProvider;

  public ActivityModule_ProvidePropertySearchSetupFactory(ActivityModule module, Provider<PropertySearchPresenter<PropertySearchMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public PropertySearchMvpPresenter<PropertySearchMvpView> get() {  
    // The provider is asked first and its result goes straight into the module method. If the
    // module returns null, checkNotNull throws NullPointerException with this message, so callers
    // never receive null.
    return Preconditions.checkNotNull(
        module.providePropertySearchSetup(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PropertySearchMvpPresenter<PropertySearchMvpView>> create(ActivityModule module, Provider<PropertySearchPresenter<PropertySearchMvpView>> presenterProvider) {  
    return new ActivityModule_ProvidePropertySearchSetupFactory(module, presenterProvider);
  }
}
