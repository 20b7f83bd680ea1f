/*
 * Assembles an ActivityController for Dagger through
 * ActivityModule.INSTANCE.provideMapsActivityController. The factory holds seven providers: a
 * Context, the app user store and manager, an external navigation caller, a MapService, Analytics
 * and an AppEventDisplayController. Each get call resolves all seven in constructor order and
 * passes them to the module. The result goes through Preconditions.checkNotNullFromProvides, so a
 * null controller throws a NullPointerException at injection time.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.Analytics;
import com.aldevio.core.AppUserManager;
import com.aldevio.core.AppUserStore;
import com.aldevio.core.navigation.ExternalNavigationCaller;
import com.aldevio.core.util.ActivityController;
import com.aldevio.core.util.AppEventDisplayController;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideMapsActivityControllerFactory implements Factory<ActivityController> {
  private final Provider<Context> contextProvider;

  private final Provider<AppUserStore> appUserStoreProvider;

  private final Provider<AppUserManager> appUserManagerProvider;

  private final Provider<ExternalNavigationCaller> externalNavigationCallerProvider;

  private final Provider<MapService> mapServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Typed as the AppEventDisplayController interface despite its name, so whatever that binding's
   * provider returns is accepted here.
   */
  private final Provider<AppEventDisplayController> appEventDisplayControllerImplProvider;

  public ActivityModule_ProvideMapsActivityControllerFactory(Provider<Context> contextProvider,
      Provider<AppUserStore> appUserStoreProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<MapService> mapServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerImplProvider) {
    this.contextProvider = contextProvider;
    this.appUserStoreProvider = appUserStoreProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.externalNavigationCallerProvider = externalNavigationCallerProvider;
    this.mapServiceProvider = mapServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.appEventDisplayControllerImplProvider = appEventDisplayControllerImplProvider;
  }

  @Override
  public ActivityController get() {
    // Every provider is asked again on each call, left to right in argument order; a provider that
    // builds fresh objects gives each new controller its own dependency.
    return provideMapsActivityController(contextProvider.get(), appUserStoreProvider.get(), appUserManagerProvider.get(), externalNavigationCallerProvider.get(), mapServiceProvider.get(), analyticsProvider.get(), appEventDisplayControllerImplProvider.get());
  }

  public static ActivityModule_ProvideMapsActivityControllerFactory create(
      Provider<Context> contextProvider, Provider<AppUserStore> appUserStoreProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<MapService> mapServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerImplProvider) {
    // create only stores the seven providers; no dependency is requested until get is called.
    return new ActivityModule_ProvideMapsActivityControllerFactory(contextProvider, appUserStoreProvider, appUserManagerProvider, externalNavigationCallerProvider, mapServiceProvider, analyticsProvider, appEventDisplayControllerImplProvider);
  }

  public static ActivityController provideMapsActivityController(Context context,
      AppUserStore appUserStore, AppUserManager appUserManager,
      ExternalNavigationCaller externalNavigationCaller, MapService mapService,
      Analytics analytics, AppEventDisplayController appEventDisplayControllerImpl) {
    // The static form takes already resolved dependencies, so callers can skip the providers and
    // still get the same null check on the module's result.
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideMapsActivityController(context, appUserStore, appUserManager, externalNavigationCaller, mapService, analytics, appEventDisplayControllerImpl));
  }
}
