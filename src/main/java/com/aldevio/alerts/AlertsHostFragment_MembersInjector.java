/*
 * Sets the fragmentFactory field of an AlertsHostFragment from one stored Provider. injectMembers
 * calls get once per injection and passes the value to injectFragmentFactory, which assigns the
 * field directly. A provider backed by AlertsFragmentFactory_Factory gives each host a new
 * factory.
 */
package com.aldevio.alerts;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AlertsHostFragment_MembersInjector implements MembersInjector<AlertsHostFragment> {
  private final Provider<AlertsFragmentFactory> fragmentFactoryProvider;

  public AlertsHostFragment_MembersInjector(
      Provider<AlertsFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<AlertsHostFragment> create(
      Provider<AlertsFragmentFactory> fragmentFactoryProvider) {
    return new AlertsHostFragment_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(AlertsHostFragment instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  /**
   * Usable alone to set the field without a Provider.
   */
  public static void injectFragmentFactory(AlertsHostFragment instance,
      AlertsFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
