/*
 * Gives Dagger NetworkStateReceiver instances. get() resolves a Context and passes it through the
 * static provideNetworkStateReceiver to AppModule.INSTANCE.
 */
package com.aldevio.foxy;

import android.content.Context;

import com.aldevio.networking.NetworkStateReceiver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AppModule_ProvideNetworkStateReceiverFactory implements Factory<NetworkStateReceiver> {
  private final Provider<Context> contextProvider;

  public AppModule_ProvideNetworkStateReceiverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateReceiver get() {
    return provideNetworkStateReceiver(contextProvider.get());
  }

  public static AppModule_ProvideNetworkStateReceiverFactory create(
      Provider<Context> contextProvider) {
    return new AppModule_ProvideNetworkStateReceiverFactory(contextProvider);
  }

  /**
   * A null receiver from the module throws through checkNotNullFromProvides. Since nothing is
   * cached here, each get() yields whatever the module returns for that call.
   */
  public static NetworkStateReceiver provideNetworkStateReceiver(Context context) {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideNetworkStateReceiver(context));
  }
}
