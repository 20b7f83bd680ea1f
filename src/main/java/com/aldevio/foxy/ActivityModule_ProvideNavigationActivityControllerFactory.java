/*
 * Produces an ActivityController for Dagger through
 * ActivityModule.INSTANCE.provideNavigationActivityController from three providers: a Context, a
 * NavigationStore and Analytics. get resolves them in that order each time it is called and passes
 * them to the static method. That method forwards to the module and rejects a null result via
 * Preconditions.checkNotNullFromProvides.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.Analytics;
import com.aldevio.core.NavigationStore;
import com.aldevio.core.util.ActivityController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideNavigationActivityControllerFactory implements Factory<ActivityController> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationStore> navigationStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  public ActivityModule_ProvideNavigationActivityControllerFactory(Provider<Context> contextProvider,
      Provider<NavigationStore> navigationStoreProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.navigationStoreProvider = navigationStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public ActivityController get() {
    // Nothing is cached in this factory, so each controller receives whatever instances its
    // providers return at the moment of the call.
    return provideNavigationActivityController(contextProvider.get(), navigationStoreProvider.get(), analyticsProvider.get());
  }

  public static ActivityModule_ProvideNavigationActivityControllerFactory create(
      Provider<Context> contextProvider, Provider<NavigationStore> navigationStoreProvider,
      Provider<Analytics> analyticsProvider) {
    return new ActivityModule_ProvideNavigationActivityControllerFactory(contextProvider, navigationStoreProvider, analyticsProvider);
  }

  /**
   * Callers that already hold the three dependencies can use this directly and get the same module
   * call and null check without going through providers.
   */
  public static ActivityController provideNavigationActivityController(Context context,
      NavigationStore navigationStore, Analytics analytics) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideNavigationActivityController(context, navigationStore, analytics));
  }
}
