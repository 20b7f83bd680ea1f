/*
 * Stores an optional enum Fragment property in the arguments Bundle as its ordinal; a null value
 * is represented by the key being absent.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aldevio.core.util.extensions.getIntOrNull
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgEnumOrNullDelegate<T : Enum<T>>(
    private val enumClass: Class<T>,
    private val key: String?,
) : ReadWriteProperty<Fragment, T?> {

    /**
     * A missing entry and an ordinal past the last constant both read as null; for example, a
     * stored 3 reads as null when there are three constants.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T? {
        val bundle = thisRef.arguments ?: Bundle()
        return bundle.getIntOrNull(key ?: property.name)
            ?.let { enumClass.enumConstants.getOrNull(it) }
            ?: null
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T?) {
        val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val name = key ?: property.name

        if (value != null) {
            // Reordering the enum constants changes which value a stored ordinal reads back as.
            bundle.putInt(name, value.ordinal)
        } else {
            bundle.remove(name)
        }
    }
}
