/*
 * Fills AboutUsActivity's injected presenter field from a Provider. create is a static shortcut
 * for the constructor, and injectMembers calls the provider's get on every call.
 */
package com.selsavex.android.ui.aboutus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutUsActivity_MembersInjector
		implements MembersInjector<AboutUsActivity> {

	private final Provider<AboutUsMvpPresenter<AboutUsMvpView>> mPresenterProvider;

	public AboutUsActivity_MembersInjector(
			Provider<AboutUsMvpPresenter<AboutUsMvpView>> mPresenterProvider) {
		assert mPresenterProvider != null;
		this.mPresenterProvider = mPresenterProvider;
	}

	public static MembersInjector<AboutUsActivity> create(
			Provider<AboutUsMvpPresenter<AboutUsMvpView>> mPresenterProvider) {
		return new AboutUsActivity_MembersInjector(mPresenterProvider);
	}

	@Override
	public void injectMembers(AboutUsActivity instance) {
		// A null target fails fast with a NullPointerException rather than failing at the field
		// assignment.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		instance.mPresenter = mPresenterProvider.get();
	}
}
