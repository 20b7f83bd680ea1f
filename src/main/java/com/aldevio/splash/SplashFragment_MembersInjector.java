/*
 * Fills the eight dependency fields of a SplashFragment, among them its splash and notification
 * services and its intro navigation controller, from Providers supplied at construction. Nothing
 * is fetched while the injector is being built. Each injectMembers call calls get() once on every
 * Provider, in field order, and hands each value to a static setter. Each setter writes one field
 * directly, so a single dependency can be set without touching the other seven.
 */
package com.aldevio.splash;

import com.aldevio.core.Analytics;
import com.aldevio.core.AppUserStore;
import com.aldevio.core.NotificationService;
import com.aldevio.core.NotificationStore;
import com.aldevio.core.navigation.ExternalNavigationCaller;
import com.aldevio.core.util.AppEventDisplayController;
import com.aldevio.core.util.IntroNavigationController;
import com.aldevio.splash.services.SplashService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashFragment_MembersInjector implements MembersInjector<SplashFragment> {
  /**
   * The fields hold Providers rather than values, so each injectMembers call fetches again, and
   * each Provider's own scoping decides whether instances are shared.
   */
  private final Provider<IntroNavigationController> introNavigationControllerProvider;

  private final Provider<AppEventDisplayController> appEventDisplayControllerProvider;

  private final Provider<AppUserStore> appUserStoreProvider;

  private final Provider<SplashService> splashServiceProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<ExternalNavigationCaller> externalNavigationCallerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Arguments come in the same order as in create; all eight types differ, so a misordered call
   * fails to compile rather than wiring the wrong Provider to a field.
   */
  public SplashFragment_MembersInjector(
      Provider<IntroNavigationController> introNavigationControllerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<AppUserStore> appUserStoreProvider, Provider<SplashService> splashServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<Analytics> analyticsProvider) {
    this.introNavigationControllerProvider = introNavigationControllerProvider;
    this.appEventDisplayControllerProvider = appEventDisplayControllerProvider;
    this.appUserStoreProvider = appUserStoreProvider;
    this.splashServiceProvider = splashServiceProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.externalNavigationCallerProvider = externalNavigationCallerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Only forwards to the constructor and returns the result as the MembersInjector interface.
   */
  public static MembersInjector<SplashFragment> create(
      Provider<IntroNavigationController> introNavigationControllerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<AppUserStore> appUserStoreProvider, Provider<SplashService> splashServiceProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<Analytics> analyticsProvider) {
    return new SplashFragment_MembersInjector(introNavigationControllerProvider, appEventDisplayControllerProvider, appUserStoreProvider, splashServiceProvider, notificationServiceProvider, notificationStoreProvider, externalNavigationCallerProvider, analyticsProvider);
  }

  /**
   * With eight Providers, one injection makes eight get() calls. If, say, the fourth one
   * (splashServiceProvider) throws, the first three fields are already set and the last five are
   * left untouched.
   */
  @Override
  public void injectMembers(SplashFragment instance) {
    injectIntroNavigationController(instance, introNavigationControllerProvider.get());
    injectAppEventDisplayController(instance, appEventDisplayControllerProvider.get());
    injectAppUserStore(instance, appUserStoreProvider.get());
    injectSplashService(instance, splashServiceProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectNotificationStore(instance, notificationStoreProvider.get());
    injectExternalNavigationCaller(instance, externalNavigationCallerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Stores the value as given, with no null check; injectMembers goes through this same setter, so
   * any change here also changes normal injection.
   */
  public static void injectIntroNavigationController(SplashFragment instance,
      IntroNavigationController introNavigationController) {
    instance.introNavigationController = introNavigationController;
  }

  public static void injectAppEventDisplayController(SplashFragment instance,
      AppEventDisplayController appEventDisplayController) {
    instance.appEventDisplayController = appEventDisplayController;
  }

  /**
   * Like the other setters, this overwrites any value already in the field.
   */
  public static void injectAppUserStore(SplashFragment instance, AppUserStore appUserStore) {
    instance.appUserStore = appUserStore;
  }

  public static void injectSplashService(SplashFragment instance, SplashService splashService) {
    instance.splashService = splashService;
  }

  /**
   * The notification service and the notification store are set by separate calls, in that order,
   * and nothing here ties the two instances together.
   */
  public static void injectNotificationService(SplashFragment instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectNotificationStore(SplashFragment instance,
      NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  public static void injectExternalNavigationCaller(SplashFragment instance,
      ExternalNavigationCaller externalNavigationCaller) {
    instance.externalNavigationCaller = externalNavigationCaller;
  }

  /**
   * This is the last field that injectMembers sets, so it is assigned only when all seven earlier
   * get() calls have succeeded.
   */
  public static void injectAnalytics(SplashFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
