/*
 * Provides the terms of use presenter. get() obtains a TermsOfUsePresenter from presenterProvider,
 * runs it through ActivityModule.provideTermsOfUseSetup, and returns the result as a
 * TermsOfUseMvpPresenter once it is confirmed non-null.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.terms.TermsOfUseMvpPresenter;
import com.selsavex.android.ui.terms.TermsOfUseMvpView;
import com.selsavex.android.ui.terms.TermsOfUsePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTermsOfUseSetupFactory implements Factory<TermsOfUseMvpPresenter<TermsOfUseMvpView>> {
  private final ActivityModule module;

  private final Provider<TermsOfUsePresenter<TermsOfUseMvpView>>
      presenterProvider;

  /**
   * Neither argument is copied. The factory keeps these exact references for every later get().
   */
  public ActivityModule_ProvideTermsOfUseSetupFactory(ActivityModule module, Provider<TermsOfUsePresenter<TermsOfUseMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public TermsOfUseMvpPresenter<TermsOfUseMvpView> get() {  
    // The order is provider first, then module, then the null check. A null from the module raises
    // NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideTermsOfUseSetup(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<TermsOfUseMvpPresenter<TermsOfUseMvpView>> create(ActivityModule module, Provider<TermsOfUsePresenter<TermsOfUseMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideTermsOfUseSetupFactory(module, presenterProvider);
  }
}
