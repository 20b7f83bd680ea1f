package com.aldevio.core.content

import android.content.SharedPreferences
import androidx.core.content.edit

private fun SharedPreferences.Editor.putEntry(entry: Map.Entry<String, Any?>) {
    val entryKey = entry.key
    val entryValue = entry.value
    when(entryValue) {
        // Android treats putString with null as removing the key. Values of other types, such as
        // string sets, are not written.
        null, is String -> putString(entryKey, entryValue as String?)
        is Int -> putInt(entryKey, entryValue)
        is Boolean -> putBoolean(entryKey, entryValue)
        is Float -> putFloat(entryKey, entryValue)
        is Long -> putLong(entryKey, entryValue)
    }
}

/**
 * Copies the values of [keysToMigrate] from [source] into these preferences and then removes
 * those keys from [source]. Values already stored here under the same keys are overwritten.
 * Nothing happens if [source] is empty.
 */
fun SharedPreferences.migrateKeysFrom(source: SharedPreferences, keysToMigrate: List<String>) =
    apply {
        // A source with no entries at all is left untouched, and nothing is written here.
        if (source.all.isNotEmpty()) {
            edit {
                source.all
                    .filter { keysToMigrate.contains(it.key) }
                    .forEach { putEntry(it) }
            }
            // Keys are removed from source only after the copy has been queued, so a copied value
            // is always written before its source is cleared.
            source.edit {
                keysToMigrate.forEach(::remove)
            }
        }
    }
