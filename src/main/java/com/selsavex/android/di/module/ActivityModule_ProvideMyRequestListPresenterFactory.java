/*
 * Hands out a MyRequestMvpPresenter by passing the MyRequestPresenter from presenterProvider to
 * ActivityModule.provideMyRequestListPresenter and returning the result. The factory holds only
 * those two references, set in the constructor, and create() wraps that constructor. get() repeats
 * the work on each call.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.requests.myrequest.MyRequestMvpPresenter;
import com.selsavex.android.ui.requests.myrequest.MyRequestMvpView;
import com.selsavex.android.ui.requests.myrequest.MyRequestPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMyRequestListPresenterFactory
        implements Factory<MyRequestMvpPresenter<MyRequestMvpView>> {

    private final ActivityModule module;

    private final Provider<MyRequestPresenter<MyRequestMvpView>> presenterProvider;

    public ActivityModule_ProvideMyRequestListPresenterFactory(
            ActivityModule module,
            Provider<MyRequestPresenter<MyRequestMvpView>> presenterProvider) {
        // This is checked only with assertions on. Otherwise null is stored and fails on the first
        // get().
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public MyRequestMvpPresenter<MyRequestMvpView> get() {
        // The provider runs first and the module second. A null from the module throws a
        // NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideMyRequestListPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<MyRequestMvpPresenter<MyRequestMvpView>> create(
            ActivityModule module,
            Provider<MyRequestPresenter<MyRequestMvpView>> presenterProvider) {
        return new ActivityModule_ProvideMyRequestListPresenterFactory(module, presenterProvider);
    }
}
