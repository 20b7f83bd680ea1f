/*
 * Fills ten dependency fields of a SettingsFragment through Dagger's MembersInjector. The
 * constructor or create stores one Provider per dependency. injectMembers then asks each Provider
 * for a value and writes it through the matching static inject method, which assigns the
 * fragment's field directly. The static methods can also be called alone to set a single field
 * without any providers. Fields are only written, not read, so the fragment must already exist and
 * its fields must be visible from this package.
 */
package com.aldevio.settings;

import com.aldevio.core.Analytics;
import com.aldevio.core.AppUserManager;
import com.aldevio.core.AppUserStore;
import com.aldevio.core.LanguageStore;
import com.aldevio.core.NotificationService;
import com.aldevio.core.NotificationStore;
import com.aldevio.core.navigation.ExternalNavigationCaller;
import com.aldevio.core.util.AppEventDisplayController;
import com.aldevio.core.util.IntroNavigationController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  /**
   * There is one Provider per injected field, in the same order injectMembers uses; each is
   * queried again on every injectMembers call.
   */
  private final Provider<ExternalNavigationCaller> externalNavigationCallerProvider;

  private final Provider<AppEventDisplayController> appEventDisplayControllerProvider;

  private final Provider<AppUserStore> appUserStoreProvider;

  private final Provider<LanguageStore> languageStoreProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<AppUserManager> appUserManagerProvider;

  private final Provider<SettingsService> settingsServiceProvider;

  private final Provider<NotificationService> notificationsServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<IntroNavigationController> introNavigationControllerProvider;

  /**
   * Stores the providers as given with no null checks; a null provider only fails later, when
   * injectMembers calls get on it.
   */
  public SettingsFragment_MembersInjector(
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<AppUserStore> appUserStoreProvider, Provider<LanguageStore> languageStoreProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<NotificationService> notificationsServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IntroNavigationController> introNavigationControllerProvider) {
    this.externalNavigationCallerProvider = externalNavigationCallerProvider;
    this.appEventDisplayControllerProvider = appEventDisplayControllerProvider;
    this.appUserStoreProvider = appUserStoreProvider;
    this.languageStoreProvider = languageStoreProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.settingsServiceProvider = settingsServiceProvider;
    this.notificationsServiceProvider = notificationsServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.introNavigationControllerProvider = introNavigationControllerProvider;
  }

  /**
   * Delegates to the constructor and returns the result as the MembersInjector interface type;
   * argument order must match the constructor's.
   */
  public static MembersInjector<SettingsFragment> create(
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<AppUserStore> appUserStoreProvider, Provider<LanguageStore> languageStoreProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<SettingsService> settingsServiceProvider,
      Provider<NotificationService> notificationsServiceProvider,
      Provider<Analytics> analyticsProvider,
      Provider<IntroNavigationController> introNavigationControllerProvider) {
    return new SettingsFragment_MembersInjector(externalNavigationCallerProvider, appEventDisplayControllerProvider, appUserStoreProvider, languageStoreProvider, notificationStoreProvider, appUserManagerProvider, settingsServiceProvider, notificationsServiceProvider, analyticsProvider, introNavigationControllerProvider);
  }

  /**
   * Runs in a fixed order, externalNavigationCaller first and introNavigationController last,
   * calling each get once per invocation. If a provider throws, fields earlier in the order are
   * already set and later ones keep whatever value they had. For example, a failure in
   * settingsServiceProvider leaves the first six fields set and the remaining four,
   * settingsService included, untouched.
   */
  @Override
  public void injectMembers(SettingsFragment instance) {
    // Lookup and assignment happen per field, so each value is fetched right before it is stored
    // rather than all up front.
    injectExternalNavigationCaller(instance, externalNavigationCallerProvider.get());
    injectAppEventDisplayController(instance, appEventDisplayControllerProvider.get());
    injectAppUserStore(instance, appUserStoreProvider.get());
    injectLanguageStore(instance, languageStoreProvider.get());
    injectNotificationStore(instance, notificationStoreProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectSettingsService(instance, settingsServiceProvider.get());
    injectNotificationsService(instance, notificationsServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectIntroNavigationController(instance, introNavigationControllerProvider.get());
  }

  /**
   * Each static inject method is a plain field assignment with no null check, so passing null
   * clears that dependency on the fragment.
   */
  public static void injectExternalNavigationCaller(SettingsFragment instance,
      ExternalNavigationCaller externalNavigationCaller) {
    instance.externalNavigationCaller = externalNavigationCaller;
  }

  public static void injectAppEventDisplayController(SettingsFragment instance,
      AppEventDisplayController appEventDisplayController) {
    instance.appEventDisplayController = appEventDisplayController;
  }

  public static void injectAppUserStore(SettingsFragment instance, AppUserStore appUserStore) {
    instance.appUserStore = appUserStore;
  }

  public static void injectLanguageStore(SettingsFragment instance, LanguageStore languageStore) {
    instance.languageStore = languageStore;
  }

  public static void injectNotificationStore(SettingsFragment instance,
      NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  public static void injectAppUserManager(SettingsFragment instance, AppUserManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectSettingsService(SettingsFragment instance,
      SettingsService settingsService) {
    instance.settingsService = settingsService;
  }

  /**
   * Writes the fragment field named notificationsService, plural, though its type is
   * NotificationService; the fragment's field must keep exactly this name for this assignment to
   * compile.
   */
  public static void injectNotificationsService(SettingsFragment instance,
      NotificationService notificationsService) {
    instance.notificationsService = notificationsService;
  }

  public static void injectAnalytics(SettingsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectIntroNavigationController(SettingsFragment instance,
      IntroNavigationController introNavigationController) {
    instance.introNavigationController = introNavigationController;
  }
}
