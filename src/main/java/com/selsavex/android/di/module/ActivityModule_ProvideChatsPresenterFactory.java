/*
 * Produces ChatsMvpPresenter instances: get() takes a ChatsPresenter from presenterProvider and
 * returns whatever ActivityModule.provideChatsPresenter makes of it, refusing null. create() and
 * the constructor do the same wiring, and nothing is cached between get() calls.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.chats.ChatsMvpPresenter;
import com.selsavex.android.ui.chats.ChatsMvpView;
import com.selsavex.android.ui.chats.ChatsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideChatsPresenterFactory
        implements Factory<ChatsMvpPresenter<ChatsMvpView>> {

    private final ActivityModule module;

    /**
     * This is the source of the concrete presenter. The provider, not this class, decides whether
     * it yields a fresh or a shared instance.
     */
    private final Provider<ChatsPresenter<ChatsMvpView>> presenterProvider;

    public ActivityModule_ProvideChatsPresenterFactory(
            ActivityModule module,
            Provider<ChatsPresenter<ChatsMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ChatsMvpPresenter<ChatsMvpView> get() {
        // A null from provideChatsPresenter becomes a NullPointerException carrying this message.
        return Preconditions.checkNotNull(
                module.provideChatsPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ChatsMvpPresenter<ChatsMvpView>> create(
            ActivityModule module,
            Provider<ChatsPresenter<ChatsMvpView>> presenterProvider) {
        return new ActivityModule_ProvideChatsPresenterFactory(module, presenterProvider);
    }
}
