/*
 * Builds LoginPresenter instances for Dagger. Each get() call takes a DataManager and a
 * CompositeDisposable from the providers, constructs a new presenter and then runs the members
 * injector on it before returning it. create is the static entry point that wraps the three
 * dependencies.
 */
package com.selsavex.android.ui.login;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class LoginPresenter_Factory<V extends LoginMvpView> implements Factory<LoginPresenter<V>> {

    private final MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public LoginPresenter_Factory(
            MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored and fails later in get().
        assert loginPresenterMembersInjector != null;
        this.loginPresenterMembersInjector = loginPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public LoginPresenter<V> get() {
        // No instance is cached: each call yields a fresh presenter with freshly provided
        // dependencies, and field injection runs after construction.
        return MembersInjectors.injectMembers(loginPresenterMembersInjector, new LoginPresenter<>(
                dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends LoginMvpView> Factory<LoginPresenter<V>> create(
            MembersInjector<LoginPresenter<V>> loginPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new LoginPresenter_Factory<>(loginPresenterMembersInjector,
                dataManagerProvider, compositeDisposableProvider);
    }
}
