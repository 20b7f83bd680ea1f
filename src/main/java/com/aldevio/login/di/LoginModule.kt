/*
 * Dagger module that builds the LoginService implementation from the injected Retrofit instance.
 */
package com.aldevio.login.di

import com.aldevio.login.services.LoginService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object LoginModule {
    @Provides
    fun provideLoginService(retrofit: Retrofit): LoginService = retrofit.create(LoginService::class.java)
}
