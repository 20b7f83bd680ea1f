/*
 * A Dagger factory that exposes the activity as a Context binding by passing it to
 * ActivityModule.provideContext. get() reads the activity provider, and the static method holds
 * the actual call.
 */
package com.aldevio.foxy;

import android.app.Activity;
import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Hands on the activity as the activity component's plain Context.
 */
public final class ActivityModule_ProvideContextFactory implements Factory<Context> {
  private final Provider<Activity> activityProvider;

  public ActivityModule_ProvideContextFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public Context get() {
    // Calls the activity provider on each get(), and does not cache the result.
    return provideContext(activityProvider.get());
  }

  public static ActivityModule_ProvideContextFactory create(Provider<Activity> activityProvider) {
    return new ActivityModule_ProvideContextFactory(activityProvider);
  }

  public static Context provideContext(Activity activity) {
    // checkNotNullFromProvides throws if the module method returns null, because a non-null
    // Context is required.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideContext(activity));
  }
}
