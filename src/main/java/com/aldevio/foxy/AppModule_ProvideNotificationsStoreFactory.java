/*
 * Provides NotificationStore objects to Dagger from a single Context. get() resolves it and calls
 * the static provideNotificationsStore, which forwards to AppModule.INSTANCE.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.NotificationStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNotificationsStoreFactory implements Factory<NotificationStore> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNotificationsStoreFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NotificationStore get() {
    return provideNotificationsStore(contextProvider.get());
  }

  public static AppModule_ProvideNotificationsStoreFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNotificationsStoreFactory(contextProvider);
  }

  /**
   * The module's result is checked for null before Dagger receives it, so a missing store fails at
   * injection time. Each call reaches the module anew.
   */
  public static NotificationStore provideNotificationsStore(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNotificationsStore(context));
  }
}
