/*
 * Persists an enum Fragment property in the arguments Bundle by ordinal and removes the key for
 * null. Reads fall back to defaultValue(property).
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aldevio.core.util.extensions.getIntOrNull
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgEnumWithDefault3<T : Enum<T>>(
    private val enumClass: Class<T>,
    private val key: String?,
    private val defaultValue: (KProperty<*>) -> T,
) : ReadWriteProperty<Fragment, T?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val bundle = thisRef.arguments ?: Bundle()
        // Ordinals index enumClass.enumConstants in declaration order, so a stored 1 reads as the
        // second constant; reordering the enum changes what saved arguments mean.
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
