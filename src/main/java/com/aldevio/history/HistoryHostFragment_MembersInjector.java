/*
 * Sets the fragmentFactory field of a HistoryHostFragment from a provider of
 * HistoryFragmentFactory. injectMembers takes one factory from the provider per call and assigns
 * it through injectFragmentFactory, which can also be called directly with a ready factory.
 */
package com.aldevio.history;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryHostFragment_MembersInjector implements MembersInjector<HistoryHostFragment> {
  /**
   * This provider is read only inside injectMembers, once per injection.
   */
  private final Provider<HistoryFragmentFactory> fragmentFactoryProvider;

  public HistoryHostFragment_MembersInjector(
      Provider<HistoryFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<HistoryHostFragment> create(
      Provider<HistoryFragmentFactory> fragmentFactoryProvider) {
    return new HistoryHostFragment_MembersInjector(fragmentFactoryProvider);
  }

  @Override
  public void injectMembers(HistoryHostFragment instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(HistoryHostFragment instance,
      HistoryFragmentFactory fragmentFactory) {
    // The factory is stored as given, with no null check.
    instance.fragmentFactory = fragmentFactory;
  }
}
