/*
 * Provides a SignUpMvpPresenter bound to SignUpMvpView: get() takes a SignUpPresenter from
 * presenterProvider, hands it to ActivityModule.provideSignUpPresenter and returns the non-null
 * result. The two references are fixed at construction, and create() is the static route to the
 * constructor.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.signup.SignUpMvpPresenter;
import com.selsavex.android.ui.signup.SignUpMvpView;
import com.selsavex.android.ui.signup.SignUpPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideSignUpPresenterFactory
        implements Factory<SignUpMvpPresenter<SignUpMvpView>> {

    private final ActivityModule module;

    private final Provider<SignUpPresenter<SignUpMvpView>> presenterProvider;

    public ActivityModule_ProvideSignUpPresenterFactory(
            ActivityModule module,
            Provider<SignUpPresenter<SignUpMvpView>> presenterProvider) {
        // These checks are enforced only when assertions are enabled at runtime.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public SignUpMvpPresenter<SignUpMvpView> get() {
        // Each call repeats the provider and module calls. A null result throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideSignUpPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<SignUpMvpPresenter<SignUpMvpView>> create(
            ActivityModule module,
            Provider<SignUpPresenter<SignUpMvpView>> presenterProvider) {
        return new ActivityModule_ProvideSignUpPresenterFactory(module, presenterProvider);
    }
}
