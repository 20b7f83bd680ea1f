/*
 * Fills the six dependency fields of a DeviceConfigurationFragment from Providers supplied at
 * construction. The constructor and create only store the Providers, and no value is fetched until
 * injectMembers runs. Each injectMembers call calls get() once on every Provider and passes each
 * result to the matching static setter. Each setter writes one field directly, so a caller that
 * already holds a value can use that setter alone without building an injector.
 */
package com.aldevio.settings.deviceconfig;

import com.aldevio.core.Analytics;
import com.aldevio.core.AppUserManager;
import com.aldevio.core.AppUserStore;
import com.aldevio.core.navigation.ExternalNavigationCaller;
import com.aldevio.core.util.AppEventDisplayController;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceConfigurationFragment_MembersInjector implements MembersInjector<DeviceConfigurationFragment> {
  /**
   * Each field holds a Provider, not its value, so every injectMembers call asks the Provider
   * again; whether that yields a new or a shared object is up to the Provider.
   */
  private final Provider<ExternalNavigationCaller> externalNavigationCallerProvider;

  private final Provider<AppEventDisplayController> appEventDisplayControllerProvider;

  private final Provider<AppUserStore> appUserStoreProvider;

  private final Provider<AppUserManager> appUserManagerProvider;

  private final Provider<DeviceConfigService> deviceConfigServiceProvider;

  private final Provider<Analytics> analyticsProvider;

  public DeviceConfigurationFragment_MembersInjector(
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<AppUserStore> appUserStoreProvider, Provider<AppUserManager> appUserManagerProvider,
      Provider<DeviceConfigService> deviceConfigServiceProvider,
      Provider<Analytics> analyticsProvider) {
    this.externalNavigationCallerProvider = externalNavigationCallerProvider;
    this.appEventDisplayControllerProvider = appEventDisplayControllerProvider;
    this.appUserStoreProvider = appUserStoreProvider;
    this.appUserManagerProvider = appUserManagerProvider;
    this.deviceConfigServiceProvider = deviceConfigServiceProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Gives the same result as calling the constructor, but returns it as the MembersInjector
   * interface type so callers need not name this class.
   */
  public static MembersInjector<DeviceConfigurationFragment> create(
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<AppEventDisplayController> appEventDisplayControllerProvider,
      Provider<AppUserStore> appUserStoreProvider, Provider<AppUserManager> appUserManagerProvider,
      Provider<DeviceConfigService> deviceConfigServiceProvider,
      Provider<Analytics> analyticsProvider) {
    return new DeviceConfigurationFragment_MembersInjector(externalNavigationCallerProvider, appEventDisplayControllerProvider, appUserStoreProvider, appUserManagerProvider, deviceConfigServiceProvider, analyticsProvider);
  }

  /**
   * Fields are assigned in a fixed order; if one get() throws, the fields assigned before it keep
   * their new values and the rest keep their old ones.
   */
  @Override
  public void injectMembers(DeviceConfigurationFragment instance) {
    injectExternalNavigationCaller(instance, externalNavigationCallerProvider.get());
    injectAppEventDisplayController(instance, appEventDisplayControllerProvider.get());
    injectAppUserStore(instance, appUserStoreProvider.get());
    injectAppUserManager(instance, appUserManagerProvider.get());
    injectDeviceConfigService(instance, deviceConfigServiceProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  /**
   * This is a plain field write with no null check, so a null argument leaves the field null; the
   * field must be reachable from this package for the write to compile.
   */
  public static void injectExternalNavigationCaller(DeviceConfigurationFragment instance,
      ExternalNavigationCaller externalNavigationCaller) {
    instance.externalNavigationCaller = externalNavigationCaller;
  }

  public static void injectAppEventDisplayController(DeviceConfigurationFragment instance,
      AppEventDisplayController appEventDisplayController) {
    instance.appEventDisplayController = appEventDisplayController;
  }

  public static void injectAppUserStore(DeviceConfigurationFragment instance,
      AppUserStore appUserStore) {
    instance.appUserStore = appUserStore;
  }

  public static void injectAppUserManager(DeviceConfigurationFragment instance,
      AppUserManager appUserManager) {
    instance.appUserManager = appUserManager;
  }

  public static void injectDeviceConfigService(DeviceConfigurationFragment instance,
      DeviceConfigService deviceConfigService) {
    instance.deviceConfigService = deviceConfigService;
  }

  public static void injectAnalytics(DeviceConfigurationFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
