/*
 * Dagger module that builds AlertsService from the injected Retrofit instance using
 * Retrofit.create.
 */
package com.aldevio.alerts

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object AlertsModule {

    @Provides
    fun provideAlertsService(retrofit: Retrofit): AlertsService = retrofit.create(AlertsService::class.java)
}
