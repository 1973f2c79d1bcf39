/*
 * Supplies a NotificationSetupMvpPresenter for NotificationSetupMvpView: get() obtains a
 * NotificationSetupPresenter from presenterProvider and returns what
 * ActivityModule.provideNotificationSetupPresenter produces from it. The module and provider are
 * set once in the constructor, and create() builds the factory from the same two arguments. No
 * result is cached, so every get() repeats both calls.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.notificationsetup.NotificationSetupMvpPresenter;
import com.selsavex.android.ui.notificationsetup.NotificationSetupMvpView;
import com.selsavex.android.ui.notificationsetup.NotificationSetupPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNotificationSetupPresenterFactory
        implements Factory<NotificationSetupMvpPresenter<NotificationSetupMvpView>> {

    private final ActivityModule module;

    private final Provider<NotificationSetupPresenter<NotificationSetupMvpView>> presenterProvider;

    public ActivityModule_ProvideNotificationSetupPresenterFactory(
            ActivityModule module,
            Provider<NotificationSetupPresenter<NotificationSetupMvpView>> presenterProvider) {
        // Asserts are skipped unless the JVM enables assertions, so they do not guarantee non-null
        // fields.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public NotificationSetupMvpPresenter<NotificationSetupMvpView> get() {
        // A null from the module method is turned into a NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideNotificationSetupPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<NotificationSetupMvpPresenter<NotificationSetupMvpView>> create(
            ActivityModule module,
            Provider<NotificationSetupPresenter<NotificationSetupMvpView>> presenterProvider) {
        return new ActivityModule_ProvideNotificationSetupPresenterFactory(module, presenterProvider);
    }
}
