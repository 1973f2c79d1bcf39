/*
 * Supplies a ChangePasswordMvpPresenter bound to ChangePasswordMvpView by asking presenterProvider
 * for a concrete ChangePasswordPresenter and passing it to
 * ActivityModule.provideChangePasswordPresenter. The constructor only stores the two
 * collaborators, and create() is a static route to it. get() does all the work and caches nothing,
 * so it repeats both calls every time it runs.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.changepassword.ChangePasswordMvpPresenter;
import com.selsavex.android.ui.changepassword.ChangePasswordMvpView;
import com.selsavex.android.ui.changepassword.ChangePasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChangePasswordPresenterFactory
        implements Factory<ChangePasswordMvpPresenter<ChangePasswordMvpView>> {

    private final ActivityModule module;

    private final Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider;

    public ActivityModule_ProvideChangePasswordPresenterFactory(
            ActivityModule module,
            Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
        // These asserts run only when the JVM has assertions enabled. With them off, a null module
        // or provider is stored and fails later in get() with a NullPointerException.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChangePasswordMvpPresenter<ChangePasswordMvpView> get() {
        // A null result from the module method throws a NullPointerException with this message
        // instead of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideChangePasswordPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChangePasswordMvpPresenter<ChangePasswordMvpView>> create(
            ActivityModule module,
            Provider<ChangePasswordPresenter<ChangePasswordMvpView>> presenterProvider) {
        return new ActivityModule_ProvideChangePasswordPresenterFactory(module, presenterProvider);
    }
}
