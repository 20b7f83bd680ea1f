/*
 * Builds HistoryFragmentFactory objects through a no-argument constructor. create() returns one
 * shared instance of this factory, held in a lazily loaded holder class, while get() makes a new
 * HistoryFragmentFactory on every call.
 */
package com.aldevio.history;

import dagger.internal.Factory;

public final class HistoryFragmentFactory_Factory implements Factory<HistoryFragmentFactory> {
  @Override
  public HistoryFragmentFactory get() {
    return newInstance();
  }

  public static HistoryFragmentFactory_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static HistoryFragmentFactory newInstance() {
    return new HistoryFragmentFactory();
  }

  private static final class InstanceHolder {
    private static final HistoryFragmentFactory_Factory INSTANCE = new HistoryFragmentFactory_Factory();
  }
}
