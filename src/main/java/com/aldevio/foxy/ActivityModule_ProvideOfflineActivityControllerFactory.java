/*
 * Builds an ActivityController for Dagger from a NetworkStateReceiver and a Context via
 * ActivityModule.INSTANCE.provideOfflineActivityController. get resolves the receiver first and
 * the context second. The result passes through Preconditions.checkNotNullFromProvides, so a null
 * controller throws a NullPointerException.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.core.util.ActivityController;
import com.aldevio.networking.NetworkStateReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideOfflineActivityControllerFactory implements Factory<ActivityController> {
  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<Context> contextProvider;

  public ActivityModule_ProvideOfflineActivityControllerFactory(
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<Context> contextProvider) {
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityController get() {
    // The receiver comes before the context here, the reverse of the other controller factories;
    // the constructor, create and the static method all keep that same order.
    return provideOfflineActivityController(networkStateReceiverProvider.get(), contextProvider.get());
  }

  public static ActivityModule_ProvideOfflineActivityControllerFactory create(
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<Context> contextProvider) {
    return new ActivityModule_ProvideOfflineActivityControllerFactory(networkStateReceiverProvider, contextProvider);
  }

  public static ActivityController provideOfflineActivityController(
      NetworkStateReceiver networkStateReceiver, Context context) {
    return Preconditions.checkNotNullFromProvides(ActivityModule.INSTANCE.provideOfflineActivityController(networkStateReceiver, context));
  }
}
