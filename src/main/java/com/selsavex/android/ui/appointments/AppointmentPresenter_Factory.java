/*
 * Builds AppointmentPresenter instances for the injection graph. On each call, get asks its
 * providers for a DataManager and a CompositeDisposable and passes them to the presenter
 * constructor. It then hands the new object to the members injector and returns the result of that
 * injection. create only forwards its three arguments to the constructor.
 */
package com.selsavex.android.ui.appointments;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AppointmentPresenter_Factory<V extends AppointmentsMvpView> implements Factory<AppointmentPresenter<V>> {

    private final MembersInjector<AppointmentPresenter<V>> appointmentPresenterMembersInjector;
    private final Provider<DataManager> dataManagerProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    public AppointmentPresenter_Factory(
            MembersInjector<AppointmentPresenter<V>> appointmentPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        // These asserts are skipped unless assertions are enabled, so a null provider may be
        // stored and surface only as an exception inside get.
        assert appointmentPresenterMembersInjector != null;
        this.appointmentPresenterMembersInjector = appointmentPresenterMembersInjector;
        assert dataManagerProvider != null;
        this.dataManagerProvider = dataManagerProvider;
        assert compositeDisposableProvider != null;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    @Override
    public AppointmentPresenter<V> get() {
        // Field injection runs after construction, so the constructor cannot rely on injected
        // fields.
        return MembersInjectors.injectMembers(appointmentPresenterMembersInjector, new AppointmentPresenter<>(
                dataManagerProvider.get(), compositeDisposableProvider.get()));
    }

    public static <V extends AppointmentsMvpView> Factory<AppointmentPresenter<V>> create(
            MembersInjector<AppointmentPresenter<V>> appointmentPresenterMembersInjector,
            Provider<DataManager> dataManagerProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new AppointmentPresenter_Factory<>(appointmentPresenterMembersInjector,
                dataManagerProvider, compositeDisposableProvider);
    }

}
