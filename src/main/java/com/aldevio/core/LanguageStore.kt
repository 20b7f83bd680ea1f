/*
 * Keeps the user's selected language code in private shared preferences, falling back to "en" when
 * none was saved.
 */
package com.aldevio.core

import android.content.Context
import com.aldevio.core.content.string
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class LanguageStore @Inject constructor(@ApplicationContext context: Context) {
    /**
     * NavigationStore opens the same file, so keys in both stores must stay distinct.
     */
    private val preferences = context.getSharedPreferences("APP_USER_STORE", Context.MODE_PRIVATE)

    var selectedLanguage by preferences.string(
        key = "language_code",
        default = "en"
    )
}
