/*
 * Dagger factory that builds ChatsPresenter instances. Each get() call reads the data manager and
 * composite disposable from their providers and constructs a new presenter. It then runs the
 * members injector on that presenter before returning it.
 */
package com.selsavex.android.ui.chats;

import com.selsavex.android.data.DataManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class ChatsPresenter_Factory<V extends ChatsMvpView> implements Factory<ChatsPresenter<V>> {
  private final MembersInjector<ChatsPresenter<V>> chatsPresenterMembersInjector;

  private final Provider<DataManager> dataManagerProvider;

  private final Provider<CompositeDisposable> compositeDisposableProvider;

  public ChatsPresenter_Factory(
      MembersInjector<ChatsPresenter<V>> chatsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    // These asserts only run when JVM assertions are enabled. Without them, a null provider is
    // stored and fails later, at get().
    assert chatsPresenterMembersInjector != null;
    this.chatsPresenterMembersInjector = chatsPresenterMembersInjector;
    assert dataManagerProvider != null;
    this.dataManagerProvider = dataManagerProvider;
    assert compositeDisposableProvider != null;
    this.compositeDisposableProvider = compositeDisposableProvider;
  }

  @Override
  public ChatsPresenter<V> get() {
    // No caching happens here, so every call returns a fresh presenter built from whatever the
    // providers return at that moment.
    return MembersInjectors.injectMembers(
        chatsPresenterMembersInjector,
        new ChatsPresenter<V>(dataManagerProvider.get(), compositeDisposableProvider.get()));
  }

  /**
   * Static entry point that lets V be inferred at the call site instead of being spelled out on
   * the constructor.
   */
  public static <V extends ChatsMvpView> Factory<ChatsPresenter<V>> create(
      MembersInjector<ChatsPresenter<V>> chatsPresenterMembersInjector,
      Provider<DataManager> dataManagerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new ChatsPresenter_Factory<V>(
        chatsPresenterMembersInjector, dataManagerProvider, compositeDisposableProvider);
  }
}
