/*
 * Provides a PrivacyPolicyMvpPresenter by feeding the PrivacyPolicyPresenter from
 * presenterProvider into ActivityModule.providePrivacyPolicySetup. The constructor records both
 * references, and create() forwards to it. get() does the lookup and the module call each time it
 * is invoked and keeps no result.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.privacypolicy.PrivacyPolicyMvpPresenter;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyMvpView;
import com.selsavex.android.ui.privacypolicy.PrivacyPolicyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvidePrivacyPolicySetupFactory
        implements Factory<PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView>> {

    private final ActivityModule module;

    /**
     * The source of the concrete presenter, passed as the module method's only argument.
     */
    private final Provider<PrivacyPolicyPresenter<PrivacyPolicyMvpView>> presenterProvider;

    public ActivityModule_ProvidePrivacyPolicySetupFactory(
            ActivityModule module,
            Provider<PrivacyPolicyPresenter<PrivacyPolicyMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView> get() {
        // A null return is rejected with a NullPointerException and the message below rather than
        // passed on.
        return Preconditions.checkNotNull(
                module.providePrivacyPolicySetup(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<PrivacyPolicyMvpPresenter<PrivacyPolicyMvpView>> create(
            ActivityModule module,
            Provider<PrivacyPolicyPresenter<PrivacyPolicyMvpView>> presenterProvider) {
        return new ActivityModule_ProvidePrivacyPolicySetupFactory(module, presenterProvider);
    }
}
