/*
 * Dagger factory for the add-request presenter: each get() obtains a concrete
 * AddNewRequestPresenter from presenterProvider, hands it to
 * ActivityModule.provideAddNewRequestPresenter, and null-checks the result. The factory holds no
 * state beyond the module and provider given at construction, so results are not cached between
 * calls.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.requests.addrequest.AddNewRequestMvpPresenter;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestMvpView;
import com.selsavex.android.ui.requests.addrequest.AddNewRequestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAddNewRequestPresenterFactory
        implements Factory<AddNewRequestMvpPresenter<AddNewRequestMvpView>> {

    private final ActivityModule module;

    private final Provider<AddNewRequestPresenter<AddNewRequestMvpView>> presenterProvider;

    public ActivityModule_ProvideAddNewRequestPresenterFactory(
            ActivityModule module,
            Provider<AddNewRequestPresenter<AddNewRequestMvpView>> presenterProvider) {
        assert module != null;
        this.module = module;
        // With assertions off, a null provider is accepted here and only surfaces as a
        // NullPointerException inside get().
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AddNewRequestMvpPresenter<AddNewRequestMvpView> get() {
        // The provider is queried first, then the module method runs on its result; a null return
        // throws with this message.
        return Preconditions.checkNotNull(
                module.provideAddNewRequestPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * This static creator is equivalent to calling the constructor, but its result is typed as the
     * Factory interface rather than this class.
     */
    public static Factory<AddNewRequestMvpPresenter<AddNewRequestMvpView>> create(
            ActivityModule module,
            Provider<AddNewRequestPresenter<AddNewRequestMvpView>> presenterProvider) {
        return new ActivityModule_ProvideAddNewRequestPresenterFactory(module, presenterProvider);
    }
}
