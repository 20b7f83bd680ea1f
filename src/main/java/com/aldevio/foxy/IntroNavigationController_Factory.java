/*
 * Creates IntroNavigationController objects for Dagger by resolving a Context on each get() and
 * calling the constructor through newInstance.
 */
package com.aldevio.foxy;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IntroNavigationController_Factory implements Factory<IntroNavigationController> {
  private final Provider<Context> contextProvider;

  public IntroNavigationController_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntroNavigationController get() {
    return newInstance(contextProvider.get());
  }

  public static IntroNavigationController_Factory create(Provider<Context> contextProvider) {
    return new IntroNavigationController_Factory(contextProvider);
  }

  /**
   * Calls the constructor directly, so unlike the AppModule_* factories there is no null check. A
   * new controller is made on every call.
   */
  public static IntroNavigationController newInstance(Context context) {
    return new IntroNavigationController(context);
  }
}
