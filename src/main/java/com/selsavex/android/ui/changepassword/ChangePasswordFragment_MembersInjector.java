/*
 * Dagger members injector that fills the fragment's mPresenter field from a provider. create wraps
 * the provider, and each injectMembers call asks the provider for a presenter and writes it into
 * the field. That direct write from the same package needs the field to be non-private. A null
 * fragment is rejected with a NullPointerException before the provider is asked.
 */
package com.selsavex.android.ui.changepassword;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class ChangePasswordFragment_MembersInjector implements MembersInjector<ChangePasswordFragment> {
    private final Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider;

    public ChangePasswordFragment_MembersInjector(Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<ChangePasswordFragment> create(Provider<ChangePasswordMvpPresenter<ChangePasswordMvpView>> mPresenterProvider) {
        return new ChangePasswordFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(ChangePasswordFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            ((ChangePasswordFragment) instance).mPresenter = mPresenterProvider.get();
        }
    }
}
