/*
 * Declares the call through which a component fills an AlertsFragment's fields.
 */
package com.aldevio.alerts;

public interface AlertsFragment_GeneratedInjector {
  void injectAlertsFragment(AlertsFragment alertsFragment);
}
