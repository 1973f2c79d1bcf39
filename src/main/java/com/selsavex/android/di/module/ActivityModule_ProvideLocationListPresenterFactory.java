/*
 * Supplies a LocationListMvpPresenter by asking presenterProvider for a LocationListPresenter and
 * handing it to ActivityModule.provideLocationListPresenter. Both collaborators are captured once
 * in final fields. get() repeats the lookup and the module call on every invocation, and create()
 * lets callers build the factory without calling the constructor directly.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.requests.location.LocationListMvpPresenter;
import com.selsavex.android.ui.requests.location.LocationListMvpView;
import com.selsavex.android.ui.requests.location.LocationListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideLocationListPresenterFactory
        implements Factory<LocationListMvpPresenter<LocationListMvpView>> {

    private final ActivityModule module;

    private final Provider<LocationListPresenter<LocationListMvpView>> presenterProvider;

    public ActivityModule_ProvideLocationListPresenterFactory(
            ActivityModule module,
            Provider<LocationListPresenter<LocationListMvpView>> presenterProvider) {
        // These null checks are asserts, so they run only with assertions enabled.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public LocationListMvpPresenter<LocationListMvpView> get() {
        // The provider's result is the module method's only argument. If null comes back, a
        // NullPointerException with this message is thrown.
        return Preconditions.checkNotNull(
                module.provideLocationListPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<LocationListMvpPresenter<LocationListMvpView>> create(
            ActivityModule module,
            Provider<LocationListPresenter<LocationListMvpView>> presenterProvider) {
        return new ActivityModule_ProvideLocationListPresenterFactory(module, presenterProvider);
    }
}
