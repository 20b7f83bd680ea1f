/*
 * Falls back to the given Int when the receiver is null.
 */
package com.aldevio.core.util.extensions

fun Int?.orElse(fallback: Int): Int = this ?: fallback
