/*
 * Provides a HomeMvpPresenter for HomeMvpView: get() pulls a HomePresenter from presenterProvider,
 * passes it to ActivityModule.provideHomePresenter and returns the non-null result. The module and
 * provider are fixed at construction, and create() is a static wrapper around the constructor.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.home.HomeMvpPresenter;
import com.selsavex.android.ui.home.HomeMvpView;
import com.selsavex.android.ui.home.HomePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideHomePresenterFactory
        implements Factory<HomeMvpPresenter<HomeMvpView>> {

    private final ActivityModule module;

    private final Provider<HomePresenter<HomeMvpView>> presenterProvider;

    public ActivityModule_ProvideHomePresenterFactory(
            ActivityModule module,
            Provider<HomePresenter<HomeMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public HomeMvpPresenter<HomeMvpView> get() {
        // Each call repeats the provider lookup and the module call. A null result throws a
        // NullPointerException with the message below.
        return Preconditions.checkNotNull(
                module.provideHomePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<HomeMvpPresenter<HomeMvpView>> create(
            ActivityModule module,
            Provider<HomePresenter<HomeMvpView>> presenterProvider) {
        return new ActivityModule_ProvideHomePresenterFactory(module, presenterProvider);
    }
}
