/*
 * Wraps the module's provideAppUserManager in a Dagger Factory. get() pulls an AppUserStore from
 * the held provider and passes it to the static helper, which calls AppModule.INSTANCE.
 */
package com.aldevio.foxy;

import com.aldevio.core.AppUserManager;
import com.aldevio.core.AppUserStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideAppUserManagerFactory implements Factory<AppUserManager> {
  private final Provider<AppUserStore> appUserStoreProvider;

  public AppModule_ProvideAppUserManagerFactory(Provider<AppUserStore> appUserStoreProvider) {
    this.appUserStoreProvider = appUserStoreProvider;
  }

  @Override
  public AppUserManager get() {
    return provideAppUserManager(appUserStoreProvider.get());
  }

  public static AppModule_ProvideAppUserManagerFactory create(
      Provider<AppUserStore> appUserStoreProvider) {
    return new AppModule_ProvideAppUserManagerFactory(appUserStoreProvider);
  }

  /**
   * A null result from the module throws via checkNotNullFromProvides. Nothing is cached here, so
   * every get() asks the module again.
   */
  public static AppUserManager provideAppUserManager(AppUserStore appUserStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideAppUserManager(appUserStore));
  }
}
