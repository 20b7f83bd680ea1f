/*
 * Declares a single read-write value; AndroidDebounced applies its writes after a delay.
 */
package com.aldevio.core.util

interface Debounced<T> {
    var value: T
}
