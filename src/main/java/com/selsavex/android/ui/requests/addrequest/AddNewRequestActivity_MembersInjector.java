/*
 * Injects an AddNewRequestActivity's presenter dependencies from two providers held for the life
 * of the injector. create builds an injector that wraps the providers. injectMembers first runs
 * the base activity's injection with the generic presenter provider, then sets the activity's own
 * mPresenter from the add-request presenter provider.
 */
package com.selsavex.android.ui.requests.addrequest;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddNewRequestActivity_MembersInjector implements MembersInjector<AddNewRequestActivity> {

    private final Provider<BasePresenter<MvpView>> mPresenterProvider;
    private final Provider<AddNewRequestMvpPresenter<AddNewRequestMvpView>> mAddNewRequestPresenterProvider;

    public AddNewRequestActivity_MembersInjector(
            Provider<BasePresenter<MvpView>> mPresenterProvider,
            Provider<AddNewRequestMvpPresenter<AddNewRequestMvpView>> mAddNewRequestPresenterProvider) {
        // These asserts only run when the JVM has assertions enabled; otherwise a null provider
        // surfaces later as a NullPointerException inside injectMembers.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mAddNewRequestPresenterProvider != null;
        this.mAddNewRequestPresenterProvider = mAddNewRequestPresenterProvider;
    }

    public static MembersInjector<AddNewRequestActivity> create(
            Provider<BasePresenter<MvpView>> mPresenterProvider,
            Provider<AddNewRequestMvpPresenter<AddNewRequestMvpView>> mAddNewRequestPresenterProvider) {
        return new AddNewRequestActivity_MembersInjector(
                mPresenterProvider, mAddNewRequestPresenterProvider);
    }

    @Override
    public void injectMembers(AddNewRequestActivity instance) {
        // A null activity fails fast, before either provider's get() is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The base injection runs before the subclass field is assigned, so the add-request
        // presenter is the last value written to the activity's mPresenter.
        BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        instance.mPresenter = mAddNewRequestPresenterProvider.get();
    }
}
