/*
 * Produces RatingDialogPresenter objects for Dagger's graph. Every get() draws a DataManager and a
 * CompositeDisposable from the providers, builds a new presenter with them and runs the members
 * injector on it before returning. create wraps the three dependencies in a factory for the
 * component to hold.
 */
package com.selsavex.android.ui.rating;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RatingDialogPresenter_Factory<V extends RatingDialogMvpView> implements Factory<RatingDialogPresenter<V>> {

    /**
     * Runs after construction in get() and fills any injected fields of the presenter.
     */
    private final MembersInjector<RatingDialogPresenter<V>> ratingDialogPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RatingDialogPresenter_Factory(
            MembersInjector<RatingDialogPresenter<V>> ratingDialogPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts only execute with assertions enabled, so they document rather than enforce
        // that no dependency is null.
        assert ratingDialogPresenterMembersInjector != null;
        this.ratingDialogPresenterMembersInjector = ratingDialogPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public RatingDialogPresenter<V> get() {
        // Nothing is cached here: two calls give two presenters, and field injection always
        // follows construction.
        return MembersInjectors.injectMembers(ratingDialogPresenterMembersInjector, new RatingDialogPresenter<>(
                dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends RatingDialogMvpView> Factory<RatingDialogPresenter<V>> create(
            MembersInjector<RatingDialogPresenter<V>> ratingDialogPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new RatingDialogPresenter_Factory<>(ratingDialogPresenterMembersInjector,
                dataManagerProvider, compositeDisposableProvider);
    }
}
