/*
 * Injects two presenters into a ReplyDetailsActivity through Dagger's MembersInjector contract.
 * The static create factory builds an injector that holds two Providers, and each injectMembers
 * call then reads them in a fixed order. The presenter declared on the base activity is filled
 * first, by delegating to BaseActivity_MembersInjector, and then the activity's own reply-details
 * presenter is set from the second provider.
 */
package com.selsavex.android.ui.replies.details;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplyDetailsActivity_MembersInjector implements MembersInjector<ReplyDetailsActivity>
{
    private final Provider<BasePresenter<MvpView>> mPresenterProvider;
    private final Provider<ReplyDetailsMvpPresenter<ReplyDetailsMvpView>> mPresenterProvider2;

    public ReplyDetailsActivity_MembersInjector(Provider<BasePresenter<MvpView>> mPresenterProvider, Provider<ReplyDetailsMvpPresenter<ReplyDetailsMvpView>> mPresenterProvider2)
    {
        // These checks only run when the JVM has assertions enabled, so they are not a guaranteed
        // null guard.
        assert mPresenterProvider != null;
        this.mPresenterProvider = mPresenterProvider;
        assert mPresenterProvider2 != null;
        this.mPresenterProvider2 = mPresenterProvider2;
    }

    @Override
    public void injectMembers(ReplyDetailsActivity instance)
    {
        // A null activity is rejected before either provider is read, so no presenter is created
        // for it.
        if(instance == null)
        {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        else
        {
            // The base-class presenter is injected before the subclass field is set, and each
            // get() returns whatever the provider's scope yields.
            BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
            instance.mPresenter = mPresenterProvider2.get();
            return;
        }
    }

    public static MembersInjector<ReplyDetailsActivity> create(Provider<BasePresenter<MvpView>> mPresenterProvider, Provider<ReplyDetailsMvpPresenter<ReplyDetailsMvpView>> mPresenterProvider2)
    {
        return new ReplyDetailsActivity_MembersInjector(mPresenterProvider, mPresenterProvider2);
    }
}
