/*
 * Stores one nullable DeviceData as a JSON string in shared preferences, so it can back a Kotlin
 * property through delegation. Reads parse the stored JSON, and writes serialize the value or
 * clear the key.
 */
package com.aldevio.core

import android.content.SharedPreferences
import com.aldevio.core.models.DeviceData
import com.squareup.moshi.Moshi
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class DeviceDataPreference(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: DeviceData?,
    private val readMoshi: Moshi,
    private val writeMoshi: Moshi
) : ReadWriteProperty<Any?, DeviceData?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): DeviceData? {
        // A missing key and JSON that fails to parse both fall back to defaultValue, so a corrupt
        // entry reads the same as an empty one.
        val data = preferences.getString(key, null)
            ?.let {
                try {
                    readMoshi.adapter(DeviceData::class.java).fromJson(it)
                } catch (e: Exception) {
                    null
                }
            }

        return data ?: defaultValue
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: DeviceData?) {
        val editor = preferences.edit()
        // Assigning null removes the key, so the next read returns defaultValue.
        value?.let { nonNullValue ->
            editor.putString(key, writeMoshi.adapter(DeviceData::class.java).toJson(nonNullValue))
        } ?: editor.remove(key)
        // apply queues the write without waiting for it to reach disk.
        editor.apply()
    }
}
