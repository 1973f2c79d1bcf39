/*
 * Hands out a ChatListMvpPresenter by pulling a ChatListPresenter from the provider and passing it
 * to ActivityModule.provideChatListSetup. The two collaborators are fixed at construction. Each
 * get() call repeats the provider lookup and the module call.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.chatlist.ChatListMvpPresenter;
import com.selsavex.android.ui.chatlist.ChatListMvpView;
import com.selsavex.android.ui.chatlist.ChatListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChatListSetupFactory
        implements Factory<ChatListMvpPresenter<ChatListMvpView>> {

    private final ActivityModule module;

    private final Provider<ChatListPresenter<ChatListMvpView>> presenterProvider;

    public ActivityModule_ProvideChatListSetupFactory(
            ActivityModule module,
            Provider<ChatListPresenter<ChatListMvpView>> presenterProvider) {
        // The null checks here are asserts, so they do nothing unless assertions are enabled at
        // runtime.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChatListMvpPresenter<ChatListMvpView> get() {
        // The provider is queried first and its result is passed to the module. A null return
        // stops with a NullPointerException.
        return Preconditions.checkNotNull(
                module.provideChatListSetup(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatListMvpPresenter<ChatListMvpView>> create(
            ActivityModule module,
            Provider<ChatListPresenter<ChatListMvpView>> presenterProvider) {
        return new ActivityModule_ProvideChatListSetupFactory(module, presenterProvider);
    }
}
