/*
 * Declares the single method through which DeviceConfigurationFragment instances receive their
 * dependencies.
 */
package com.aldevio.settings.deviceconfig;

public interface DeviceConfigurationFragment_GeneratedInjector {
  void injectDeviceConfigurationFragment(DeviceConfigurationFragment deviceConfigurationFragment);
}
