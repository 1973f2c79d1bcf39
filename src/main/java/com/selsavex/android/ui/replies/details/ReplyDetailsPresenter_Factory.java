/*
 * Supplies ReplyDetailsPresenter instances for Dagger. Each get() builds a new presenter from the
 * DataManager and CompositeDisposable providers, then runs the members injector on it before
 * returning it. The providers are stored once at construction and queried on every get(), so
 * whether presenters share a DataManager or disposable depends on those providers.
 */
package com.selsavex.android.ui.replies.details;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ReplyDetailsPresenter_Factory<V extends ReplyDetailsMvpView>
        implements Factory<ReplyDetailsPresenter<V>> {
  private final MembersInjector<ReplyDetailsPresenter<V>> replyDetailsPresenterMembersInjector;
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ReplyDetailsPresenter_Factory(
      MembersInjector<ReplyDetailsPresenter<V>> replyDetailsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when assertions are enabled; otherwise a null argument is stored and
    // fails later, when get() uses it.
    assert replyDetailsPresenterMembersInjector != null;
    this.replyDetailsPresenterMembersInjector = replyDetailsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ReplyDetailsPresenter<V> get() {
    // Constructor arguments come first and member injection second, so injected members land on a
    // presenter that already holds its DataManager and disposable.
    return MembersInjectors.injectMembers(
        replyDetailsPresenterMembersInjector,
        new ReplyDetailsPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Wraps the constructor so callers receive the presenter factory typed as a Factory.
   */
  public static <V extends ReplyDetailsMvpView> Factory<ReplyDetailsPresenter<V>> create(
      MembersInjector<ReplyDetailsPresenter<V>> replyDetailsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ReplyDetailsPresenter_Factory<V>(
        replyDetailsPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
