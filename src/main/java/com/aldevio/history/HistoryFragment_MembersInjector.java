/*
 * Fills the seven dependency fields of a HistoryFragment: the user store and manager, event
 * display, the history service, analytics, external navigation and history storage. injectMembers
 * asks each provider for a value once per call and passes it to a matching static setter that
 * assigns the field directly. Fields are set one at a time in a fixed order, so a provider that
 * throws leaves the earlier fields set and the later ones untouched. Each static setter can also
 * be called alone to set one field without a provider.
 */
package com.aldevio.history;

import com.aldevio.core.Analytics;
import com.aldevio.core.AppUserManager;
import com.aldevio.core.AppUserStore;
import com.aldevio.core.HistoryStore;
import com.aldevio.core.navigation.ExternalNavigationCaller;
import com.aldevio.core.util.AppEventDisplayController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryFragment_MembersInjector implements MembersInjector<HistoryFragment> {
  private final Provider<AppUserStore> appUserStoreProvider;

  private final Provider<AppUserManager> appUserManagerProvider;

  private final Provider<AppEventDisplayController> appEventDisplayControllerProvider;

  /**
   * HistoryModule_ProvideHistoryServiceFactory in this package is one source of such a provider,
   * building the service from Retrofit.
   */
  private final Provider<HistoryService> historyServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<ExternalNavigationCaller> externalNavigationCallerProvider;

  private final Provider<HistoryStore> historyStoreProvider;

  /**
   * Stores the providers without calling them, so no dependency is obtained until injectMembers
   * runs.
   */
  public HistoryFragment_MembersInjector(Provider<AppUserStore> appUserStoreProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<HistoryService> historyServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<HistoryStore> historyStoreProvider) {
    this.appUserStoreProvider = appUserStoreProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.appEventDisplayControllerProvider = appEventDisplayControllerProvider;
    this.historyServiceProvider = historyServiceProvider;
    this.analyticsProvider = analyticsProvider;
    this.externalNavigationCallerProvider = externalNavigationCallerProvider;
    this.historyStoreProvider = historyStoreProvider;
  }

  /**
   * Same as calling the constructor with the same seven arguments in the same order, but typed as
   * MembersInjector<HistoryFragment>.
   */
  public static MembersInjector<HistoryFragment> create(Provider<AppUserStore> appUserStoreProvider,
      Provider<AppUserManager> appUserManagerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<HistoryService> historyServiceProvider, Provider<Analytics> analyticsProvider,
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<HistoryStore> historyStoreProvider) {
    return new HistoryFragment_MembersInjector(appUserStoreProvider, appUserManagerProvider, appEventDisplayControllerProvider, historyServiceProvider, analyticsProvider, externalNavigationCallerProvider, historyStoreProvider);
  }

  @Override
  public void injectMembers(HistoryFragment instance) {
    // Each get() runs right before its setter, so each provider is queried once for each
    // injectMembers call.
    injectAppUserStore(instance, appUserStoreProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectAppEventDisplayController(instance, appEventDisplayControllerProvider.get());
    injectHistoryService(instance, historyServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectExternalNavigationCaller(instance, externalNavigationCallerProvider.get());
    injectHistoryStore(instance, historyStoreProvider.get());
  }

  /**
   * Each setter assigns a HistoryFragment field directly, which requires that field to be
   * reachable from this package.
   */
  public static void injectAppUserStore(HistoryFragment instance, AppUserStore appUserStore) {
    instance.appUserStore = appUserStore;
  }

  public static void injectAppUserManager(HistoryFragment instance, AppUserManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectAppEventDisplayController(HistoryFragment instance,
      AppEventDisplayController appEventDisplayController) {
    instance.appEventDisplayController = appEventDisplayController;
  }

  public static void injectHistoryService(HistoryFragment instance, HistoryService historyService) {
    instance.historyService = historyService;
  }

  public static void injectAnalytics(HistoryFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectExternalNavigationCaller(HistoryFragment instance,
      ExternalNavigationCaller externalNavigationCaller) {
    instance.externalNavigationCaller = externalNavigationCaller;
  }

  /**
   * The value is stored as given, so a null from the provider leaves this field null.
   */
  public static void injectHistoryStore(HistoryFragment instance, HistoryStore historyStore) {
    instance.historyStore = historyStore;
  }
}
