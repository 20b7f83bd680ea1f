/*
 * Fills the two dependency fields of a HistoryDetailsFragment, the external navigation caller and
 * analytics, from providers. injectMembers asks each provider for one value per call and passes it
 * to a matching static setter, which assigns the field directly. The static setters can also be
 * called on their own to set one field with a ready value, without going through a provider.
 */
package com.aldevio.history;

import com.aldevio.core.Analytics;
import com.aldevio.core.navigation.ExternalNavigationCaller;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryDetailsFragment_MembersInjector implements MembersInjector<HistoryDetailsFragment> {
  private final Provider<ExternalNavigationCaller> externalNavigationCallerProvider;

  private final Provider<Analytics> analyticsProvider;

  public HistoryDetailsFragment_MembersInjector(
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<Analytics> analyticsProvider) {
    this.externalNavigationCallerProvider = externalNavigationCallerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<HistoryDetailsFragment> create(
      Provider<ExternalNavigationCaller> externalNavigationCallerProvider,
      Provider<Analytics> analyticsProvider) {
    return new HistoryDetailsFragment_MembersInjector(externalNavigationCallerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(HistoryDetailsFragment instance) {
    // Navigation is fetched and set before analytics, so if a provider throws, only the fields set
    // before it are filled.
    injectExternalNavigationCaller(instance, externalNavigationCallerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static void injectExternalNavigationCaller(HistoryDetailsFragment instance,
      ExternalNavigationCaller externalNavigationCaller) {
    // The value is stored as given, with no null check, and the field must be reachable from this
    // package.
    instance.externalNavigationCaller = externalNavigationCaller;
  }

  public static void injectAnalytics(HistoryDetailsFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }
}
