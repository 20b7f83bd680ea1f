/*
 * Supplies LanguageStore objects for Dagger. get takes a Context from the wrapped provider and
 * passes it to newInstance, which constructs a new LanguageStore on every call. create just stores
 * the provider for later use.
 */
package com.aldevio.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageStore_Factory implements Factory<LanguageStore> {
  private final Provider<Context> contextProvider;

  public LanguageStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LanguageStore get() {
    return newInstance(contextProvider.get());
  }

  public static LanguageStore_Factory create(Provider<Context> contextProvider) {
    return new LanguageStore_Factory(contextProvider);
  }

  public static LanguageStore newInstance(Context context) {
    return new LanguageStore(context);
  }
}
