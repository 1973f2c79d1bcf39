/*
 * Provides a FavouriteListMvpPresenter by taking a FavouriteListPresenter from presenterProvider
 * and returning ActivityModule.provideFavouritePresenter applied to it. The module and provider
 * are held in final fields set once in the constructor, and create() just calls that constructor.
 * get() reruns the provider and the module method on each call.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.requests.favourite.FavouriteListMvpPresenter;
import com.selsavex.android.ui.requests.favourite.FavouriteListMvpView;
import com.selsavex.android.ui.requests.favourite.FavouriteListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideFavouritePresenterFactory
        implements Factory<FavouriteListMvpPresenter<FavouriteListMvpView>> {

    private final ActivityModule module;

    /**
     * Consulted once per get() call. Whatever it returns, including any shared instance, passes
     * straight to the module.
     */
    private final Provider<FavouriteListPresenter<FavouriteListMvpView>> presenterProvider;

    public ActivityModule_ProvideFavouritePresenterFactory(
            ActivityModule module,
            Provider<FavouriteListPresenter<FavouriteListMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public FavouriteListMvpPresenter<FavouriteListMvpView> get() {
        // A null from the module method turns into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideFavouritePresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<FavouriteListMvpPresenter<FavouriteListMvpView>> create(
            ActivityModule module,
            Provider<FavouriteListPresenter<FavouriteListMvpView>> presenterProvider) {
        return new ActivityModule_ProvideFavouritePresenterFactory(module, presenterProvider);
    }
}
