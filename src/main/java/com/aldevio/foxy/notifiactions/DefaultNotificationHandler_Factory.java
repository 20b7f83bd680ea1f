/*
 * Supplies DefaultNotificationHandler objects from a Context provider. get resolves the context on
 * each call and passes it to newInstance, which constructs a new handler, so handlers are not
 * shared between calls.
 */
package com.aldevio.foxy.notifiactions;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DefaultNotificationHandler_Factory implements Factory<DefaultNotificationHandler> {
  private final Provider<Context> contextProvider;

  public DefaultNotificationHandler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultNotificationHandler get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultNotificationHandler_Factory create(Provider<Context> contextProvider) {
    return new DefaultNotificationHandler_Factory(contextProvider);
  }

  // Usable without a provider when a Context is already at hand.
  public static DefaultNotificationHandler newInstance(Context context) {
    return new DefaultNotificationHandler(context);
  }
}
