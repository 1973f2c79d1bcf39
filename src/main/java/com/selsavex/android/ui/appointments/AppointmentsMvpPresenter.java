/*
 * Marker presenter contract for the appointments screen, extending MvpPresenter with nothing more.
 */
package com.selsavex.android.ui.appointments;

import com.selsavex.android.ui.base.MvpPresenter;

public interface AppointmentsMvpPresenter<V extends AppointmentsMvpView> extends MvpPresenter<V> {

}
