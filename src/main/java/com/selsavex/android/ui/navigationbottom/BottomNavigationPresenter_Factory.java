/*
 * Dagger factory that builds a new BottomNavigationPresenter on every get call, taking the data
 * manager and disposable container from its providers. It then runs the members injector over the
 * new instance before returning it. Each get therefore produces a separate presenter unless a
 * scoped provider wraps this factory.
 */
package com.selsavex.android.ui.navigationbottom;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class BottomNavigationPresenter_Factory<V extends BottomNavigationMvpView>
        implements Factory<BottomNavigationPresenter<V>> {
    private final MembersInjector<BottomNavigationPresenter<V>>
            bottomNavigationPresenterMembersInjector;

    private final Provider<DataManager> dataManagerProvider;

    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BottomNavigationPresenter_Factory(
            MembersInjector<BottomNavigationPresenter<V>> bottomNavigationPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These null checks run only when assertions are enabled; otherwise a null provider
        // surfaces later as a NullPointerException in get.
        assert bottomNavigationPresenterMembersInjector != null;
        this.bottomNavigationPresenterMembersInjector = bottomNavigationPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public BottomNavigationPresenter<V> get() {
        // Constructor injection happens first, then field and method injection through the members
        // injector. The call returns that same instance.
        return MembersInjectors.injectMembers(
                bottomNavigationPresenterMembersInjector,
                new BottomNavigationPresenter<V>(
                        dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    /**
     * Static entry point for wiring code. It behaves exactly like the constructor.
     */
    public static <V extends BottomNavigationMvpView> Factory<BottomNavigationPresenter<V>> create(
            MembersInjector<BottomNavigationPresenter<V>> bottomNavigationPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BottomNavigationPresenter_Factory<V>(
                bottomNavigationPresenterMembersInjector,
                dataManagerProvider,
                compositeDisposableProvider);
    }
}
