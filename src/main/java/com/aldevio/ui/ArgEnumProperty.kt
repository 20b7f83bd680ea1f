/*
 * Stores a fragment's enum argument in its arguments bundle as an int, under the given key or the
 * property name when the key is null. Reads map that int back through values.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aldevio.core.util.extensions.getIntOrNull
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Enum arguments are stored in the bundle by their ordinal.
internal class ArgEnumProperty<T: Enum<T>>(private val key: String?, private val values: Array<T>): ReadWriteProperty<Fragment, T?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val arguments = thisRef.arguments ?: Bundle()
        val index = arguments.getIntOrNull(key ?: property.name)
        // An absent index, or one outside values, goes to argThrow, which returns Nothing, so a
        // read never yields null.
        return index?.let { values.getOrNull(it) } ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val argumentKey = key ?: property.name
        if (value != null) {
            arguments.putInt(argumentKey, value.ordinal)
        } else {
            arguments.remove(argumentKey)
        }
    }
}
