/*
 * Maps an enum Fragment property onto an Int ordinal in the arguments Bundle. A default produced
 * from the property is used when the stored value is absent or out of range.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aldevio.core.util.extensions.getIntOrNull
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgEnumWithDefault2<T : Enum<T>>(
    private val enumClass: Class<T>,
    private val key: String?,
    private val defaultValue: (KProperty<*>) -> T,
) : ReadWriteProperty<Fragment, T?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        val bundle = thisRef.arguments ?: Bundle()
        return bundle.getIntOrNull(key ?: property.name)
            ?.let { enumClass.enumConstants.getOrNull(it) }
            ?: defaultValue(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        // A null arguments Bundle is replaced by a new one attached to the fragment, unlike the
        // read path, whose temporary Bundle is discarded.
        val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val name = key ?: property.name

        if (value != null) {
            bundle.putInt(name, value.ordinal)
        } else {
            bundle.remove(name)
        }
    }
}
