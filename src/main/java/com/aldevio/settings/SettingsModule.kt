/*
 * Dagger module that builds the settings and device-config services from one injected Retrofit
 * instance; being unscoped, each injection creates a new service.
 */
package com.aldevio.settings

import com.aldevio.settings.deviceconfig.DeviceConfigService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object SettingsModule {

  @Provides
  fun provideSettingsService(retrofit: Retrofit): SettingsService =
    retrofit.create(SettingsService::class.java)

  @Provides
  fun provideDeviceConfigService(retrofit: Retrofit): DeviceConfigService =
    retrofit.create(DeviceConfigService::class.java)
}
