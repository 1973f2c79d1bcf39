/*
 * Supplies AddNewRequestPresenter instances for dependency injection. It holds a members injector
 * and providers for the DataManager and CompositeDisposable; each get() constructs a presenter
 * from the two provider values and then runs the members injector on it. create is a static
 * shortcut that wraps the same three arguments in a new factory.
 */
package com.selsavex.android.ui.requests.addrequest;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddNewRequestPresenter_Factory<V extends AddNewRequestMvpView> implements Factory<AddNewRequestPresenter<V>> {
    private final MembersInjector<AddNewRequestPresenter<V>> addNewRequestPresenterMembersInjector;
    private final Provider<DataManager> mDataManagerProvider;
    private final Provider<CompositeDisposable> mCompositeDisposableProvider;

    public AddNewRequestPresenter_Factory(
            MembersInjector<AddNewRequestPresenter<V>> addNewRequestPresenterMembersInjector,
            Provider<DataManager> mDataManagerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        // Like the other asserts here, this check only runs with assertions enabled, so null
        // arguments are not otherwise rejected at construction.
        assert addNewRequestPresenterMembersInjector != null;
        this.addNewRequestPresenterMembersInjector = addNewRequestPresenterMembersInjector;
        assert mDataManagerProvider != null;
        this.mDataManagerProvider = mDataManagerProvider;
        assert mCompositeDisposableProvider != null;
        this.mCompositeDisposableProvider = mCompositeDisposableProvider;
    }

    /**
     * Every call builds a new presenter and takes fresh values from both providers, so whether
     * instances share a DataManager or disposable depends on those providers.
     */
    @Override
    public AddNewRequestPresenter<V> get() {
        // Members injection happens after the constructor, so fields it sets are not yet available
        // inside the presenter's constructor.
        return MembersInjectors.injectMembers(
                addNewRequestPresenterMembersInjector,
                new AddNewRequestPresenter<V>(mDataManagerProvider.get(), mCompositeDisposableProvider.get()));
    }

    /**
     * The type parameter is inferred from the arguments, letting callers obtain a factory for any
     * view type extending AddNewRequestMvpView.
     */
    public static <V extends AddNewRequestMvpView> Factory<AddNewRequestPresenter<V>> create(
            MembersInjector<AddNewRequestPresenter<V>> addNewRequestPresenterMembersInjector,
            Provider<DataManager> mDataManagerProvider,
            Provider<CompositeDisposable> mCompositeDisposableProvider) {
        return new AddNewRequestPresenter_Factory<>(
                addNewRequestPresenterMembersInjector, mDataManagerProvider, mCompositeDisposableProvider);
    }
}
