/*
 * A reusable function object that hands any property to argThrow and never returns.
 */
package com.aldevio.ui

import kotlin.reflect.KProperty

internal object ArgIntThrower: (KProperty<*>) -> Nothing {
    override fun invoke(property: KProperty<*>): Nothing = argThrow(property)
}
