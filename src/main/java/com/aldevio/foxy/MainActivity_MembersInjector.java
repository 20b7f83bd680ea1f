/*
 * Injects an activity's set of ActivityController instances as a Lazy wrapper, so the set is not
 * built until the activity first calls get on it. The constructor or create stores the set
 * provider, and injectMembers wraps it before handing it to injectControllers, which writes the
 * controllers field directly.
 */
package com.aldevio.foxy;

import com.aldevio.core.util.ActivityController;

import dagger.Lazy;
import dagger.MembersInjector;
import dagger.internal.DoubleCheck;

import java.util.Set;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Set<ActivityController>> controllersProvider;

  public MainActivity_MembersInjector(Provider<Set<ActivityController>> controllersProvider) {
    this.controllersProvider = controllersProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Set<ActivityController>> controllersProvider) {
    return new MainActivity_MembersInjector(controllersProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    // DoubleCheck.lazy memoizes the result: the first get calls the provider once, and later calls
    // return that same set.
    injectControllers(instance, DoubleCheck.lazy(controllersProvider));
  }

  public static void injectControllers(MainActivity instance,
      Lazy<Set<ActivityController>> controllers) {
    instance.controllers = controllers;
  }
}
