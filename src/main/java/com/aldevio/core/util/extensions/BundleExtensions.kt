/*
 * Nullable Bundle getters that return null when the key is absent, so a stored false or zero stays
 * distinct from a missing entry; enums are stored by ordinal.
 */
package com.aldevio.core.util.extensions

import android.os.Bundle

fun Bundle.getBooleanOrNull(key: String): Boolean? = if (containsKey(key)) getBoolean(key) else null

fun Bundle.getIntOrNull(key: String): Int? = if (containsKey(key)) getInt(key) else null

fun Bundle.getLongOrNull(key: String): Long? = if (containsKey(key)) getLong(key) else null

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    value?.let { putInt(key, it.ordinal) } ?: remove(key)
}

/**
 * An ordinal outside enumValues, say 5 for a three-constant enum, gives null.
 */
inline fun <reified T : Enum<T>> Bundle.getEnumOrNull(key: String): T? {
    return getIntOrNull(key)?.let { index ->
        enumValues<T>().getOrNull(index)
    }
}

inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, defaultValue: T): T {
    return getEnumOrNull<T>(key) ?: defaultValue
}
