/*
 * Turns a Context into a MainActivity for Dagger by delegating to
 * ActivityModule.INSTANCE.provideMainActivityContext. get resolves the Context provider on every
 * call. The module result is checked by Preconditions.checkNotNullFromProvides, so a null fails at
 * once with a NullPointerException.
 */
package com.aldevio.foxy;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMainActivityContextFactory implements Factory<MainActivity> {
  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideMainActivityContextFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MainActivity get() {
    return provideMainActivityContext(contextProvider.get());
  }

  public static ActivityModule_ProvideMainActivityContextFactory create(
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideMainActivityContextFactory(contextProvider);
  }

  public static MainActivity provideMainActivityContext(Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMainActivityContext(context));
  }
}
