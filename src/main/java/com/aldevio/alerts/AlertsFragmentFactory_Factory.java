/*
 * Supplies AlertsFragmentFactory objects to Dagger: get delegates to newInstance, so each call
 * builds a new AlertsFragmentFactory, while create always returns one shared factory.
 */
package com.aldevio.alerts;

import dagger.internal.Factory;

public final class AlertsFragmentFactory_Factory implements Factory<AlertsFragmentFactory> {
  @Override
  public AlertsFragmentFactory get() {
    return newInstance();
  }

  public static AlertsFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static AlertsFragmentFactory newInstance() {
    return new AlertsFragmentFactory();
  }

  /**
   * Holder class, so INSTANCE is built on the first create call, under the JVM's
   * class-initialization rules.
   */
  private static final class InstanceHolder {
    private static final AlertsFragmentFactory_Factory INSTANCE = new AlertsFragmentFactory_Factory();
  }
}
