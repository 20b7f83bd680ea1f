/*
 * Stores a list of enum values in the Fragment's arguments as a String array of constant names and
 * rebuilds the list with Enum.valueOf on read.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgEnumListRequiredDelegate<T : Enum<T>>(
    private val enumClass: Class<T>,
    private val key: String?,
) : ReadWriteProperty<Fragment, List<T>> {

    /**
     * A missing array goes to argThrow(property). A name that matches no constant, for example
     * after a constant is renamed, makes Enum.valueOf throw IllegalArgumentException.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): List<T> {
        val bundle = thisRef.arguments ?: Bundle()
        return bundle.getStringArray(key ?: property.name)
            ?.mapNotNull { java.lang.Enum.valueOf(enumClass, it) }
            ?: argThrow(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: List<T>) {
        val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        val name = key ?: property.name
        // The list is stored as the enum constant names
        bundle.putStringArray(name, value.map { it.name }.toTypedArray())
    }
}
