package com.aldevio.core.content

import android.content.SharedPreferences
import androidx.core.content.edit
import com.squareup.moshi.Moshi
import java.lang.reflect.Type
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Property delegates that read and write one preference key on each access.
 */
fun string(preferences: SharedPreferences, key: String, default: String) = object : ReadWriteProperty<Any?, String> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): String = preferences.getString(key, default) ?: default
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: String) = preferences.edit { putString(key, value) }
}

@JvmName("stringPreference")
fun SharedPreferences.string(key: String, default: String) = string(this, key, default)

fun boolean(preferences: SharedPreferences, key: String, default: Boolean) = object : ReadWriteProperty<Any?, Boolean> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = preferences.getBoolean(key, default)
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Boolean) = preferences.edit { putBoolean(key, value) }
}

/**
 * A null value removes the key.
 */
fun SharedPreferences.intOrNull(key: String) = object : ReadWriteProperty<Any?, Int?> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): Int? = if (contains(key)) getInt(key, 0) else null
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: Int?) = edit { if (value == null) remove(key) else putInt(key, value) }
}

/**
 * Stores the value as JSON; a missing key or unparsable JSON reads as [default], and null removes
 * the key.
 */
inline fun <reified T> SharedPreferences.json(key: String, default: T, moshi: Moshi) = object : ReadWriteProperty<Any?, T?> {
    private val adapter = moshi.adapter(T::class.java)
    override fun getValue(thisRef: Any?, property: KProperty<*>): T? =
        getString(key, null)?.let { runCatching { adapter.fromJson(it) }.getOrNull() } ?: default
    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T?) =
        edit { if (value == null) remove(key) else putString(key, adapter.toJson(value)) }
}

/**
 * A list stored as JSON, read with [readType] and written with [writeType]; a missing key or
 * unparsable JSON reads as [defaultValue].
 */
class ListPreferenceProperty<T>(
    private val preferences: SharedPreferences,
    private val key: String,
    private val defaultValue: List<T>,
    private val readMoshi: Moshi,
    private val readType: Type,
    private val writeMoshi: Moshi,
    private val writeType: Type,
) : ReadWriteProperty<Any?, List<T>> {
    override fun getValue(thisRef: Any?, property: KProperty<*>): List<T> =
        preferences.getString(key, null)
            ?.let { runCatching { readMoshi.adapter<List<T>>(readType).fromJson(it) }.getOrNull() }
            ?: defaultValue

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: List<T>) =
        preferences.edit { putString(key, writeMoshi.adapter<List<T>>(writeType).toJson(value)) }
}
