/*
 * Gives out a ForgotPasswordMvpPresenter by passing presenterProvider's ForgotPasswordPresenter to
 * ActivityModule.provideForgotPasswordSetup. The constructor only stores its two arguments, and
 * create() forwards to it. get() runs the provider and then the module method every time, with no
 * caching of its own.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.forgotpassword.ForgotPasswordMvpPresenter;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordMvpView;
import com.selsavex.android.ui.forgotpassword.ForgotPasswordPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideForgotPasswordSetupFactory
        implements Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> {

    private final ActivityModule module;

    private final Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider;

    public ActivityModule_ProvideForgotPasswordSetupFactory(
            ActivityModule module,
            Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
        // These checks are enforced only with assertions enabled. Otherwise a null module or
        // provider surfaces later as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ForgotPasswordMvpPresenter<ForgotPasswordMvpView> get() {
        // A null return throws a NullPointerException with this message instead of being handed to
        // the injection site.
        return Preconditions.checkNotNull(
                module.provideForgotPasswordSetup(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ForgotPasswordMvpPresenter<ForgotPasswordMvpView>> create(
            ActivityModule module,
            Provider<ForgotPasswordPresenter<ForgotPasswordMvpView>> presenterProvider) {
        return new ActivityModule_ProvideForgotPasswordSetupFactory(module, presenterProvider);
    }
}
