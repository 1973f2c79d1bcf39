/*
 * Dagger members injector for ChooseLocationActivity that fills two presenter fields: the one
 * declared by BaseActivity, through that class's injector, and this activity's typed mPresenter.
 */
package com.selsavex.android.ui.requests.location;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseLocationActivity_MembersInjector implements MembersInjector<ChooseLocationActivity> {
  private final Provider<BasePresenter<MvpView>> mPresenterProvider;

  private final Provider<ChooseLocationPresenter<ChooseLocationMvpView>>
      chooseLocationPresenterProvider;

  /**
   * The asserts check for null providers only when assertions are enabled.
   */
  public ChooseLocationActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<ChooseLocationPresenter<ChooseLocationMvpView>> chooseLocationPresenterProvider) {
    assert mPresenterProvider != null;
    this.mPresenterProvider = mPresenterProvider;
    assert chooseLocationPresenterProvider != null;
    this.chooseLocationPresenterProvider = chooseLocationPresenterProvider;
  }

  public static MembersInjector<ChooseLocationActivity> create(
      Provider<BasePresenter<MvpView>> mPresenterProvider,
      Provider<ChooseLocationPresenter<ChooseLocationMvpView>> chooseLocationPresenterProvider) {
    return new ChooseLocationActivity_MembersInjector(
        mPresenterProvider, chooseLocationPresenterProvider);
  }

  /**
   * A null activity is refused with NullPointerException. The base field is filled first, then
   * this class's field, each from its own provider.
   */
  @Override
  public void injectMembers(ChooseLocationActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mPresenter = chooseLocationPresenterProvider.get();
  }
}
