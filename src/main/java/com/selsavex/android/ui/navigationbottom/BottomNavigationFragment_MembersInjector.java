/*
 * Dagger members injector that sets the fragment's package-visible mPresenter field from a
 * provider. That field therefore cannot be private.
 */
package com.selsavex.android.ui.navigationbottom;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomNavigationFragment_MembersInjector
        implements MembersInjector<BottomNavigationFragment> {
    private final Provider<BottomNavigationMvpPresenter<BottomNavigationMvpView>> mPresenterProvider;

    public BottomNavigationFragment_MembersInjector(
            Provider<BottomNavigationMvpPresenter<BottomNavigationMvpView>> mPresenterProvider) {
        // Checked only when the JVM runs with assertions enabled.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<BottomNavigationFragment> create(
            Provider<BottomNavigationMvpPresenter<BottomNavigationMvpView>> mPresenterProvider) {
        return new BottomNavigationFragment_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(BottomNavigationFragment instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call asks the provider again, so whether the fragment gets a shared or a fresh
        // presenter depends on the provider's scope.
        instance.mPresenter = mPresenterProvider.get();
    }
}
