/*
 * Backs a Fragment property with an arguments Bundle entry and passes the fixed default to the
 * supplied getter, so the getter alone decides when the default applies.
 */
package com.aldevio.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

class ArgDelegate(
    private val getter: Bundle.(String, Any?) -> Any?,
    private val key: String?,
    private val defaultValue: Any?,
    private val setter: Bundle.(String, Any?) -> Unit,
) : ReadWriteProperty<Fragment, Any?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): Any? {
        val bundle = thisRef.arguments ?: Bundle()
        return bundle.getter(key ?: property.name, defaultValue)
    }

    /**
     * Attaches a new Bundle when arguments are null so the write is kept on the fragment; reads
     * never attach one.
     */
    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: Any?) {
        val bundle = thisRef.arguments ?: Bundle().also { thisRef.arguments = it }
        bundle.setter(key ?: property.name, value)
    }

}
