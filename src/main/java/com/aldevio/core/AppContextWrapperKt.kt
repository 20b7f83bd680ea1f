/*
 * Does the same locale wrapping as the class implementation, but as a top-level function, so
 * callers need no instance. JvmName fixes the Java class name the function compiles into.
 */
@file:JvmName("AppContextWrapperKt")

package com.aldevio.core

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

fun wrap(context: Context, localeCode: String): ContextWrapper {
    val locale = Locale(localeCode)
    val resources = context.resources
    val configuration = resources.configuration

    val newContext = when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
            configuration.setLocale(locale)
            val localeList = LocaleList(locale)
            // Like the class version, this sets the process-wide default locale list on API 24 and
            // up, not only the returned context's locale.
            LocaleList.setDefault(localeList)
            configuration.setLocales(localeList)
            context.createConfigurationContext(configuration)
        }
        else -> {
            configuration.setLocale(locale)
            context.createConfigurationContext(configuration)
        }
    }
    return ContextWrapper(newContext)
}
