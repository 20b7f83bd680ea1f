/*
 * Provides HistoryService to Dagger by letting the injected Retrofit instance create an
 * implementation of the interface.
 */
package com.aldevio.history

import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
object HistoryModule {
    @Provides
    fun provideHistoryService(retrofit: Retrofit): HistoryService = retrofit.create(HistoryService::class.java)
}
