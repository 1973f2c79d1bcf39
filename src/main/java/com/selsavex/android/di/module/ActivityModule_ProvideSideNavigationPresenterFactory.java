/*
 * Supplies the side navigation presenter. Each get() call takes a SideNavigationPresenter from
 * presenterProvider, passes it to ActivityModule.provideSideNavigationPresenter, and returns what
 * the module gives back, typed as SideNavigationMvpPresenter.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.navigationmenu.SideNavigationMvpPresenter;
import com.selsavex.android.ui.navigationmenu.SideNavigationMvpView;
import com.selsavex.android.ui.navigationmenu.SideNavigationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSideNavigationPresenterFactory implements Factory<SideNavigationMvpPresenter<SideNavigationMvpView>> {
  private final ActivityModule module;

  /**
   * Source of the concrete presenter. It is called once per get(), never at construction, so
   * creating the factory does not build a presenter.
   */
  private final Provider<SideNavigationPresenter<SideNavigationMvpView>>
      presenterProvider;

  public ActivityModule_ProvideSideNavigationPresenterFactory(ActivityModule module, Provider<SideNavigationPresenter<SideNavigationMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public SideNavigationMvpPresenter<SideNavigationMvpView> get() {  
    // The null check turns a null module result into a NullPointerException with this message, so
    // the return value is never null.
    return Preconditions.checkNotNull(
        module.provideSideNavigationPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static entry point equivalent to the constructor.
   */
  public static Factory<SideNavigationMvpPresenter<SideNavigationMvpView>> create(ActivityModule module, Provider<SideNavigationPresenter<SideNavigationMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideSideNavigationPresenterFactory(module, presenterProvider);
  }
}
