package com.aldevio.core.util

/**
 * A lazily initialized value holder whose value can also be reassigned.
 * The instances of [LazyMutable] can be used as delegates
 * and are created through the [lazyMutable] or [lazyMutableDelegated] builders.
 */
interface LazyMutable<T> {
    /**
     * Lets callers tell whether value has been produced yet without reading value.
     */
    val isInitialized: Boolean

    /**
     * Returns an instance of lazily computed value.
     */
    var value: T
}
