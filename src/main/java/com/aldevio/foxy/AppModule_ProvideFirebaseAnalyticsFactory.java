/*
 * A Dagger factory for the analytics binding that hands the context from its provider to
 * AppModule.provideFirebaseAnalytics. Other generated code can call the static method directly
 * with a context it already holds.
 */
package com.aldevio.foxy;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Gets the analytics instance for the application context on every get().
 */
public final class AppModule_ProvideFirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideFirebaseAnalyticsFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // The context is fetched from the provider on each call and is not stored.
    return provideFirebaseAnalytics(contextProvider.get());
  }

  public static AppModule_ProvideFirebaseAnalyticsFactory create(Provider<Context> contextProvider) {
    return new AppModule_ProvideFirebaseAnalyticsFactory(contextProvider);
  }

  public static FirebaseAnalytics provideFirebaseAnalytics(Context context) {
    // Throws when the module method returns null instead of passing null on to injected fields.
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideFirebaseAnalytics(context));
  }
}
