/*
 * Remembers the id of the last selected menu item in the APP_USER_STORE preferences file.
 */
package com.aldevio.core

import android.content.Context
import com.aldevio.core.content.intOrNull
import javax.inject.Inject

class NavigationStore @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("APP_USER_STORE", Context.MODE_PRIVATE)

    /**
     * The property is nullable, so callers must handle the case where no id has been saved yet.
     */
    var lastSelectedMenuItemId by preferences.intOrNull(
        key = "last_selected_tab"
    )
}
