/*
 * Injects the one SettingsFragmentFactory dependency into a SettingsHostFragment, taking it from
 * the Provider passed to the constructor or create.
 */
package com.aldevio.settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsHostFragment_MembersInjector implements MembersInjector<SettingsHostFragment> {
  private final Provider<SettingsFragmentFactory> fragmentFactoryProvider;

  public SettingsHostFragment_MembersInjector(
      Provider<SettingsFragmentFactory> fragmentFactoryProvider) {
    this.fragmentFactoryProvider = fragmentFactoryProvider;
  }

  public static MembersInjector<SettingsHostFragment> create(
      Provider<SettingsFragmentFactory> fragmentFactoryProvider) {
    return new SettingsHostFragment_MembersInjector(fragmentFactoryProvider);
  }

  /**
   * Calls get on the provider each time it runs, so injecting the same fragment twice replaces its
   * fragmentFactory with whatever the provider returns then.
   */
  @Override
  public void injectMembers(SettingsHostFragment instance) {
    injectFragmentFactory(instance, fragmentFactoryProvider.get());
  }

  public static void injectFragmentFactory(SettingsHostFragment instance,
      SettingsFragmentFactory fragmentFactory) {
    instance.fragmentFactory = fragmentFactory;
  }
}
