/*
 * A Dagger factory for Retrofit that takes an OkHttpClient and a Moshi from two providers and
 * passes both to AppModule.provideRetrofit. Keeping the static method separate lets callers that
 * already hold both dependencies skip the providers.
 */
package com.aldevio.foxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.squareup.moshi.Moshi;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Builds Retrofit from the client and Moshi providers on every get().
 */
public final class AppModule_ProvideRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Moshi> moshiProvider;

  public AppModule_ProvideRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public Retrofit get() {
    // The client provider is read before the Moshi provider. If the providers are unscoped, each
    // call builds a new pair.
    return provideRetrofit(okHttpClientProvider.get(), moshiProvider.get());
  }

  public static AppModule_ProvideRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider, Provider<Moshi> moshiProvider) {
    return new AppModule_ProvideRetrofitFactory(okHttpClientProvider, moshiProvider);
  }

  public static Retrofit provideRetrofit(OkHttpClient okHttpClient, Moshi moshi) {
    // The module method's result goes through a null check that throws when the binding comes back
    // null.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideRetrofit(okHttpClient, moshi));
  }
}
