/*
 * Fills the injected fields of ChooseDistrictsActivity from two providers, first the base
 * activity's presenter through BaseActivity_MembersInjector and then this screen's mPresenter.
 * create is the static entry point that wraps the providers, and injectMembers does the work when
 * the activity component's inject runs in onCreate.
 */
package com.selsavex.android.ui.requests.districts;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChooseDistrictsActivity_MembersInjector
    implements MembersInjector<ChooseDistrictsActivity> {
  private final Provider<BasePresenter<MvpView>> basePresenterProvider;

  private final Provider<ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView>>
      chooseDistrictsPresenterProvider;

  public ChooseDistrictsActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> basePresenterProvider,
      Provider<ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView>> chooseDistrictsPresenterProvider) {
    // These null checks are Java asserts, so they only run when assertions are enabled.
    assert basePresenterProvider != null;
    this.basePresenterProvider = basePresenterProvider;
    assert chooseDistrictsPresenterProvider != null;
    this.chooseDistrictsPresenterProvider = chooseDistrictsPresenterProvider;
  }

  public static MembersInjector<ChooseDistrictsActivity> create(
      Provider<BasePresenter<MvpView>> basePresenterProvider,
      Provider<ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView>>
          chooseDistrictsPresenterProvider) {
    return new ChooseDistrictsActivity_MembersInjector(
        basePresenterProvider, chooseDistrictsPresenterProvider);
  }

  @Override
  public void injectMembers(ChooseDistrictsActivity instance) {
    // A null instance is rejected up front rather than failing later on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base class fields are filled before the subclass field, and each call asks the provider for
    // the presenter again.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider);
    instance.mPresenter = chooseDistrictsPresenterProvider.get();
  }
}
