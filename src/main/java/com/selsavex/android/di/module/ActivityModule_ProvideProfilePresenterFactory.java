/*
 * Produces a ProfileMvpPresenter for ProfileMvpView by taking a ProfilePresenter from
 * presenterProvider and returning ActivityModule.provideProfilePresenter applied to it. The
 * constructor and create() only capture the module and provider, and get() does the work on each
 * call.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.profile.ProfileMvpPresenter;
import com.selsavex.android.ui.profile.ProfileMvpView;
import com.selsavex.android.ui.profile.ProfilePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideProfilePresenterFactory
        implements Factory<ProfileMvpPresenter<ProfileMvpView>> {

    private final ActivityModule module;

    private final Provider<ProfilePresenter<ProfileMvpView>> presenterProvider;

    public ActivityModule_ProvideProfilePresenterFactory(
            ActivityModule module,
            Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
        // These checks run only with assertions enabled.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ProfileMvpPresenter<ProfileMvpView> get() {
        // There is no caching here: two get() calls mean two provider lookups and two module
        // calls. A null result throws a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideProfilePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ProfileMvpPresenter<ProfileMvpView>> create(
            ActivityModule module,
            Provider<ProfilePresenter<ProfileMvpView>> presenterProvider) {
        return new ActivityModule_ProvideProfilePresenterFactory(module, presenterProvider);
    }
}
