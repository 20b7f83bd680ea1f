/*
 * Supplies NavigationStore objects to Dagger, built from a Context and a Moshi. Each get()
 * resolves both providers and forwards them through the static provideNavigationStore to
 * AppModule.INSTANCE.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.NavigationStore;
import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNavigationStoreFactory implements Factory<NavigationStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideNavigationStoreFactory(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public NavigationStore get() {
    return provideNavigationStore(contextProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideNavigationStoreFactory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideNavigationStoreFactory(contextProvider, moshiProvider);
  }

  /**
   * A null store from the module raises an exception here instead of reaching the injection site.
   * This factory holds only the two providers, never a built store.
   */
  public static NavigationStore provideNavigationStore(Context context, Moshi moshi) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNavigationStore(context, moshi));
  }
}
