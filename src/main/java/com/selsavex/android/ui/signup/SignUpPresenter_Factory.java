/*
 * Dagger factory that builds a new SignUpPresenter on each get call. It takes a DataManager and a
 * CompositeDisposable from their providers and passes them to the constructor. It then runs the
 * members injector on the new presenter before returning it. The three collaborators are fixed
 * when the factory is constructed, and create is a static shortcut to the constructor.
 */
package com.selsavex.android.ui.signup;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SignUpPresenter_Factory<V extends SignUpMvpView> implements Factory<SignUpPresenter<V>> {

    private final MembersInjector<SignUpPresenter<V>> signUpPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SignUpPresenter_Factory(
            MembersInjector<SignUpPresenter<V>> signUpPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts run only when Java assertions are enabled; otherwise a null argument is
        // stored as is.
        assert signUpPresenterMembersInjector != null;
        this.signUpPresenterMembersInjector = signUpPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public SignUpPresenter<V> get() {
        // Both providers are asked again on every call, so whether presenters share a DataManager
        // or CompositeDisposable is up to those providers.
        return MembersInjectors.injectMembers(signUpPresenterMembersInjector, new SignUpPresenter<>(
                dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends SignUpMvpView> Factory<SignUpPresenter<V>> create(
            MembersInjector<SignUpPresenter<V>> signUpPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SignUpPresenter_Factory<>(signUpPresenterMembersInjector,
                dataManagerProvider, compositeDisposableProvider);
    }
}
