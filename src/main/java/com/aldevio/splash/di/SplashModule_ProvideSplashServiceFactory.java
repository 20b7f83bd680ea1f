/*
 * Adapts SplashModule.provideSplashService to Dagger's Factory, taking a Retrofit from its
 * provider each time a SplashService is requested.
 */
package com.aldevio.splash.di;

import com.aldevio.splash.services.SplashService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Adapts SplashModule.provideSplashService to a Provider and fetches Retrofit anew on every get().
 */
public final class SplashModule_ProvideSplashServiceFactory implements Factory<SplashService> {
  private final Provider<Retrofit> retrofitProvider;

  public SplashModule_ProvideSplashServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public SplashService get() {
    // No result is cached here, so each get() asks retrofitProvider again and calls the module
    // again.
    return provideSplashService(retrofitProvider.get());
  }

  public static SplashModule_ProvideSplashServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new SplashModule_ProvideSplashServiceFactory(retrofitProvider);
  }

  public static SplashService provideSplashService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, instead of passing a null
    // SplashService on to the injected class.
    return Preconditions.checkNotNullFromProvides(SplashModule.INSTANCE.provideSplashService(retrofit));
  }
}
