/*
 * Lists settings rows and headings through their own delegates.
 */
package com.aldevio.settings

import com.aldevio.ui.recyclerview.DelegatingAdapter
import com.aldevio.ui.recyclerview.HeadingDelegateAdapter

class SettingsAdapter : DelegatingAdapter(
    SettingsDelegateAdapter(),
    HeadingDelegateAdapter(),
) {
    fun bindItems(options: List<Any>) {
        // Adding to an empty list builds a new list, so the adapter does not keep the caller's
        // instance.
        setItems(emptyList<Any>() + options)
    }
}
