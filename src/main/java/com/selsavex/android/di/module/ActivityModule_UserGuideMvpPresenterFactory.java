/*
 * Supplies the user guide presenter. Each get() asks presenterProvider for a UserGuidePresenter,
 * passes it to ActivityModule.userGuideMvpPresenter, and returns the module's result typed as
 * UserGuideMvpPresenter, rejecting null.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.guide.UserGuideMvpPresenter;
import com.selsavex.android.ui.guide.UserGuideMvpView;
import com.selsavex.android.ui.guide.UserGuidePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_UserGuideMvpPresenterFactory implements Factory<UserGuideMvpPresenter<UserGuideMvpView>> {
  private final ActivityModule module;

  private final Provider<UserGuidePresenter<UserGuideMvpView>>
      presenterProvider;

  /**
   * The asserts guard against null arguments only when assertions are enabled. Without them, a
   * null is caught only when get() dereferences it.
   */
  public ActivityModule_UserGuideMvpPresenterFactory(ActivityModule module, Provider<UserGuidePresenter<UserGuideMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public UserGuideMvpPresenter<UserGuideMvpView> get() {  
    // The module method here is userGuideMvpPresenter, not a provide-prefixed name. The null
    // message still triggers on any null it returns.
    return Preconditions.checkNotNull(
        module.userGuideMvpPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserGuideMvpPresenter<UserGuideMvpView>> create(ActivityModule module, Provider<UserGuidePresenter<UserGuideMvpView>> presenterProvider) {  
    return new ActivityModule_UserGuideMvpPresenterFactory(module, presenterProvider);
  }
}
