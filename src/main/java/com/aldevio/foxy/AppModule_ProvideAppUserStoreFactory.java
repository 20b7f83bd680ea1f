/*
 * Builds AppUserStore instances for Dagger from a Context and a Moshi. Each get() resolves both
 * providers, then the static provideAppUserStore forwards them to AppModule.INSTANCE and checks
 * that the result is not null.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.AppUserStore;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppUserStoreFactory implements Factory<AppUserStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideAppUserStoreFactory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppUserStore get() {
    return provideAppUserStore(contextProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideAppUserStoreFactory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideAppUserStoreFactory(contextProvider, moshiProvider);
  }

  /**
   * Being static, it can be called with the two values directly, skipping the providers. A null
   * store throws here rather than being injected.
   */
  public static AppUserStore provideAppUserStore(Context context, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppUserStore(context, moshi));
  }
}
