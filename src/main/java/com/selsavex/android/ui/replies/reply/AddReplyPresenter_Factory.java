/*
 * Builds AddReplyPresenter instances for dependency injection. Each get() call pulls a DataManager
 * and a CompositeDisposable from its providers, constructs a new presenter with them, then runs
 * the members injector on it before returning. Nothing is cached here, so every get() yields a
 * distinct presenter unless a caller scopes the factory.
 */
package com.selsavex.android.ui.replies.reply;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class AddReplyPresenter_Factory<V extends AddReplyMvpView> implements Factory<AddReplyPresenter<V>> {
  private final MembersInjector<AddReplyPresenter<V>> addReplyPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public AddReplyPresenter_Factory(
      MembersInjector<AddReplyPresenter<V>> addReplyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    assert addReplyPresenterMembersInjector != null;
    this.addReplyPresenterMembersInjector = addReplyPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public AddReplyPresenter<V> get() {
    // Constructor injection happens first, then field and method injection through the members
    // injector, which hands back the same instance.
    return MembersInjectors.injectMembers(
        addReplyPresenterMembersInjector,
        new AddReplyPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point equivalent to the constructor, letting the type parameter V be inferred.
   */
  public static <V extends AddReplyMvpView> Factory<AddReplyPresenter<V>> create(
      MembersInjector<AddReplyPresenter<V>> addReplyPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new AddReplyPresenter_Factory<V>(
        addReplyPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
