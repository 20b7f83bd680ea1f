/*
 * Builds MapsActivityController objects by pulling each of seven dependencies from its own
 * Provider and passing them, in a fixed order, to the controller's constructor. The constructor or
 * create stores the providers. get resolves them all and delegates to newInstance, which can also
 * be called directly with ready-made values. No controller is cached here, so every get yields a
 * new one, though providers may still hand back shared dependencies.
 */
package com.aldevio.foxy.contollers;

import android.content.Context;

import com.aldevio.core.Analytics;
import com.aldevio.core.AppUserManager;
import com.aldevio.core.AppUserStore;
import com.aldevio.core.navigation.ExternalNavigationCaller;
import com.aldevio.core.util.AppEventDisplayController;
import com.aldevio.foxy.MapService;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MapsActivityController_Factory implements Factory<MapsActivityController> {
  private final Provider<Context> contextProvider;

  private final Provider<AppUserStore> userStoreProvider;

  private final Provider<AppUserManager> userManagerProvider;

  private final Provider<ExternalNavigationCaller> externalNavigationCallerProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<AppEventDisplayController> appEventDisplayControllerProvider;

  public MapsActivityController_Factory(Provider<Context> contextProvider,
      Provider<AppUserStore> userStoreProvider, Provider<AppUserManager> userManagerProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<MapService> mapServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider) {
    this.contextProvider = contextProvider;
    this.userStoreProvider = userStoreProvider;
    this.userManagerProvider = userManagerProvider;
    this.externalNavigationCallerProvider = externalNavigationCallerProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventDisplayControllerProvider = appEventDisplayControllerProvider;
  }

  // Calls each provider exactly once per invocation, in constructor-parameter order. If any
  // provider throws, no controller is created and the exception propagates to the caller.
  @Override
  public MapsActivityController get() {
    return newInstance(contextProvider.get(), userStoreProvider.get(), userManagerProvider.get(), externalNavigationCallerProvider.get(), mapServiceProvider.get(), analyticsProvider.get(), appEventDisplayControllerProvider.get());
  }

  // Equivalent to the constructor and returns a fresh factory each time, so two calls with the
  // same providers give distinct factories that share those providers.
  public static MapsActivityController_Factory create(Provider<Context> contextProvider,
      Provider<AppUserStore> userStoreProvider, Provider<AppUserManager> userManagerProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<MapService> mapServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider) {
    return new MapsActivityController_Factory(contextProvider, userStoreProvider, userManagerProvider, externalNavigationCallerProvider, mapServiceProvider, analyticsProvider, appEventDisplayControllerProvider);
  }

  // Performs no null checks or conversions. The arguments go straight to the
  // MapsActivityController constructor in the same order, so any validation happens in that
  // constructor.
  public static MapsActivityController newInstance(Context context, AppUserStore userStore,
      AppUserManager userManager, ExternalNavigationCaller externalNavigationCaller,
      MapService mapService, Analytics analytics, AppEventDisplayController appEventDisplayController) {
    return new MapsActivityController(context, userStore, userManager, externalNavigationCaller, mapService, analytics, appEventDisplayController);
  }
}
