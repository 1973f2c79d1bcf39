/*
 * Supplies an AddReplyMvpPresenter by asking the AddReplyPresenter provider for an instance and
 * passing it to ActivityModule.provideAddReplyPresenter; it holds no cache, so whether callers
 * share a presenter depends on the provider passed in.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.replies.reply.AddReplyMvpPresenter;
import com.selsavex.android.ui.replies.reply.AddReplyMvpView;
import com.selsavex.android.ui.replies.reply.AddReplyPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddReplyPresenterFactory
        implements Factory<AddReplyMvpPresenter<AddReplyMvpView>> {

    private final ActivityModule module;

    private final Provider<AddReplyPresenter<AddReplyMvpView>> presenterProvider;

    public ActivityModule_ProvideAddReplyPresenterFactory(
            ActivityModule module,
            Provider<AddReplyPresenter<AddReplyMvpView>> presenterProvider) {
        // Active only with assertions enabled; otherwise a null argument fails later, inside
        // get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddReplyMvpPresenter<AddReplyMvpView> get() {
        // A null result from the module method becomes a NullPointerException carrying this
        // message instead of reaching the injection site.
        return Preconditions.checkNotNull(
                module.provideAddReplyPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AddReplyMvpPresenter<AddReplyMvpView>> create(
            ActivityModule module,
            Provider<AddReplyPresenter<AddReplyMvpView>> presenterProvider) {
        return new ActivityModule_ProvideAddReplyPresenterFactory(module, presenterProvider);
    }
}
