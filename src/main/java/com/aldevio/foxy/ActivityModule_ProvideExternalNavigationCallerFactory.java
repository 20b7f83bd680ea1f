/*
 * Exposes ActivityModule.INSTANCE.provideExternalNavigationCaller as a Dagger factory. Each get
 * call resolves a Context and passes it to the static provideExternalNavigationCaller, which
 * forwards it to the module. The returned caller is run through
 * Preconditions.checkNotNullFromProvides, so a null from the module throws a NullPointerException
 * instead of reaching the code being injected.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.navigation.ExternalNavigationCaller;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideExternalNavigationCallerFactory implements Factory<ExternalNavigationCaller> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideExternalNavigationCallerFactory(
      Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ExternalNavigationCaller get() {
    return provideExternalNavigationCaller(contextProvider.get());
  }

  public static ActivityModule_ProvideExternalNavigationCallerFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideExternalNavigationCallerFactory(contextProvider);
  }

  public static ExternalNavigationCaller provideExternalNavigationCaller(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideExternalNavigationCaller(context));
  }
}
