/*
 * Produces a LoginMvpPresenter bound to LoginMvpView by giving presenterProvider's LoginPresenter
 * to ActivityModule.provideLoginPresenter. The constructor and create() only store the module and
 * provider. Every get() call performs the provider lookup and the module call afresh.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.login.LoginMvpPresenter;
import com.selsavex.android.ui.login.LoginMvpView;
import com.selsavex.android.ui.login.LoginPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLoginPresenterFactory
        implements Factory<LoginMvpPresenter<LoginMvpView>> {

    private final ActivityModule module;

    /**
     * Whether this yields new or shared LoginPresenter objects depends on the provider.
     */
    private final Provider<LoginPresenter<LoginMvpView>> presenterProvider;

    public ActivityModule_ProvideLoginPresenterFactory(
            ActivityModule module,
            Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LoginMvpPresenter<LoginMvpView> get() {
        // A null result throws a NullPointerException with this message, so no injection site
        // receives null.
        return Preconditions.checkNotNull(
                module.provideLoginPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LoginMvpPresenter<LoginMvpView>> create(
            ActivityModule module,
            Provider<LoginPresenter<LoginMvpView>> presenterProvider) {
        return new ActivityModule_ProvideLoginPresenterFactory(module, presenterProvider);
    }
}
