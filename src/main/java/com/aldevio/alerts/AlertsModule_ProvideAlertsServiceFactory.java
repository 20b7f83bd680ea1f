/*
 * Builds an AlertsService from a Retrofit instance for Dagger. get pulls Retrofit from the
 * provider and passes it to AlertsModule.INSTANCE.provideAlertsService.
 * Preconditions.checkNotNullFromProvides turns a null result into an exception instead of
 * injecting null.
 */
package com.aldevio.alerts;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class AlertsModule_ProvideAlertsServiceFactory implements Factory<AlertsService> {
  private final Provider<Retrofit> retrofitProvider;

  public AlertsModule_ProvideAlertsServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public AlertsService get() {
    return provideAlertsService(retrofitProvider.get());
  }

  public static AlertsModule_ProvideAlertsServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new AlertsModule_ProvideAlertsServiceFactory(retrofitProvider);
  }

  /**
   * Usable directly when a Retrofit is already at hand, with the same null check.
   */
  public static AlertsService provideAlertsService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(AlertsModule.INSTANCE.provideAlertsService(retrofit));
  }
}
