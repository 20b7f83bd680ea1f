/*
 * Builds a context whose resources use a chosen locale, which lets a caller show the app in a
 * language picked at runtime. The locale is set on the configuration taken from the given context,
 * and a new configuration context is built from it and wrapped.
 */
package com.aldevio.core

import android.content.Context
import android.content.ContextWrapper
import android.os.Build
import android.os.LocaleList
import java.util.Locale

class AppContextWrapper : WrapContext {

        /**
         * The code is read as a language, so "de" gives a locale with no country part.
         */
        override fun wrap(context: Context, localeCode: String): ContextWrapper {
            val locale = Locale(localeCode)
            val resources = context.resources
            val configuration = resources.configuration

            val newContext = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.N -> {
                    configuration.setLocale(locale)
                    val localeList = LocaleList(locale)
                    // On API 24 and above this also sets the process-wide default locale list, so
                    // the change reaches code outside the returned context.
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
    }
