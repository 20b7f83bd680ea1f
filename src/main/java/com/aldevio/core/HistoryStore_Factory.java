/*
 * Supplies HistoryStore objects for Dagger from a Context provider and a Moshi provider. get
 * resolves both on every call, context first and then moshi, and hands them to newInstance, which
 * calls the HistoryStore constructor. create stores the providers without resolving either one.
 */
package com.aldevio.core;

import android.content.Context;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HistoryStore_Factory implements Factory<HistoryStore> {
  private final Provider<Context> contextProvider;

  private final Provider<Moshi> moshiProvider;

  public HistoryStore_Factory(Provider<Context> contextProvider, Provider<Moshi> moshiProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public HistoryStore get() {
    return newInstance(contextProvider.get(), moshiProvider.get());
  }

  public static HistoryStore_Factory create(Provider<Context> contextProvider,
      Provider<Moshi> moshiProvider) {
    return new HistoryStore_Factory(contextProvider, moshiProvider);
  }

  public static HistoryStore newInstance(Context context, Moshi moshi) {
    return new HistoryStore(context, moshi);
  }
}
