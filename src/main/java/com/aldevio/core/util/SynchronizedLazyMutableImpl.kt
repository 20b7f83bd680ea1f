/*
 * Holds a lazily computed value that can also be overwritten, using double-checked locking: reads
 * skip the lock once a value is stored, the first read runs the initializer under the lock, and
 * writes store under the lock and then notify onChange.
 */
package com.aldevio.core.util

internal class SynchronizedLazyMutableImpl<T>(initializer: () -> T,
                                             private val onChange: ((T) -> Unit)? = null,
                                             lock: Any? = null) : LazyMutable<T> {
    private var initializer: (() -> T)? = initializer

    @Volatile
    private var _value: Any? = UNINITIALIZED_VALUE
    // final field is required to enable safe publication of constructed instance
    private val lock: Any = lock ?: this

    override var value: T
        get() {
            val _v1 = _value
            if (_v1 !== UNINITIALIZED_VALUE) {
                @Suppress("UNCHECKED_CAST")
                return _v1 as T
            }

            // Re-checks under the lock so concurrent first readers run the initializer once.
            return synchronized(lock) {
                val _v2 = _value
                if (_v2 !== UNINITIALIZED_VALUE) {
                    @Suppress("UNCHECKED_CAST") (_v2 as T)
                } else {
                    val typedValue = initializer!!()
                    _value = typedValue
                    // Dropping the initializer lets whatever it captures be collected.
                    initializer = null
                    typedValue
                }
            }
        }
        set(value) {
            synchronized(lock) {
                _value = value
            }
            // Runs after the lock is released; lazy initialization never calls it.
            onChange?.invoke(value)
        }

    override val isInitialized: Boolean get() = _value !== UNINITIALIZED_VALUE

    override fun toString(): String = if (isInitialized) value.toString() else "Lazy value not initialized yet."
}
