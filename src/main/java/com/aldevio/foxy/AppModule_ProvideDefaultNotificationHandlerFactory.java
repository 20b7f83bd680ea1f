/*
 * Supplies DefaultNotificationHandler objects to Dagger. get() resolves a Context from its
 * provider and routes it through the static provideDefaultNotificationHandler, which delegates to
 * AppModule.INSTANCE.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.foxy.notifiactions.DefaultNotificationHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideDefaultNotificationHandlerFactory implements Factory<DefaultNotificationHandler> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideDefaultNotificationHandlerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultNotificationHandler get() {
    return provideDefaultNotificationHandler(contextProvider.get());
  }

  public static AppModule_ProvideDefaultNotificationHandlerFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideDefaultNotificationHandlerFactory(contextProvider);
  }

  /**
   * The module's return value passes through checkNotNullFromProvides, so a null handler stops
   * injection with an exception. The factory keeps no instance, so repeated get() calls reach the
   * module each time.
   */
  public static DefaultNotificationHandler provideDefaultNotificationHandler(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideDefaultNotificationHandler(context));
  }
}
