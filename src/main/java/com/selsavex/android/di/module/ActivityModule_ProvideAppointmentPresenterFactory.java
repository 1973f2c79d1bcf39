/*
 * Supplies an AppointmentsMvpPresenter by taking an AppointmentPresenter from its provider and
 * handing it to ActivityModule.provideAppointmentPresenter; nothing is cached here, so each get()
 * repeats both steps, and sharing depends on the provider given.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.appointments.AppointmentPresenter;
import com.selsavex.android.ui.appointments.AppointmentsMvpPresenter;
import com.selsavex.android.ui.appointments.AppointmentsMvpView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppointmentPresenterFactory
        implements Factory<AppointmentsMvpPresenter<AppointmentsMvpView>> {

    private final ActivityModule module;

    private final Provider<AppointmentPresenter<AppointmentsMvpView>> presenterProvider;

    public ActivityModule_ProvideAppointmentPresenterFactory(
            ActivityModule module,
            Provider<AppointmentPresenter<AppointmentsMvpView>> presenterProvider) {
        // These assertion checks are skipped when assertions are disabled; a null module or
        // provider would then fail only when get() is first called.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public AppointmentsMvpPresenter<AppointmentsMvpView> get() {
        // The presenter is fetched before the module method runs, and a null return from that
        // method throws NullPointerException with this message.
        return Preconditions.checkNotNull(
                module.provideAppointmentPresenter(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<AppointmentsMvpPresenter<AppointmentsMvpView>> create(
            ActivityModule module,
            Provider<AppointmentPresenter<AppointmentsMvpView>> presenterProvider) {
        return new ActivityModule_ProvideAppointmentPresenterFactory(module, presenterProvider);
    }
}
