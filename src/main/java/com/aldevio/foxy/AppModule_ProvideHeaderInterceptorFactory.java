/*
 * Produces a HeaderInterceptor from an AppUserStore and a LanguageStore. Each get() resolves both
 * stores from their providers and hands them to the static provideHeaderInterceptor. That method
 * asks AppModule.INSTANCE for the interceptor and rejects a null result.
 */
package com.aldevio.foxy;

import com.aldevio.core.AppUserStore;
import com.aldevio.core.LanguageStore;
import com.aldevio.networking.interceptors.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideHeaderInterceptorFactory implements Factory<HeaderInterceptor> {
  private final Provider<AppUserStore> appUserStoreProvider;

  private final Provider<LanguageStore> languageStoreProvider;

  public AppModule_ProvideHeaderInterceptorFactory(Provider<AppUserStore> appUserStoreProvider,
      Provider<LanguageStore> languageStoreProvider) {
    this.appUserStoreProvider = appUserStoreProvider;
    this.languageStoreProvider = languageStoreProvider;
  }

  @Override
  public HeaderInterceptor get() {
    // Java evaluates arguments left to right, so the user store provider is resolved before the
    // language store provider.
    return provideHeaderInterceptor(appUserStoreProvider.get(), languageStoreProvider.get());
  }

  public static AppModule_ProvideHeaderInterceptorFactory create(
      Provider<AppUserStore> appUserStoreProvider, Provider<LanguageStore> languageStoreProvider) {
    return new AppModule_ProvideHeaderInterceptorFactory(appUserStoreProvider, languageStoreProvider);
  }

  /**
   * A null interceptor from the module throws through checkNotNullFromProvides instead of reaching
   * the injection site.
   */
  public static HeaderInterceptor provideHeaderInterceptor(AppUserStore appUserStore,
      LanguageStore languageStore) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideHeaderInterceptor(appUserStore, languageStore));
  }
}
