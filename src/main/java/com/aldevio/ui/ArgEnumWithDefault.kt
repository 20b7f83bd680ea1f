/*
 * Keeps an enum Fragment property in the arguments Bundle as its ordinal Int. On read, the ordinal
 * is mapped through enumClass.enumConstants, with a computed default as the fallback.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aldevio.core.util.extensions.getIntOrNull
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgEnumWithDefault<T : Enum<T>>(
    private val enumClass: Class<T>,
    private val key: String?,
    private val defaultValue: (KProperty<*>) -> T,
) : ReadWriteProperty<Fragment, T?> {

    /**
     * defaultValue runs on every read that finds no usable ordinal, such as an absent key, or 4
     * for a four-constant enum whose indices are 0 to 3.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val bundle = thisRef.arguments ?: Bundle()
        return bundle.getIntOrNull(key ?: property.name)
            ?.let { enumClass.enumConstants.getOrNull(it) }
            ?: defaultValue(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val name = key ?: property.name

        if (value != null) {
            bundle.putInt(name, value.ordinal)
        } else {
            bundle.remove(name)
        }
    }
}
