/*
 * Supplies AppUserStore objects for Dagger from two providers, a Context and a Moshi instance. get
 * resolves both on every call, context first and then moshi, and passes them to newInstance, which
 * calls the AppUserStore constructor. create only wraps the two providers and resolves nothing.
 */
package com.aldevio.core;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppUserStore_Factory implements Factory<AppUserStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public AppUserStore_Factory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public AppUserStore get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static AppUserStore_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new AppUserStore_Factory(contextProvider, moshiProvider);
  }

  public static AppUserStore newInstance(Context context, Moshi moshi) {
    return new AppUserStore(context, moshi);
  }
}
