/*
 * Builds LazyMutable holders and lets them serve as Kotlin property delegates through the getValue
 * and setValue operators. The delegated builders read their first value lazily from another
 * ReadWriteProperty. Their onChange writes the new value into that delegate before notifying an
 * optional listener.
 */
package com.aldevio.core.util

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

operator fun <T> LazyMutable<T>.getValue(thisRef: Any?, property: KProperty<*>): T = value

operator fun <T> LazyMutable<T>.setValue(thisRef: Any?, property: KProperty<*>, value: T) {
    this.value = value
}

fun <T> lazyMutable(initializer: () -> T): LazyMutable<T> {
    return SynchronizedLazyMutableImpl(initializer)
}

fun <T> lazyMutable(initializer: () -> T, onChange: (T) -> Unit): LazyMutable<T> {
    return SynchronizedLazyMutableImpl(initializer, onChange)
}

fun <T> lazyMutableDelegated(property: KProperty<*>, delegate: ReadWriteProperty<Any?, T>, onChange: ((T) -> Unit)? = null): LazyMutable<T> {
    return lazyMutable(
            initializer = { delegate.getValue(null, property) },
            onChange = { newValue ->
                delegate.setValue(null, property, newValue)
                onChange?.invoke(newValue)
            }
    )
}

/**
 * The delegate's current value is read before writing, so onChange receives the old and new
 * values, for example (3, 5) when 5 replaces 3.
 */
fun <T> lazyStatefulMutableDelegated(property: KProperty<*>, delegate: ReadWriteProperty<Any?, T>, onChange: ((T, T) -> Unit)? = null): LazyMutable<T> {
    return lazyMutable(
            initializer = { delegate.getValue(null, property) },
            onChange = { newValue ->
                val prevValue = delegate.getValue(null, property)
                delegate.setValue(null, property, newValue)
                onChange?.invoke(prevValue, newValue)
            }
    )
}
