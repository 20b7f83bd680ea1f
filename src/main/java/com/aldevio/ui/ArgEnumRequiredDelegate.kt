/*
 * Stores a mandatory enum Fragment property in the arguments Bundle as its ordinal and reads it
 * back through enumClass.enumConstants.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aldevio.core.util.extensions.getIntOrNull
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgEnumRequiredDelegate<T : Enum<T>>(
    private val enumClass: Class<T>,
    private val key: String?,
) : ReadWriteProperty<Fragment, T?> {

    /**
     * The read must find a valid ordinal: a missing key, or a number with no constant such as -1,
     * goes to argThrow(property).
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val bundle = thisRef.arguments ?: Bundle()
        val ordinal = bundle.getIntOrNull(key ?: property.name)

        return ordinal
            ?.let { enumClass.enumConstants.getOrNull(it) }
            ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val name = key ?: property.name

        if (value != null) {
            bundle.putInt(name, value.ordinal)
        } else {
            // Setting null removes the entry, so the next read reaches argThrow.
            bundle.remove(name)
        }
    }
}
