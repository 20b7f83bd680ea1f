/*
 * Supplies OfflineActivityController objects from a NetworkStateReceiver provider and a Context
 * provider. get resolves both on every call and hands them to newInstance, which calls the
 * controller constructor. Nothing is cached, so each get builds a new controller.
 */
package com.aldevio.foxy.contollers;

import android.content.Context;

import com.aldevio.networking.NetworkStateReceiver;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OfflineActivityController_Factory implements Factory<OfflineActivityController> {
  private final Provider<NetworkStateReceiver> networkStateReceiverProvider;

  private final Provider<Context> contextProvider;

  public OfflineActivityController_Factory(
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<Context> contextProvider) {
    this.networkStateReceiverProvider = networkStateReceiverProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public OfflineActivityController get() {
    return newInstance(networkStateReceiverProvider.get(), contextProvider.get());
  }

  public static OfflineActivityController_Factory create(
      Provider<NetworkStateReceiver> networkStateReceiverProvider,
      Provider<Context> contextProvider) {
    return new OfflineActivityController_Factory(networkStateReceiverProvider, contextProvider);
  }

  // The parameter order here is the receiver first, then the context, which is the reverse of the
  // other controller factories. Direct callers must keep this order.
  public static OfflineActivityController newInstance(NetworkStateReceiver networkStateReceiver,
      Context context) {
    return new OfflineActivityController(networkStateReceiver, context);
  }
}
