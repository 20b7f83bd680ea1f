/*
 * Builds a DeviceConfigService for Dagger from a Retrofit instance by delegating to
 * SettingsModule.INSTANCE, with no caching in this class.
 */
package com.aldevio.settings;

import com.aldevio.settings.deviceconfig.DeviceConfigService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class SettingsModule_ProvideDeviceConfigServiceFactory implements Factory<DeviceConfigService> {
  private final Provider<Retrofit> retrofitProvider;

  public SettingsModule_ProvideDeviceConfigServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  /**
   * Takes a Retrofit from its provider on every call and asks the module for a service each time.
   */
  @Override
  public DeviceConfigService get() {
    return provideDeviceConfigService(retrofitProvider.get());
  }

  public static SettingsModule_ProvideDeviceConfigServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new SettingsModule_ProvideDeviceConfigServiceFactory(retrofitProvider);
  }

  /**
   * checkNotNullFromProvides throws a NullPointerException if the module returns null; otherwise
   * it passes the value through unchanged.
   */
  public static DeviceConfigService provideDeviceConfigService(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(SettingsModule.INSTANCE.provideDeviceConfigService(retrofit));
  }
}
