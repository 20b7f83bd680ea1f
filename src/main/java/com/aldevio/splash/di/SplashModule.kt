/*
 * Dagger module that supplies SplashService, built by the injected Retrofit from the interface's
 * annotations.
 */
package com.aldevio.splash.di

import com.aldevio.splash.services.SplashService

import dagger.Module
import dagger.Provides

import retrofit2.Retrofit

@Module
internal object SplashModule {

    @Provides
    fun provideSplashService(retrofit: Retrofit): SplashService =
        retrofit.create(SplashService::class.java)
}
