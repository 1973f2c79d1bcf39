/*
 * Dagger factory for ChatListPresenter. Each get call builds a new presenter from the DataManager
 * and CompositeDisposable providers, then passes it through the members injector before returning
 * it. The static create method wires the three dependencies into a factory instance.
 */
package com.selsavex.android.ui.chatlist;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatListPresenter_Factory<V extends ChatListMvpView>
        implements Factory<ChatListPresenter<V>> {
    private final MembersInjector<ChatListPresenter<V>> chatListPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public ChatListPresenter_Factory(
            MembersInjector<ChatListPresenter<V>> chatListPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        // These checks run only when Java assertions are enabled; otherwise a null argument is
        // stored as is.
        assert chatListPresenterMembersInjector != null;
        this.chatListPresenterMembersInjector = chatListPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public ChatListPresenter<V> get() {
        // The providers are asked again on every call, so whether the presenters share a
        // DataManager or disposable container depends on how those providers are scoped.
        return MembersInjectors.injectMembers(
                chatListPresenterMembersInjector,
                new ChatListPresenter<V>(
                        dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends ChatListMvpView> Factory<ChatListPresenter<V>> create(
            MembersInjector<ChatListPresenter<V>> chatListPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider,
            Provider<CompositeDisposable> compositeDisposableProvider) {
        return new ChatListPresenter_Factory<>(
                chatListPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
    }
}
