/*
 * Supplies NavigationActivityController objects by resolving a Context, a NavigationStore and an
 * Analytics from their providers and passing them to the controller's constructor. get resolves
 * all three on every call and delegates to newInstance, so each request yields a new controller
 * rather than a shared one.
 */
package com.aldevio.foxy.contollers;

import android.content.Context;

import com.aldevio.core.Analytics;
import com.aldevio.core.NavigationStore;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavigationActivityController_Factory implements Factory<NavigationActivityController> {
  private final Provider<Context> contextProvider;

  private final Provider<NavigationStore> navigationStoreProvider;

  private final Provider<Analytics> analyticsProvider;

  public NavigationActivityController_Factory(Provider<Context> contextProvider,
      Provider<NavigationStore> navigationStoreProvider, Provider<Analytics> analyticsProvider) {
    this.contextProvider = contextProvider;
    this.navigationStoreProvider = navigationStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  // Providers are read in constructor order, context first. An exception from any of them stops
  // creation before the controller constructor runs.
  @Override
  public NavigationActivityController get() {
    return newInstance(contextProvider.get(), navigationStoreProvider.get(), analyticsProvider.get());
  }

  public static NavigationActivityController_Factory create(Provider<Context> contextProvider,
      Provider<NavigationStore> navigationStoreProvider, Provider<Analytics> analyticsProvider) {
    return new NavigationActivityController_Factory(contextProvider, navigationStoreProvider, analyticsProvider);
  }

  public static NavigationActivityController newInstance(Context context,
      NavigationStore navigationStore, Analytics analytics) {
    return new NavigationActivityController(context, navigationStore, analytics);
  }
}
