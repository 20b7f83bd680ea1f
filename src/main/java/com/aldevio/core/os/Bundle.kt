/*
 * Extensions on Android Bundle that return null for an absent key instead of a type default, and
 * store enums as their ordinal.
 */
package com.aldevio.core.os

import android.os.Bundle

fun Bundle.getBooleanOrNull(key: String) = if (containsKey(key)) getBoolean(key) else null

fun Bundle.getIntOrNull(key: String) = if (containsKey(key)) getInt(key) else null

fun Bundle.getLongOrNull(key: String) = if (containsKey(key)) getLong(key) else null

fun <T : Enum<T>> Bundle.putEnum(key: String, value: T?) {
    if (value != null) putInt(key, value.ordinal) else remove(key)
}

/**
 * An ordinal outside the enum's range gives null rather than throwing; e.g. a stored 5 read as
 * PermissionRequest gives null.
 */
inline fun <reified T : Enum<T>> Bundle.getEnumOrNull(key: String) = getIntOrNull(key)?.let {
    enumValues<T>().getOrNull(it)
}

inline fun <reified T : Enum<T>> Bundle.getEnum(key: String, defaultValue: T) = getEnumOrNull<T>(
    key
) ?: defaultValue
