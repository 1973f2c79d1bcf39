/*
 * Marker view contract for the appointments screen, adding no methods to MvpView.
 */
package com.selsavex.android.ui.appointments;

import com.selsavex.android.ui.base.MvpView;

public interface AppointmentsMvpView extends MvpView {

}
