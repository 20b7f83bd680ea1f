/*
 * Exposes ActivityModule.INSTANCE.provideIntroNavigationController as a Dagger factory. get
 * resolves a Context from its provider on every call and hands it to the static
 * provideIntroNavigationController. That method forwards to the module and wraps the result in
 * Preconditions.checkNotNullFromProvides, so a null controller fails immediately with a
 * NullPointerException.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.util.IntroNavigationController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideIntroNavigationControllerFactory implements Factory<IntroNavigationController> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideIntroNavigationControllerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntroNavigationController get() {
    return provideIntroNavigationController(contextProvider.get());
  }

  public static ActivityModule_ProvideIntroNavigationControllerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideIntroNavigationControllerFactory(contextProvider);
  }

  public static IntroNavigationController provideIntroNavigationController(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideIntroNavigationController(context));
  }
}
