/*
 * Declares the call through which a component fills an AlertsHostFragment's fields.
 */
package com.aldevio.alerts;

public interface AlertsHostFragment_GeneratedInjector {
  void injectAlertsHostFragment(AlertsHostFragment alertsHostFragment);
}
