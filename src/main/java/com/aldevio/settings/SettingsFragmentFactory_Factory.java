/*
 * Supplies SettingsFragmentFactory to Dagger: create returns one shared factory, while get and
 * newInstance build a new SettingsFragmentFactory on each call.
 */
package com.aldevio.settings;

import dagger.internal.Factory;

public final class SettingsFragmentFactory_Factory implements Factory<SettingsFragmentFactory> {
  @Override
  public SettingsFragmentFactory get() {
    return newInstance();
  }

  public static SettingsFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SettingsFragmentFactory newInstance() {
    return new SettingsFragmentFactory();
  }

  /**
   * Loaded on the first create call, which builds the shared instance once.
   */
  private static final class InstanceHolder {
    private static final SettingsFragmentFactory_Factory INSTANCE = new SettingsFragmentFactory_Factory();
  }
}
