/*
 * Supplies AppUserManager objects for Dagger. get asks the AppUserStore provider for a store and
 * passes it to newInstance, which calls the AppUserManager constructor, so each call builds a new
 * manager around whatever store the provider returns.
 */
package com.aldevio.core;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUserManager_Factory implements Factory<AppUserManager> {
  private final Provider<AppUserStore> appUserStoreProvider;

  public AppUserManager_Factory(Provider<AppUserStore> appUserStoreProvider) {
    this.appUserStoreProvider = appUserStoreProvider;
  }

  @Override
  public AppUserManager get() {
    return newInstance(appUserStoreProvider.get());
  }

  public static AppUserManager_Factory create(Provider<AppUserStore> appUserStoreProvider) {
    return new AppUserManager_Factory(appUserStoreProvider);
  }

  public static AppUserManager newInstance(AppUserStore appUserStore) {
    return new AppUserManager(appUserStore);
  }
}
