/*
 * Supplies ExternalNavigationCaller objects for Dagger from a Context provider. The field and
 * parameter call it an activity context, but get passes whatever that provider returns straight to
 * the constructor through newInstance. A new caller is built on each get call.
 */
package com.aldevio.core.navigation;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ExternalNavigationCaller_Factory implements Factory<ExternalNavigationCaller> {
  private final Provider<Context> activityContextProvider;

  public ExternalNavigationCaller_Factory(Provider<Context> activityContextProvider) {
    this.activityContextProvider = activityContextProvider;
  }

  @Override
  public ExternalNavigationCaller get() {
    return newInstance(activityContextProvider.get());
  }

  public static ExternalNavigationCaller_Factory create(
      Provider<Context> activityContextProvider) {
    return new ExternalNavigationCaller_Factory(activityContextProvider);
  }

  public static ExternalNavigationCaller newInstance(Context activityContext) {
    return new ExternalNavigationCaller(activityContext);
  }
}
