/*
 * Delegates a fragment's Serializable property to its arguments bundle, under the given key or
 * else the property name. A write creates the bundle when the fragment has none, so a later read
 * finds the value.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

internal class ArgSerializableProperty(private val key: String?, private val default: Serializable?,
                                       private val fallback: Serializable?): ReadWriteProperty<Fragment, Serializable?> {
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Serializable? {
        val arguments = thisRef.arguments ?: Bundle()
        val value = arguments.getSerializable(key ?: property.name)
        // A missing or stored null value falls back to default, then to fallback. When both are
        // null the read yields null.
        return value ?: default ?: fallback
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Serializable?) {
        val arguments = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        arguments.putSerializable(key ?: property.name, value)
    }
}
