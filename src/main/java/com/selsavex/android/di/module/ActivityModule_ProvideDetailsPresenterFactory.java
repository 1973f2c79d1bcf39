/*
 * Builds the ReplyDetailsMvpPresenter binding: get() obtains a ReplyDetailsPresenter from
 * presenterProvider and returns the result of ActivityModule.provideDetailsPresenter. create() and
 * the constructor only capture the module and provider. Nothing is stored between calls, so each
 * get() repeats both steps.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.replies.details.ReplyDetailsMvpPresenter;
import com.selsavex.android.ui.replies.details.ReplyDetailsMvpView;
import com.selsavex.android.ui.replies.details.ReplyDetailsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideDetailsPresenterFactory
        implements Factory<ReplyDetailsMvpPresenter<ReplyDetailsMvpView>> {

    private final ActivityModule module;

    /**
     * Provides the concrete ReplyDetailsPresenter that the module method receives as its only
     * argument.
     */
    private final Provider<ReplyDetailsPresenter<ReplyDetailsMvpView>> presenterProvider;

    public ActivityModule_ProvideDetailsPresenterFactory(
            ActivityModule module,
            Provider<ReplyDetailsPresenter<ReplyDetailsMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ReplyDetailsMvpPresenter<ReplyDetailsMvpView> get() {
        // The provider runs before the module method. A null result throws a NullPointerException
        // with this message.
        return Preconditions.checkNotNull(
                module.provideDetailsPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ReplyDetailsMvpPresenter<ReplyDetailsMvpView>> create(
            ActivityModule module,
            Provider<ReplyDetailsPresenter<ReplyDetailsMvpView>> presenterProvider) {
        return new ActivityModule_ProvideDetailsPresenterFactory(module, presenterProvider);
    }
}
