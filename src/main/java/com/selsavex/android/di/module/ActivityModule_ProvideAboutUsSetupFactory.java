/*
 * Dagger factory that produces the about-us presenter interface: each get() asks presenterProvider
 * for a concrete AboutUsPresenter and passes it through ActivityModule.provideAboutUsSetup. No
 * instance is cached here, so every get() yields whatever the provider and module return.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.aboutus.AboutUsMvpPresenter;
import com.selsavex.android.ui.aboutus.AboutUsMvpView;
import com.selsavex.android.ui.aboutus.AboutUsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAboutUsSetupFactory
        implements Factory<AboutUsMvpPresenter<AboutUsMvpView>> {

    private final ActivityModule module;

    private final Provider<AboutUsPresenter<AboutUsMvpView>> presenterProvider;

    public ActivityModule_ProvideAboutUsSetupFactory(
            ActivityModule module,
            Provider<AboutUsPresenter<AboutUsMvpView>> presenterProvider) {
        // These asserts only run when assertions are enabled; otherwise a null module is stored
        // and fails later inside get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AboutUsMvpPresenter<AboutUsMvpView> get() {
        // A null from the module method throws a NullPointerException with this message instead of
        // being handed to the caller.
        return Preconditions.checkNotNull(
                module.provideAboutUsSetup(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static creator is equivalent to calling the constructor, but its result is typed as the
     * Factory interface.
     */
    public static Factory<AboutUsMvpPresenter<AboutUsMvpView>> create(
            ActivityModule module,
            Provider<AboutUsPresenter<AboutUsMvpView>> presenterProvider) {
        return new ActivityModule_ProvideAboutUsSetupFactory(module, presenterProvider);
    }
}
