/*
 * Supplies FullScreenFragmentFactory objects, which need no dependencies. create always returns
 * one shared factory object, while get and newInstance build a new FullScreenFragmentFactory on
 * each call.
 */
package com.aldevio.foxy.factorys;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenFragmentFactory_Factory implements Factory<FullScreenFragmentFactory> {
  @Override
  public FullScreenFragmentFactory get() {
    return newInstance();
  }

  public static FullScreenFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static FullScreenFragmentFactory newInstance() {
    return new FullScreenFragmentFactory();
  }

  // Holder idiom: the JVM initializes INSTANCE on the first access from create, exactly once and
  // without explicit locking.
  private static final class InstanceHolder {
    private static final FullScreenFragmentFactory_Factory INSTANCE = new FullScreenFragmentFactory_Factory();
  }
}
