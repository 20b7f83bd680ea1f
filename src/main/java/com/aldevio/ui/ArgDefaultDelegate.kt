/*
 * Backs a Fragment property with an entry in the fragment's arguments Bundle. Reads and writes go
 * through the supplied lambdas, and a null read falls back to a default computed from the
 * property.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgDefaultDelegate(
    private val getter: (Bundle, String) -> Any?,
    private val key: String?,
    private val defaultValue: (KProperty<*>) -> Any?,
    private val setter: (Bundle, String, Any?) -> Unit,
) : ReadWriteProperty<Fragment, Any?> {

    /**
     * Without arguments, a fresh empty Bundle is read, so the default applies. The key is key, or
     * else the property name.
     */
    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any? {
        val bundle = thisRef.arguments ?: Bundle()
        return getter(bundle, key ?: property.name)
            ?: defaultValue(property)
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any?) {
        val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        setter(bundle, key ?: property.name, value)
    }

}
