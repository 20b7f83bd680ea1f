/*
 * Fills the ten dependency fields of a LoginFragment: intro navigation, event display, the user
 * store and manager, the language and notification stores, the notification and login services,
 * external navigation and analytics. injectMembers queries each provider once per call, in the
 * order the fields are declared, and passes each result to a static setter that writes the field
 * directly. Because fields are set one after another, a provider that throws stops injection with
 * only the earlier fields filled. Each static setter can also be called on its own to set one
 * field without a provider.
 */
package com.aldevio.login;

import com.aldevio.core.Analytics;
import com.aldevio.core.AppUserManager;
import com.aldevio.core.AppUserStore;
import com.aldevio.core.LanguageStore;
import com.aldevio.core.NotificationService;
import com.aldevio.core.NotificationStore;
import com.aldevio.core.navigation.ExternalNavigationCaller;
import com.aldevio.core.util.AppEventDisplayController;
import com.aldevio.core.util.IntroNavigationController;
import com.aldevio.login.services.LoginService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, never resolved values, so one injector can serve many fragments, and each
 * fragment gets values fetched at its own injection time.
 */
public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<IntroNavigationController> introNavigationControllerProvider;

  private final Provider<AppEventDisplayController> appEventDisplayControllerProvider;

  private final Provider<AppUserStore> appUserStoreProvider;

  private final Provider<LanguageStore> languageStoreProvider;

  private final Provider<NotificationStore> notificationStoreProvider;

  private final Provider<NotificationService> notificationServiceProvider;

  private final Provider<AppUserManager> appUserManagerProvider;

  private final Provider<LoginService> loginServiceProvider;

  private final Provider<ExternalNavigationCaller> externalNavigationCallerProvider;

  private final Provider<Analytics> analyticsProvider;

  /**
   * Keeps the ten providers without calling any, so building the injector obtains no dependency.
   */
  public LoginFragment_MembersInjector(
      Provider<IntroNavigationController> introNavigationControllerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<AppUserStore> appUserStoreProvider, Provider<LanguageStore> languageStoreProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<Analytics> analyticsProvider) {
    this.introNavigationControllerProvider = introNavigationControllerProvider;
    this.appEventDisplayControllerProvider = appEventDisplayControllerProvider;
    this.appUserStoreProvider = appUserStoreProvider;
    this.languageStoreProvider = languageStoreProvider;
    this.notificationStoreProvider = notificationStoreProvider;
    this.notificationServiceProvider = notificationServiceProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.loginServiceProvider = loginServiceProvider;
    this.externalNavigationCallerProvider = externalNavigationCallerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Same as the constructor, with the same ten parameters in the same order, returned as
   * MembersInjector<LoginFragment>.
   */
  public static MembersInjector<LoginFragment> create(
      Provider<IntroNavigationController> introNavigationControllerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<AppUserStore> appUserStoreProvider, Provider<LanguageStore> languageStoreProvider,
      Provider<NotificationStore> notificationStoreProvider,
      Provider<NotificationService> notificationServiceProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<LoginService> loginServiceProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<Analytics> analyticsProvider) {
    return new LoginFragment_MembersInjector(introNavigationControllerProvider, appEventDisplayControllerProvider, appUserStoreProvider, languageStoreProvider, notificationStoreProvider, notificationServiceProvider, appUserManagerProvider, loginServiceProvider, externalNavigationCallerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // The intro navigation controller is fetched and set first, and the remaining nine follow in
    // the same order as the fields above.
    injectIntroNavigationController(instance, introNavigationControllerProvider.get());
    injectAppEventDisplayController(instance, appEventDisplayControllerProvider.get());
    injectAppUserStore(instance, appUserStoreProvider.get());
    injectLanguageStore(instance, languageStoreProvider.get());
    injectNotificationStore(instance, notificationStoreProvider.get());
    injectNotificationService(instance, notificationServiceProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    // LoginService comes from com.aldevio.login.services, while every other type injected here
    // comes from a com.aldevio.core package.
    injectLoginService(instance, loginServiceProvider.get());
    injectExternalNavigationCaller(instance, externalNavigationCallerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * Each setter stores the value as given, with no null check, so a null provider result leaves
   * that field null.
   */
  public static void injectIntroNavigationController(LoginFragment instance,
      IntroNavigationController introNavigationController) {
    instance.introNavigationController = introNavigationController;
  }

  public static void injectAppEventDisplayController(LoginFragment instance,
      AppEventDisplayController appEventDisplayController) {
    instance.appEventDisplayController = appEventDisplayController;
  }

  public static void injectAppUserStore(LoginFragment instance, AppUserStore appUserStore) {
    instance.appUserStore = appUserStore;
  }

  public static void injectLanguageStore(LoginFragment instance, LanguageStore languageStore) {
    instance.languageStore = languageStore;
  }

  public static void injectNotificationStore(LoginFragment instance,
      NotificationStore notificationStore) {
    instance.notificationStore = notificationStore;
  }

  public static void injectNotificationService(LoginFragment instance,
      NotificationService notificationService) {
    instance.notificationService = notificationService;
  }

  public static void injectAppUserManager(LoginFragment instance, AppUserManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectLoginService(LoginFragment instance, LoginService loginService) {
    instance.loginService = loginService;
  }

  public static void injectExternalNavigationCaller(LoginFragment instance,
      ExternalNavigationCaller externalNavigationCaller) {
    instance.externalNavigationCaller = externalNavigationCaller;
  }

  /**
   * Analytics is set last, so code that runs after injectMembers returns sees all ten fields
   * assigned.
   */
  public static void injectAnalytics(LoginFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
