/*
 * Builds AboutUsPresenter instances for the injection graph. get pulls a DataManager and a
 * CompositeDisposable from their providers and constructs the presenter with them. It then runs
 * the members injector over the new object before returning it. create is the static entry point
 * and forwards its three arguments to the constructor.
 */
package com.selsavex.android.ui.aboutus;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AboutUsPresenter_Factory<V extends AboutUsMvpView> implements Factory<AboutUsPresenter<V>> {

    private final MembersInjector<AboutUsPresenter<V>> aboutUsPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AboutUsPresenter_Factory(
            MembersInjector<AboutUsPresenter<V>> aboutUsPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts run only when assertions are enabled; otherwise a null provider is stored
        // and fails later, inside get.
        assert aboutUsPresenterMembersInjector != null;
        this.aboutUsPresenterMembersInjector = aboutUsPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AboutUsPresenter<V> get() {
        // Constructor injection happens first and field injection second, so injected fields are
        // not yet set while the constructor runs.
        return MembersInjectors.injectMembers(aboutUsPresenterMembersInjector, new AboutUsPresenter<>(
                dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends AboutUsMvpView> Factory<AboutUsPresenter<V>> create(
            MembersInjector<AboutUsPresenter<V>> aboutUsPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AboutUsPresenter_Factory<>(aboutUsPresenterMembersInjector,
                dataManagerProvider, compositeDisposableProvider);
    }
}
