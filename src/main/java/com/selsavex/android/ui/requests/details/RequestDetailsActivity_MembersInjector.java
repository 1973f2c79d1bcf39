/*
 * Fills in the presenter dependencies of a RequestDetailsActivity from two Dagger providers.
 * create or the constructor stores the providers. injectMembers then hands the first provider to
 * the base-activity injector and sets the activity's own mPresenter from the second.
 */
package com.selsavex.android.ui.requests.details;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestDetailsActivity_MembersInjector
    implements MembersInjector<RequestDetailsActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<RequestDetailsMvpPresenter<RequestDetailsMvpView>> mRequestPresenterProvider;

  public RequestDetailsActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<RequestDetailsMvpPresenter<RequestDetailsMvpView>> mRequestPresenterProvider) {
    // These asserts reject null providers only when the JVM runs with assertions enabled;
    // otherwise a null provider is stored as is.
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert mRequestPresenterProvider != null;
    this.mRequestPresenterProvider = mRequestPresenterProvider;
  }

  public static MembersInjector<RequestDetailsActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<RequestDetailsMvpPresenter<RequestDetailsMvpView>> mRequestPresenterProvider) {
    return new RequestDetailsActivity_MembersInjector(mPresenterProvider, mRequestPresenterProvider);
  }

  @Override
  public void injectMembers(RequestDetailsActivity instance) {
    // A null activity fails fast here, before either injection step runs.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = mRequestPresenterProvider.get();
  }
}
