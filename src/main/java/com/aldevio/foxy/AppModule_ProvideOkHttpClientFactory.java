/*
 * Assembles an OkHttpClient from a HeaderInterceptor and a SocketFactory. get() resolves both
 * providers and calls the static provideOkHttpClient, which delegates to AppModule.INSTANCE. The
 * two inputs are the types yielded by AppModule_ProvideHeaderInterceptorFactory and
 * AppModule_ProvideSocketFactoryFactory.
 */
package com.aldevio.foxy;

import com.aldevio.networking.interceptors.HeaderInterceptor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;
import javax.net.SocketFactory;

import okhttp3.OkHttpClient;

public final class AppModule_ProvideOkHttpClientFactory implements Factory<OkHttpClient> {
  private final Provider<HeaderInterceptor> headerInterceptorProvider;

  private final Provider<SocketFactory> socketFactoryProvider;

  public AppModule_ProvideOkHttpClientFactory(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<SocketFactory> socketFactoryProvider) {
    this.headerInterceptorProvider = headerInterceptorProvider;
    this.socketFactoryProvider = socketFactoryProvider;
  }

  @Override
  public OkHttpClient get() {
    // The interceptor is resolved before the socket factory, following Java's left-to-right
    // argument order.
    return provideOkHttpClient(headerInterceptorProvider.get(), socketFactoryProvider.get());
  }

  public static AppModule_ProvideOkHttpClientFactory create(
      Provider<HeaderInterceptor> headerInterceptorProvider,
      Provider<SocketFactory> socketFactoryProvider) {
    return new AppModule_ProvideOkHttpClientFactory(headerInterceptorProvider, socketFactoryProvider);
  }

  /**
   * A null client from the module throws here rather than being injected.
   */
  public static OkHttpClient provideOkHttpClient(HeaderInterceptor headerInterceptor,
      SocketFactory socketFactory) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideOkHttpClient(headerInterceptor, socketFactory));
  }
}
