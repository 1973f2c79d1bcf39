/*
 * Hands out the request tab presenter. get() fetches a RequestTabPresenter from presenterProvider,
 * passes it to ActivityModule.provideRequestTabPresenter, and returns the non-null result under
 * the RequestTabMvpPresenter interface.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.requests.RequestTabMvpPresenter;
import com.selsavex.android.ui.requests.RequestTabMvpView;
import com.selsavex.android.ui.requests.RequestTabPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRequestTabPresenterFactory implements Factory<RequestTabMvpPresenter<RequestTabMvpView>> {
  private final ActivityModule module;

  private final Provider<RequestTabPresenter<RequestTabMvpView>>
      presenterProvider;

  /**
   * The module is the object whose provideRequestTabPresenter does the final conversion. The
   * provider supplies the concrete presenter it receives.
   */
  public ActivityModule_ProvideRequestTabPresenterFactory(ActivityModule module, Provider<RequestTabPresenter<RequestTabMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RequestTabMvpPresenter<RequestTabMvpView> get() {  
    // A null return from the module method becomes a NullPointerException carrying this message,
    // instead of a null presenter.
    return Preconditions.checkNotNull(
        module.provideRequestTabPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestTabMvpPresenter<RequestTabMvpView>> create(ActivityModule module, Provider<RequestTabPresenter<RequestTabMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideRequestTabPresenterFactory(module, presenterProvider);
  }
}
