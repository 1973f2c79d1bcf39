/*
 * Supplies a SplashMvpPresenter by asking presenterProvider for a SplashPresenter and passing it
 * to ActivityModule.provideSplashPresenter. The constructor stores both references, and create()
 * forwards to it. get() redoes the provider lookup and the module call each time.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.splash.SplashMvpPresenter;
import com.selsavex.android.ui.splash.SplashMvpView;
import com.selsavex.android.ui.splash.SplashPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSplashPresenterFactory
        implements Factory<SplashMvpPresenter<SplashMvpView>> {

    private final ActivityModule module;

    private final Provider<SplashPresenter<SplashMvpView>> presenterProvider;

    public ActivityModule_ProvideSplashPresenterFactory(
            ActivityModule module,
            Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
        // These null checks are asserts only, so they have no effect with assertions off.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SplashMvpPresenter<SplashMvpView> get() {
        // A null result throws a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideSplashPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SplashMvpPresenter<SplashMvpView>> create(
            ActivityModule module,
            Provider<SplashPresenter<SplashMvpView>> presenterProvider) {
        return new ActivityModule_ProvideSplashPresenterFactory(module, presenterProvider);
    }
}
