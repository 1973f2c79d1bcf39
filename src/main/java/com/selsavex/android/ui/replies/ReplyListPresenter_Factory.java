/*
 * Supplies ReplyListPresenter instances for injection. Each get call takes a DataManager and a
 * CompositeDisposable from their Providers, builds a new presenter with them, and then runs the
 * members injector on that presenter before returning it. The static create method takes the same
 * three collaborators, and the type parameter V carries the view type through to the presenter.
 */
package com.selsavex.android.ui.replies;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReplyListPresenter_Factory<V extends ReplyListMvpView> implements Factory<ReplyListPresenter<V>> {
  private final MembersInjector<ReplyListPresenter<V>> replyListPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ReplyListPresenter_Factory(
      MembersInjector<ReplyListPresenter<V>> replyListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when Java assertions are enabled.
    assert replyListPresenterMembersInjector != null;
    this.replyListPresenterMembersInjector = replyListPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ReplyListPresenter<V> get() {
    // Constructor injection happens first, then members injection on the new object, and the
    // object returned by injectMembers is what callers receive.
    return MembersInjectors.injectMembers(
        replyListPresenterMembersInjector,
        new ReplyListPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Equivalent to calling the constructor, but lets the caller fix V at the call site.
   */
  public static <V extends ReplyListMvpView> Factory<ReplyListPresenter<V>> create(
      MembersInjector<ReplyListPresenter<V>> replyListPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ReplyListPresenter_Factory<V>(
        replyListPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
