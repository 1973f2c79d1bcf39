/*
 * Supplies a BottomNavigationMvpPresenter: get() pulls a BottomNavigationPresenter from the stored
 * provider, passes it through ActivityModule.provideBottomNavigationPresenter and returns the
 * result typed as the interface; no instance is kept, so a repeated get() repeats the whole chain.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.navigationbottom.BottomNavigationMvpPresenter;
import com.selsavex.android.ui.navigationbottom.BottomNavigationMvpView;
import com.selsavex.android.ui.navigationbottom.BottomNavigationPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideBottomNavigationPresenterFactory
        implements Factory<BottomNavigationMvpPresenter<BottomNavigationMvpView>> {

    private final ActivityModule module;

    private final Provider<BottomNavigationPresenter<BottomNavigationMvpView>> presenterProvider;

    public ActivityModule_ProvideBottomNavigationPresenterFactory(
            ActivityModule module,
            Provider<BottomNavigationPresenter<BottomNavigationMvpView>> presenterProvider) {
        // These asserts guard only builds run with assertions on; without them a null argument
        // shows up as a NullPointerException in get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public BottomNavigationMvpPresenter<BottomNavigationMvpView> get() {
        // Preconditions.checkNotNull rejects a null from the module method with this message, so
        // injected fields never receive null.
        return Preconditions.checkNotNull(
                module.provideBottomNavigationPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<BottomNavigationMvpPresenter<BottomNavigationMvpView>> create(
            ActivityModule module,
            Provider<BottomNavigationPresenter<BottomNavigationMvpView>> presenterProvider) {
        return new ActivityModule_ProvideBottomNavigationPresenterFactory(module, presenterProvider);
    }
}
