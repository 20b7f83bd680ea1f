/*
 * Hilt module that builds the app-wide singletons: analytics, network state, JSON handling, the
 * persisted stores and the HTTP stack. Moshi serves both the stores and the Retrofit converter.
 * The header interceptor reads the user and language stores and goes into the OkHttp client, which
 * Retrofit copies with longer timeouts before creating the notification service from it. Because
 * the module is installed in the singleton component, each @Singleton provider runs at most once
 * per application process.
 */
package com.aldevio.foxy

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics
import com.aldevio.core.AppUserManager
import com.aldevio.core.AppUserStore
import com.aldevio.core.HistoryStore
import com.aldevio.core.LanguageStore
import com.aldevio.core.NavigationStore
import com.aldevio.core.NotificationService
import com.aldevio.core.NotificationStore
import com.aldevio.foxy.notifiactions.DefaultNotificationHandler
import com.aldevio.networking.EnumConverterFactory
import com.aldevio.networking.NetworkStateReceiver
import com.aldevio.networking.interceptors.HeaderInterceptor
import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import java.util.concurrent.TimeUnit
import javax.inject.Singleton
import javax.net.SocketFactory
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory

@Module
@InstallIn(SingletonComponent::class)
object AppModule {
    @Provides
    @Singleton
    fun provideFirebaseAnalytics(@ApplicationContext context: Context): FirebaseAnalytics =
        FirebaseAnalytics.getInstance(context)

    @Provides
    @Singleton
    fun provideNetworkStateReceiver(@ApplicationContext context: Context): NetworkStateReceiver =
        NetworkStateReceiver(context)

    @Provides
    @Singleton
    fun provideSocketFactory(): SocketFactory = SocketFactory.getDefault()

    /**
     * KotlinJsonAdapterFactory lets Moshi map Kotlin classes by reflection, honouring constructor
     * defaults and nullability; the same instance serves the stores and Retrofit.
     */
    @Provides
    @Singleton
    fun provideMoshi(): Moshi = Moshi.Builder()
                           .add(KotlinJsonAdapterFactory())
                           .build()

    @Provides
    @Singleton
    fun provideAppUserStore(@ApplicationContext context: Context, moshi: Moshi) =
        AppUserStore(context, moshi)

    @Provides
    @Singleton
    fun provideHistoryStore(@ApplicationContext context: Context, moshi: Moshi) =
        HistoryStore(context, moshi)

    @Provides
    @Singleton
    fun provideNavigationStore(@ApplicationContext context: Context, moshi: Moshi) =
        NavigationStore(context)

    @Provides
    @Singleton
    fun provideAppUserManager(
        appUserStore: AppUserStore
    ) = AppUserManager(appUserStore)

    @Provides
    @Singleton
    fun provideNotificationsStore(@ApplicationContext context: Context) =
        NotificationStore(context)

    /**
     * JvmName keeps the bytecode name plain, since Kotlin otherwise mangles internal function
     * names with the module name, which generated code could not call.
     */
    @Provides
    @Singleton
    @JvmName("provideDefaultNotificationHandler")
    internal fun provideDefaultNotificationHandler(@ApplicationContext context: Context) =
        DefaultNotificationHandler(context)

    @Provides
    @Singleton
    fun provideHeaderInterceptor(
        appUserStore: AppUserStore,
        languageStore: LanguageStore
    ) = HeaderInterceptor(appUserStore, languageStore)

    /**
     * Interceptors run in the order added, so the header interceptor changes the request before
     * the logging interceptor sees it.
     */
    @Provides
    @Singleton
    fun provideOkHttpClient(
        headerInterceptor: HeaderInterceptor,
        socketFactory: SocketFactory
    ): OkHttpClient = OkHttpClient.Builder()
        .socketFactory(socketFactory)
        .addInterceptor(headerInterceptor)
        .addInterceptor(
            HttpLoggingInterceptor().apply {
                // Level NONE means this interceptor logs nothing; raising it would print requests,
                // including the headers added above.
                level = HttpLoggingInterceptor.Level.NONE
            }
        )
        .build()

    /**
     * A server.url system property, when set, overrides the build-time SERVER_URL as the base
     * address; converter factories are consulted in the order added, so Moshi is asked before the
     * enum converter.
     */
    @Provides
    @Singleton
    fun provideRetrofit(okHttpClient: OkHttpClient, moshi: Moshi): Retrofit {
        // Retrofit gets a copy of the shared client that keeps its interceptors and socket factory
        // but raises read and write timeouts to 90 seconds; the singleton OkHttpClient itself
        // keeps OkHttp's default timeouts.
        return Retrofit.Builder()
            .client(
                okHttpClient.newBuilder()
                    .readTimeout(90, TimeUnit.SECONDS)
                    .writeTimeout(90, TimeUnit.SECONDS)
                    .build()
            )
            .addConverterFactory(MoshiConverterFactory.create(moshi))
            .addConverterFactory(EnumConverterFactory())
            .baseUrl(System.getProperty("server.url", BuildConfig.SERVER_URL))
            .build()
    }

    @Provides
    @Singleton
    fun provideNotificationService(retrofit: Retrofit) =
        retrofit.create(NotificationService::class.java)
}
