/*
 * Fills the fullScreenFragmentFactory field of a FullScreenNavHostFragment. The constructor or
 * create stores a provider. injectMembers pulls one factory from it and passes it to the static
 * injectFullScreenFragmentFactory, which assigns the field directly, so that field must stay
 * non-private.
 */
package com.aldevio.foxy.hosts;

import com.aldevio.foxy.factorys.FullScreenFragmentFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FullScreenNavHostFragment_MembersInjector implements MembersInjector<FullScreenNavHostFragment> {
  private final Provider<FullScreenFragmentFactory> fullScreenFragmentFactoryProvider;

  public FullScreenNavHostFragment_MembersInjector(
      Provider<FullScreenFragmentFactory> fullScreenFragmentFactoryProvider) {
    this.fullScreenFragmentFactoryProvider = fullScreenFragmentFactoryProvider;
  }

  public static MembersInjector<FullScreenNavHostFragment> create(
      Provider<FullScreenFragmentFactory> fullScreenFragmentFactoryProvider) {
    return new FullScreenNavHostFragment_MembersInjector(fullScreenFragmentFactoryProvider);
  }

  // Unlike the activity injector, this resolves the provider eagerly, so the factory exists as
  // soon as injection runs. Calling injectMembers twice overwrites the field with whatever the
  // provider returns the second time.
  @Override
  public void injectMembers(FullScreenNavHostFragment instance) {
    injectFullScreenFragmentFactory(instance, fullScreenFragmentFactoryProvider.get());
  }

  public static void injectFullScreenFragmentFactory(FullScreenNavHostFragment instance,
      FullScreenFragmentFactory fullScreenFragmentFactory) {
    instance.fullScreenFragmentFactory = fullScreenFragmentFactory;
  }
}
