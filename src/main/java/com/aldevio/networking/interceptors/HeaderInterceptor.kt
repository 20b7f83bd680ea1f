/*
 * Stamps language, locale, platform and bearer-token headers onto each request before passing it
 * down the OkHttp chain.
 */
package com.aldevio.networking.interceptors

import com.aldevio.core.AppUserStore
import com.aldevio.core.LanguageStore
import okhttp3.Interceptor
import okhttp3.Response
import java.util.Locale

class HeaderInterceptor(
    private val appUserStore: AppUserStore,
    private val languageStore: LanguageStore
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Stores are read per call, so a new language or key applies to the next request; header()
        // overwrites caller-set values.
        val requestWithHeaders = chain.request().newBuilder()
            .header("Accept-Language", languageStore.selectedLanguage)
            .header("Language-Locale", Locale.getDefault().toString())
            .header("X-OS", "android")
            .header("Authorization", "Bearer ${appUserStore.currentApiKey}")
            .build()
        return chain.proceed(requestWithHeaders)
    }
}
