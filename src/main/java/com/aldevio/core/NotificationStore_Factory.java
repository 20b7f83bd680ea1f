/*
 * Supplies NotificationStore objects for Dagger. get resolves a Context from the stored provider
 * and passes it to newInstance, which constructs a fresh NotificationStore on every call. create
 * merely wraps the provider, so no Context is requested until get.
 */
package com.aldevio.core;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationStore_Factory implements Factory<NotificationStore> {
  private final Provider<Context> contextProvider;

  public NotificationStore_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationStore get() {
    return newInstance(contextProvider.get());
  }

  public static NotificationStore_Factory create(Provider<Context> contextProvider) {
    return new NotificationStore_Factory(contextProvider);
  }

  public static NotificationStore newInstance(Context context) {
    return new NotificationStore(context);
  }
}
