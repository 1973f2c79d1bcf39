/*
 * Supplies a RatingDialogMvpPresenter by passing the RatingDialogPresenter from presenterProvider
 * to ActivityModule.provideRateUsPresenter. Both references are stored once by the constructor,
 * which create() calls. get() repeats the lookup and the module call each time without caching.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.rating.RatingDialogMvpPresenter;
import com.selsavex.android.ui.rating.RatingDialogMvpView;
import com.selsavex.android.ui.rating.RatingDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideRateUsPresenterFactory
        implements Factory<RatingDialogMvpPresenter<RatingDialogMvpView>> {

    private final ActivityModule module;

    /**
     * Provides the concrete RatingDialogPresenter. The provider's own scoping decides whether
     * repeated get() calls see the same object.
     */
    private final Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider;

    public ActivityModule_ProvideRateUsPresenterFactory(
            ActivityModule module,
            Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public RatingDialogMvpPresenter<RatingDialogMvpView> get() {
        // A null from provideRateUsPresenter throws a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideRateUsPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<RatingDialogMvpPresenter<RatingDialogMvpView>> create(
            ActivityModule module,
            Provider<RatingDialogPresenter<RatingDialogMvpView>> presenterProvider) {
        return new ActivityModule_ProvideRateUsPresenterFactory(module, presenterProvider);
    }
}
