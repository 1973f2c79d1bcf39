/*
 * Fills BaseActivity.mPresenter from a provider. injectMembers rejects a null activity and then
 * assigns one provider result. The static injectMPresenter makes the same assignment without the
 * null check.
 */
package com.selsavex.android.ui.base;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {

    private final Provider<BasePresenter<MvpView>> mPresenterProvider;

    public BaseActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BaseActivity> create(
            Provider<BasePresenter<MvpView>> mPresenterProvider) {
        return new BaseActivity_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so a later injection may receive a different
        // presenter unless the provider is scoped.
        instance.mPresenter = mPresenterProvider.get();
    }

    public static void injectMPresenter(
            BaseActivity instance, Provider<BasePresenter<MvpView>> mPresenterProvider) {
        instance.mPresenter = mPresenterProvider.get();
    }
}
