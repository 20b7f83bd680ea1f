/*
 * Sentinel meaning a lazy value isn't computed yet, unlike null.
 */
package com.aldevio.core.util

internal object UNINITIALIZED_VALUE
