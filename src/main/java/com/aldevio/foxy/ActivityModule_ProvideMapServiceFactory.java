/*
 * Builds MapService objects for Dagger. get pulls a Retrofit instance from its provider and hands
 * it to ActivityModule.INSTANCE.provideMapService. Preconditions.checkNotNullFromProvides rejects
 * a null return from the module with a NullPointerException before it can be injected.
 */
package com.aldevio.foxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ActivityModule_ProvideMapServiceFactory implements Factory<MapService> {
  private final Provider<Retrofit> retrofitProvider;

  public ActivityModule_ProvideMapServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MapService get() {
    return provideMapService(retrofitProvider.get());
  }

  public static ActivityModule_ProvideMapServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new ActivityModule_ProvideMapServiceFactory(retrofitProvider);
  }

  public static MapService provideMapService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapService(retrofit));
  }
}
