/*
 * Supplies a ChooseDistrictsMvpPresenter for ChooseDistrictsMvpView by passing the
 * ChooseDistrictsPresenter from presenterProvider to ActivityModule.provideDistrictsSetup. The
 * constructor records both dependencies, and create() is a static shortcut to it. get() performs
 * the lookup and the module call anew each time.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.requests.districts.ChooseDistrictsMvpPresenter;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsMvpView;
import com.selsavex.android.ui.requests.districts.ChooseDistrictsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDistrictsSetupFactory
        implements Factory<ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView>> {

    private final ActivityModule module;

    private final Provider<ChooseDistrictsPresenter<ChooseDistrictsMvpView>> presenterProvider;

    public ActivityModule_ProvideDistrictsSetupFactory(
            ActivityModule module,
            Provider<ChooseDistrictsPresenter<ChooseDistrictsMvpView>> presenterProvider) {
        // These asserts guard construction only when the JVM runs with assertions on; otherwise
        // they have no effect.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView> get() {
        // Rejects a null return from provideDistrictsSetup with a NullPointerException, so callers
        // never receive null.
        return Preconditions.checkNotNull(
                module.provideDistrictsSetup(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChooseDistrictsMvpPresenter<ChooseDistrictsMvpView>> create(
            ActivityModule module,
            Provider<ChooseDistrictsPresenter<ChooseDistrictsMvpView>> presenterProvider) {
        return new ActivityModule_ProvideDistrictsSetupFactory(module, presenterProvider);
    }
}
