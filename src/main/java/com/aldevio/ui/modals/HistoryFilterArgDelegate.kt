/*
 * Lets a fragment property of type HistoryListFilterType survive in the fragment's arguments, with
 * reads falling back to argThrow when nothing valid is stored.
 */
package com.aldevio.ui.modals

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.aldevio.core.HistoryListFilterType
import com.aldevio.core.util.extensions.getIntOrNull
import com.aldevio.ui.argThrow
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

// Keeps the filter in the fragment arguments as its ordinal, under the given key or the property name.
class HistoryFilterArgDelegate(
    private val key: String?,
) : ReadWriteProperty<Fragment, HistoryListFilterType?> {

    override fun getValue(thisRef: Fragment, property: KProperty<*>): HistoryListFilterType =
        (thisRef.arguments ?: Bundle())
            .getIntOrNull(key ?: property.name)
            ?.let {
                // Because only the ordinal is kept, a missing key or an index outside values(),
                // such as -1, goes to argThrow. Reordering the enum changes what stored numbers
                // mean.
                HistoryListFilterType.values().getOrNull(it)
            } ?: argThrow(property)

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: HistoryListFilterType?) {
        // A missing bundle is created and attached so the put below is kept.
        val arguments = thisRef.arguments ?: Bundle().also {
            thisRef.arguments = it
        }
        val argKey = key ?: property.name
        if (value != null) {
            arguments.putInt(argKey, value.ordinal)
        } else {
            // Null removes the key, so the next read reaches argThrow.
            arguments.remove(argKey)
        }
    }
}
