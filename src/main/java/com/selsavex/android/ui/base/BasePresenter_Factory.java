/*
 * Dagger factory that builds BasePresenter instances from two providers. create wraps the
 * providers, and each get() asks both providers again and returns a new presenter, so nothing is
 * cached here. The assert checks on the providers only run when the JVM has assertions enabled.
 */
package com.selsavex.android.ui.base;

import com.selsavex.android.data.DataManager;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class BasePresenter_Factory<V extends MvpView> implements Factory<BasePresenter<V>> {
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public BasePresenter_Factory(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public BasePresenter<V> get() {
        return new BasePresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get());
    }

    /**
     * The caller chooses V; the factory behaves the same for every view type.
     */
    public static <V extends MvpView> Factory<BasePresenter<V>> create(Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new BasePresenter_Factory<V>(dataManagerProvider, compositeDisposableProvider);
    }
}
