/*
 * Yields a ContactUsMvpPresenter for ContactUsMvpView by feeding presenterProvider's
 * ContactUsPresenter into ActivityModule.provideContactUsSetup. Construction only stores the
 * module and provider. All the work happens in get(), which runs the provider and the module each
 * time it is called.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.contactus.ContactUsMvpPresenter;
import com.selsavex.android.ui.contactus.ContactUsMvpView;
import com.selsavex.android.ui.contactus.ContactUsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideContactUsSetupFactory
        implements Factory<ContactUsMvpPresenter<ContactUsMvpView>> {

    private final ActivityModule module;

    private final Provider<ContactUsPresenter<ContactUsMvpView>> presenterProvider;

    public ActivityModule_ProvideContactUsSetupFactory(
            ActivityModule module,
            Provider<ContactUsPresenter<ContactUsMvpView>> presenterProvider) {
        // This is checked only with assertions enabled. With them off, a null reaches get() and
        // fails there as a NullPointerException on dereference.
        assert module != null;
        this.module = module;
        assert presenterProvider != null;
        this.presenterProvider = presenterProvider;
    }

    @Override
    public ContactUsMvpPresenter<ContactUsMvpView> get() {
        // A null from provideContactUsSetup is rejected with a NullPointerException and this
        // message.
        return Preconditions.checkNotNull(
                module.provideContactUsSetup(presenterProvider.get()),
                "Cannot return null from a non-@Nullable @Provides method");
    }

    public static Factory<ContactUsMvpPresenter<ContactUsMvpView>> create(
            ActivityModule module,
            Provider<ContactUsPresenter<ContactUsMvpView>> presenterProvider) {
        return new ActivityModule_ProvideContactUsSetupFactory(module, presenterProvider);
    }
}
