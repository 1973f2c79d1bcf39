/*
 * Builds the reply list presenter on demand. get() pulls a ReplyListPresenter from
 * presenterProvider, passes it through ActivityModule.provideReplyListPresenter, and returns the
 * result typed as ReplyListMvpPresenter after a null check.
 */
package com.selsavex.android.di.module;

import com.selsavex.android.ui.replies.ReplyListMvpPresenter;
import com.selsavex.android.ui.replies.ReplyListMvpView;
import com.selsavex.android.ui.replies.ReplyListPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideReplyListPresenterFactory implements Factory<ReplyListMvpPresenter<ReplyListMvpView>> {
  private final ActivityModule module;

  private final Provider<ReplyListPresenter<ReplyListMvpView>>
      presenterProvider;

  public ActivityModule_ProvideReplyListPresenterFactory(ActivityModule module, Provider<ReplyListPresenter<ReplyListMvpView>> presenterProvider) {  
    // These asserts run only when the JVM has assertions enabled. Otherwise a null module or
    // provider is stored as is and fails later inside get().
    assert module != null;
    this.module = module;
    assert presenterProvider != null;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public ReplyListMvpPresenter<ReplyListMvpView> get() {  
    return Preconditions.checkNotNull(
        module.provideReplyListPresenter(presenterProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Static shortcut that gives the same result as calling the constructor with these two
   * arguments.
   */
  public static Factory<ReplyListMvpPresenter<ReplyListMvpView>> create(ActivityModule module, Provider<ReplyListPresenter<ReplyListMvpView>> presenterProvider) {  
    return new ActivityModule_ProvideReplyListPresenterFactory(module, presenterProvider);
  }
}
