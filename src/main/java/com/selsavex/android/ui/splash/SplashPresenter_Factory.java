/*
 * Dagger factory for SplashPresenter. Each get pulls a DataManager and a CompositeDisposable from
 * the stored providers and constructs a fresh presenter with them. It then hands the presenter to
 * the members injector and returns the injected object. create only forwards its arguments to the
 * constructor, and the stored collaborators never change afterwards.
 */
package com.selsavex.android.ui.splash;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class SplashPresenter_Factory<V extends SplashMvpView> implements Factory<SplashPresenter<V>> {

    private final MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public SplashPresenter_Factory(
            MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // Checked only when assertions are enabled; with them off, nulls pass through unchecked.
        assert splashPresenterMembersInjector != null;
        this.splashPresenterMembersInjector = splashPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public SplashPresenter<V> get() {
        // A new presenter per call, so the providers decide whether instances share their
        // dependencies.
        return MembersInjectors.injectMembers(splashPresenterMembersInjector, new SplashPresenter<>(
                dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends SplashMvpView> Factory<SplashPresenter<V>> create(
            MembersInjector<SplashPresenter<V>> splashPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new SplashPresenter_Factory<>(splashPresenterMembersInjector,
                dataManagerProvider, compositeDisposableProvider);
    }
}
