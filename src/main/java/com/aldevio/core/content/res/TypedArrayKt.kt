/*
 * Helpers for styled attributes: recycling after use, mapping stored ints to enum constants, and
 * null for missing resource ids.
 */
package com.aldevio.core.content.res

import android.content.res.TypedArray

inline fun <T : TypedArray, R> T.use(block: T.() -> R): R {
    return try {
        block()
    } finally {
        recycle()
    }
}

inline fun <reified T : Enum<T>> TypedArray.getEnum(index: Int, defaultValue: T): T {
    // A stored ordinal outside the enum's range also falls back to defaultValue.
    return enumValues<T>().getOrNull(getInt(index, defaultValue.ordinal)) ?: defaultValue
}

fun TypedArray.getResIdOrNull(index: Int): Int? {
    with(getResourceId(index, -1)) {
        return if (this == -1) null else this
    }
}
