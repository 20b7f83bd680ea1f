/*
 * Delays writes: each assignment cancels any pending one and takes effect only after debounceMs
 * with no newer assignment, while reads return the last applied value.
 */
package com.aldevio.core.util

import android.os.Handler

private class AndroidDebounced<T>(
    initialValue: T,
    private val debounceMs: Long
) : Debounced<T> {
    private val handler = Handler()
    private var _value: T = initialValue
    override var value: T
        get() = _value
        set(newValue) {
            handler.removeCallbacksAndMessages(null)
            handler.postDelayed({
                _value = newValue
            }, debounceMs)
        }
}
