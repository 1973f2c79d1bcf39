/*
 * Sets AppointmentsFragment's presenter field from a Provider, calling its get once per
 * injectMembers call. create is a static alias for the constructor.
 */
package com.selsavex.android.ui.appointments;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppointmentsFragment_MembersInjector
		implements MembersInjector<AppointmentsFragment> {

	private final Provider<AppointmentsMvpPresenter<AppointmentsMvpView>> mPresenterProvider;

	public AppointmentsFragment_MembersInjector(
			Provider<AppointmentsMvpPresenter<AppointmentsMvpView>> mPresenterProvider) {
		// This is checked only when assertions are enabled; otherwise a null provider surfaces
		// later, in injectMembers.
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<AppointmentsFragment> create(
			Provider<AppointmentsMvpPresenter<AppointmentsMvpView>> mPresenterProvider) {
		return new AppointmentsFragment_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(AppointmentsFragment instance) {
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mPresenter = mPresenterProvider.get();
	}
}
