/*
 * Supplies the presenter to a RateUsDialog by field injection. injectMembers writes one presenter
 * taken from the provider into the dialog's package-private field, which is why this class sits in
 * the dialog's package.
 */
package com.selsavex.android.ui.rating;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RateUsDialog_MembersInjector implements MembersInjector<RateUsDialog> {

    private final Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider;

    public RateUsDialog_MembersInjector(
            Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider) {
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
    }

    public static MembersInjector<RateUsDialog> create(
            Provider<RatingDialogMvpPresenter<RatingDialogMvpView>> mPresenterProvider) {
        return new RateUsDialog_MembersInjector(mPresenterProvider);
    }

    @Override
    public void injectMembers(RateUsDialog instance) {
        // A null dialog fails at once with a NullPointerException instead of inside the
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.mPresenter = mPresenterProvider.get();
    }
}
