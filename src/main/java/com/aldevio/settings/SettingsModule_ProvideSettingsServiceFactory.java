/*
 * Builds a SettingsService for Dagger from a Retrofit instance through
 * SettingsModule.INSTANCE.provideSettingsService.
 */
package com.aldevio.settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsModule_ProvideSettingsServiceFactory implements Factory<SettingsService> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_ProvideSettingsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Nothing is kept between calls: each get takes a Retrofit from the provider and calls the
   * module again.
   */
  @Override
  public SettingsService get() {
    return provideSettingsService(retrofitProvider.get());
  }

  public static SettingsModule_ProvideSettingsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_ProvideSettingsServiceFactory(retrofitProvider);
  }

  /**
   * Can be called directly without a provider; a null result from the module becomes a
   * NullPointerException.
   */
  public static SettingsService provideSettingsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideSettingsService(retrofit));
  }
}
