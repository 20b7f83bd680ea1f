/*
 * Fills the five dependency fields of an AlertsFragment from Dagger providers. The constructor, or
 * create, stores one Provider per field. injectMembers then calls get on each provider in a fixed
 * order and hands each result to a static setter that writes the field directly. The static
 * setters can also be called alone to set a single field without building an injector. Because
 * they assign the fields directly from this package, those fields in AlertsFragment cannot be
 * private.
 */
package com.aldevio.alerts;

import com.aldevio.core.Analytics;
import com.aldevio.core.AppUserManager;
import com.aldevio.core.AppUserStore;
import com.aldevio.core.util.AppEventDisplayController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsFragment_MembersInjector implements MembersInjector<AlertsFragment> {
  private final Provider<AppUserStore> appUserStoreProvider;

  private final Provider<AppUserManager> appUserManagerProvider;

  private final Provider<AlertsService> alertsServiceProvider;

  private final Provider<AppEventDisplayController> appEventDisplayControllerProvider;

  private final Provider<Analytics> analyticsProvider;

  public AlertsFragment_MembersInjector(Provider<AppUserStore> appUserStoreProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<AlertsService> alertsServiceProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<Analytics> analyticsProvider) {
    this.appUserStoreProvider = appUserStoreProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.alertsServiceProvider = alertsServiceProvider;
    this.appEventDisplayControllerProvider = appEventDisplayControllerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as calling the constructor, but the result is typed as MembersInjector so callers need
   * not know this class.
   */
  public static MembersInjector<AlertsFragment> create(
      Provider<AppUserStore> appUserStoreProvider, Provider<AppUserManager> appUserManagerProvider,
      Provider<AlertsService> alertsServiceProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<Analytics> analyticsProvider) {
    return new AlertsFragment_MembersInjector(appUserStoreProvider, appUserManagerProvider, alertsServiceProvider, appEventDisplayControllerProvider, analyticsProvider);
  }

  /**
   * Every call asks each provider anew, so whether two fragments share an object depends on that
   * Provider's scoping. If a provider throws, the fields set before it stay set and the later ones
   * stay untouched.
   */
  @Override
  public void injectMembers(AlertsFragment instance) {
    injectAppUserStore(instance, appUserStoreProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectAlertsService(instance, alertsServiceProvider.get());
    injectAppEventDisplayController(instance, appEventDisplayControllerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Plain assignment with no null check, so a null passed here is stored as is.
   */
  public static void injectAppUserStore(AlertsFragment instance, AppUserStore appUserStore) {
    instance.appUserStore = appUserStore;
  }

  public static void injectAppUserManager(AlertsFragment instance,
      AppUserManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectAlertsService(AlertsFragment instance, AlertsService alertsService) {
    instance.alertsService = alertsService;
  }

  /**
   * Called fourth by injectMembers, after the store, the user manager and the alerts service.
   */
  public static void injectAppEventDisplayController(AlertsFragment instance,
      AppEventDisplayController appEventDisplayController) {
    instance.appEventDisplayController = appEventDisplayController;
  }

  /**
   * Last in the injectMembers order, so analytics is set only after the other four fields.
   */
  public static void injectAnalytics(AlertsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
