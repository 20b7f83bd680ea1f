/*
 * Supplies AppEventDisplayControllerImpl objects for Dagger by calling the class's constructor
 * directly, rather than through an ActivityModule method. get resolves a Context on each call and
 * passes it to newInstance, so every call yields a new instance.
 */
package com.aldevio.foxy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppEventDisplayControllerImpl_Factory implements Factory<AppEventDisplayControllerImpl> {
  private final Provider<Context> contextProvider;

  public AppEventDisplayControllerImpl_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventDisplayControllerImpl get() {
    return newInstance(contextProvider.get());
  }

  public static AppEventDisplayControllerImpl_Factory create(Provider<Context> contextProvider) {
    return new AppEventDisplayControllerImpl_Factory(contextProvider);
  }

  public static AppEventDisplayControllerImpl newInstance(Context context) {
    return new AppEventDisplayControllerImpl(context);
  }
}
