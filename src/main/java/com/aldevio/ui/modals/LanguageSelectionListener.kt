/*
 * Callback a parent fragment implements to receive the chosen language code.
 */
package com.aldevio.ui.modals

interface LanguageSelectionListener {
    fun languageSelected(languageCode: String)
}
