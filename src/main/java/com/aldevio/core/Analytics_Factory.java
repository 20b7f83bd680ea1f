/*
 * Supplies Analytics objects for Dagger. get takes a FirebaseAnalytics from the wrapped provider
 * and passes it to newInstance, which calls the Analytics constructor, so every get call builds a
 * new Analytics. create only stores the provider.
 */
package com.aldevio.core;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public Analytics_Factory(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(firebaseAnalyticsProvider.get());
  }

  public static Analytics_Factory create(Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new Analytics_Factory(firebaseAnalyticsProvider);
  }

  public static Analytics newInstance(FirebaseAnalytics firebaseAnalytics) {
    return new Analytics(firebaseAnalytics);
  }
}
