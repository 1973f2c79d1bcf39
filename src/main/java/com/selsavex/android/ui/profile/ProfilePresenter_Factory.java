/*
 * Dagger factory for ProfilePresenter. get() constructs a presenter from a DataManager and a
 * CompositeDisposable drawn from the two providers, then hands it to the members injector, so any
 * field injection happens after the constructor. The static create method is how the generated
 * component obtains the factory.
 */
package com.selsavex.android.ui.profile;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ProfilePresenter_Factory<V extends ProfileMvpView> implements Factory<ProfilePresenter<V>> {

    private final MembersInjector<ProfilePresenter<V>> profilePresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ProfilePresenter_Factory(
            MembersInjector<ProfilePresenter<V>> profilePresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // Java assertions are off unless enabled, so in a normal run these lines do not stop a
        // null provider; the null only surfaces when get() uses it.
        assert profilePresenterMembersInjector != null;
        this.profilePresenterMembersInjector = profilePresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ProfilePresenter<V> get() {
        // The providers are asked on every call, so each presenter gets whatever instances they
        // hand out at that moment.
        return MembersInjectors.injectMembers(profilePresenterMembersInjector, new ProfilePresenter<>(
                dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends ProfileMvpView> Factory<ProfilePresenter<V>> create(
            MembersInjector<ProfilePresenter<V>> profilePresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ProfilePresenter_Factory<>(profilePresenterMembersInjector,
                dataManagerProvider, compositeDisposableProvider);
    }
}
