/*
 * Exposes the request details presenter under its interface type. get() asks presenterProvider for
 * a RequestDetailsPresenter, passes it to ActivityModule.provideRequestDetailsPresenter, and
 * checks that the result is not null before returning it.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.requests.details.RequestDetailsMvpPresenter;
import com.selsavex.android.ui.requests.details.RequestDetailsMvpView;
import com.selsavex.android.ui.requests.details.RequestDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRequestDetailsPresenterFactory implements Factory<RequestDetailsMvpPresenter<RequestDetailsMvpView>> {
  private final ActivityModule module;

  /**
   * Consulted anew on every get() call. Whether the same presenter instance comes back each time
   * depends on how this provider is set up, not on this class.
   */
  private final Provider<RequestDetailsPresenter<RequestDetailsMvpView>>
      presenterProvider;

  public ActivityModule_ProvideRequestDetailsPresenterFactory(ActivityModule module, Provider<RequestDetailsPresenter<RequestDetailsMvpView>> presenterProvider) {  
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public RequestDetailsMvpPresenter<RequestDetailsMvpView> get() {  
    return Preconditions.checkNotNull(
        module.provideRequestDetailsPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Same as constructing the factory directly with these arguments.
   */
  public static Factory<RequestDetailsMvpPresenter<RequestDetailsMvpView>> create(ActivityModule module, Provider<RequestDetailsPresenter<RequestDetailsMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideRequestDetailsPresenterFactory(module, presenterProvider);
  }
}
