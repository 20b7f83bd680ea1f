/*
 * A Dagger factory for the shared Moshi binding that delegates to AppModule.provideMoshi and
 * checks the result for null.
 */
package com.aldevio.foxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.squareup.moshi.Moshi;

/**
 * Needs no dependencies, so create() always returns the same factory instance.
 */
public final class AppModule_ProvideMoshiFactory implements Factory<Moshi> {
  @Override
  public Moshi get() {
    return provideMoshi();
  }

  public static AppModule_ProvideMoshiFactory create() {
    // Hands out the holder's instance, which the JVM builds once, on first use.
    return InstanceHolder.INSTANCE;
  }

  public static Moshi provideMoshi() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideMoshi());
  }

  /**
   * A nested holder keeps the instance from being built until create() is first called.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideMoshiFactory INSTANCE = new AppModule_ProvideMoshiFactory();
  }
}
