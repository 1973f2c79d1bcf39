/*
 * Provides the request list presenter. Each get() takes a RequestListPresenter from
 * presenterProvider, lets ActivityModule.provideRequestListPresenter return it as a
 * RequestListMvpPresenter, and rejects a null result with NullPointerException.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.requests.allrequest.RequestListMvpPresenter;
import com.selsavex.android.ui.requests.allrequest.RequestListMvpView;
import com.selsavex.android.ui.requests.allrequest.RequestListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRequestListPresenterFactory implements Factory<RequestListMvpPresenter<RequestListMvpView>> {
  private final ActivityModule module;

  private final Provider<RequestListPresenter<RequestListMvpView>>
      presenterProvider;

  /**
   * Both references are stored directly and kept for the factory's lifetime, so every later get()
   * uses this same module and provider.
   */
  public ActivityModule_ProvideRequestListPresenterFactory(ActivityModule module, Provider<RequestListPresenter<RequestListMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RequestListMvpPresenter<RequestListMvpView> get() {  
    // presenterProvider.get() runs before the module method. Any exception thrown while creating
    // the presenter therefore surfaces here, before the null check is reached.
    return Preconditions.checkNotNull(
        module.provideRequestListPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<RequestListMvpPresenter<RequestListMvpView>> create(ActivityModule module, Provider<RequestListPresenter<RequestListMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideRequestListPresenterFactory(module, presenterProvider);
  }
}
