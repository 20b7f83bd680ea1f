/*
 * Adapts LoginModule.provideLoginService to Dagger's Factory, pulling a Retrofit from its provider
 * each time a LoginService is asked for.
 */
package com.aldevio.login.di;

import com.aldevio.login.services.LoginService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

/**
 * Adapts LoginModule.provideLoginService to a Provider and fetches Retrofit anew on every get().
 */
public final class LoginModule_ProvideLoginServiceFactory implements Factory<LoginService> {
  private final Provider<Retrofit> retrofitProvider;

  public LoginModule_ProvideLoginServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LoginService get() {
    // Nothing is kept here, so every get() fetches Retrofit again and calls the module again.
    return provideLoginService(retrofitProvider.get());
  }

  public static LoginModule_ProvideLoginServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new LoginModule_ProvideLoginServiceFactory(retrofitProvider);
  }

  public static LoginService provideLoginService(Retrofit retrofit) {
    // checkNotNullFromProvides throws if the module method returns null, so a null service never
    // reaches the class being injected.
    return Preconditions.checkNotNullFromProvides(LoginModule.INSTANCE.provideLoginService(retrofit));
  }
}
