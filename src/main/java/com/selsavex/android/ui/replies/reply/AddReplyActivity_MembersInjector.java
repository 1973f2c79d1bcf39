/*
 * Fills the presenter fields of an AddReplyActivity from two providers. The base-class presenter
 * is filled through BaseActivity_MembersInjector, then the reply-specific presenter is filled.
 * Each injectMembers call asks both providers for a value, so whether instances are shared depends
 * on how those providers are scoped.
 */
package com.selsavex.android.ui.replies.reply;

import com.selsavex.android.ui.base.BaseActivity_MembersInjector;
import com.selsavex.android.ui.base.BasePresenter;
import com.selsavex.android.ui.base.MvpView;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReplyActivity_MembersInjector
    implements MembersInjector<AddReplyActivity> {
  private final Provider<BasePresenter<MvpView>> basePresenterProvider;

  private final Provider<AddReplyMvpPresenter<AddReplyMvpView>> addReplyPresenterProvider;

  public AddReplyActivity_MembersInjector(
      Provider<BasePresenter<MvpView>> basePresenterProvider,
      Provider<AddReplyMvpPresenter<AddReplyMvpView>> addReplyPresenterProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails on its first get() call.
    assert basePresenterProvider != null;
    this.basePresenterProvider = basePresenterProvider;
    assert addReplyPresenterProvider != null;
    this.addReplyPresenterProvider = addReplyPresenterProvider;
  }

  public static MembersInjector<AddReplyActivity> create(
      Provider<BasePresenter<MvpView>> basePresenterProvider,
      Provider<AddReplyMvpPresenter<AddReplyMvpView>> addReplyPresenterProvider) {
    return new AddReplyActivity_MembersInjector(basePresenterProvider, addReplyPresenterProvider);
  }

  @Override
  public void injectMembers(AddReplyActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class field is filled first, then the subclass's own mPresenter field.
    BaseActivity_MembersInjector.injectMPresenter(instance, basePresenterProvider);
    instance.mPresenter = addReplyPresenterProvider.get();
  }
}
