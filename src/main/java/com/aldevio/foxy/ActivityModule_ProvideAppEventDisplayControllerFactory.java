/*
 * Exposes ActivityModule.INSTANCE.provideAppEventDisplayController as a Dagger factory. get
 * resolves a Context from the provider and calls the static provideAppEventDisplayController. That
 * method delegates to the module and passes the result through
 * Preconditions.checkNotNullFromProvides, so a null return from the module surfaces as a
 * NullPointerException at injection time rather than as an injected null.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.util.AppEventDisplayController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideAppEventDisplayControllerFactory implements Factory<AppEventDisplayController> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideAppEventDisplayControllerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppEventDisplayController get() {
    return provideAppEventDisplayController(contextProvider.get());
  }

  public static ActivityModule_ProvideAppEventDisplayControllerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideAppEventDisplayControllerFactory(contextProvider);
  }

  public static AppEventDisplayController provideAppEventDisplayController(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideAppEventDisplayController(context));
  }
}
