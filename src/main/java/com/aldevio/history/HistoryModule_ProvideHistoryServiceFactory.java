/*
 * Produces a HistoryService from a Retrofit instance by delegating to the provideHistoryService
 * method on the HistoryModule singleton. get() pulls Retrofit from its provider and asks the
 * module again on every call. The static provideHistoryService checks the module's result and
 * throws if it is null, so a null service never reaches its caller.
 */
package com.aldevio.history;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class HistoryModule_ProvideHistoryServiceFactory implements Factory<HistoryService> {
  private final Provider<Retrofit> retrofitProvider;

  public HistoryModule_ProvideHistoryServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public HistoryService get() {
    return provideHistoryService(retrofitProvider.get());
  }

  public static HistoryModule_ProvideHistoryServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new HistoryModule_ProvideHistoryServiceFactory(retrofitProvider);
  }

  public static HistoryService provideHistoryService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(HistoryModule.INSTANCE.provideHistoryService(retrofit));
  }
}
