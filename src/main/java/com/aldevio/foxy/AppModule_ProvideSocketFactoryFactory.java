/*
 * Supplies a SocketFactory to Dagger with no inputs. Because nothing varies, one shared factory
 * object serves every caller of create().
 */
package com.aldevio.foxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.net.SocketFactory;

public final class AppModule_ProvideSocketFactoryFactory implements Factory<SocketFactory> {
  @Override
  public SocketFactory get() {
    return provideSocketFactory();
  }

  public static AppModule_ProvideSocketFactoryFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SocketFactory provideSocketFactory() {
    return Preconditions.checkNotNullFromProvides(AppModule.INSTANCE.provideSocketFactory());
  }

  /**
   * Holder idiom: the JVM builds INSTANCE lazily and only once, on the first create() call.
   */
  private static final class InstanceHolder {
    private static final AppModule_ProvideSocketFactoryFactory INSTANCE = new AppModule_ProvideSocketFactoryFactory();
  }
}
