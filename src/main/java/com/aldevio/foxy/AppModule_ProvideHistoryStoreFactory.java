/*
 * Creates HistoryStore instances for Dagger from a Context and a Moshi. get() resolves each
 * provider in turn and passes both values to the static provideHistoryStore, which delegates to
 * AppModule.INSTANCE.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.HistoryStore;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHistoryStoreFactory implements Factory<HistoryStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideHistoryStoreFactory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HistoryStore get() {
    return provideHistoryStore(contextProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideHistoryStoreFactory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideHistoryStoreFactory(contextProvider, moshiProvider);
  }

  /**
   * checkNotNullFromProvides turns a null store from the module into an exception. No instance is
   * kept here, so whether a store is reused depends on how the binding is scoped.
   */
  public static HistoryStore provideHistoryStore(Context context, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHistoryStore(context, moshi));
  }
}
