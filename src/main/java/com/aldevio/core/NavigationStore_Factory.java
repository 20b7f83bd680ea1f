/*
 * Supplies NavigationStore objects for Dagger. get takes a Context from the wrapped provider and
 * passes it to newInstance, which builds a new NavigationStore each time. create only stores the
 * provider, so nothing is resolved until get runs.
 */
package com.aldevio.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationStore_Factory implements Factory<NavigationStore> {
  private final Provider<Context> contextProvider;

  public NavigationStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NavigationStore get() {
    return newInstance(contextProvider.get());
  }

  public static NavigationStore_Factory create(Provider<Context> contextProvider) {
    return new NavigationStore_Factory(contextProvider);
  }

  public static NavigationStore newInstance(Context context) {
    return new NavigationStore(context);
  }
}
