/*
 * Small generic helpers: runtime type checks that throw IllegalStateException with a message, a
 * conditional producer, and wrapping one value in a list.
 */
package com.aldevio.core.util.extensions

inline fun <reified T> Any?.castOrThrow(
    message: String = "Must implement ${T::class}."
): T {
    check(this is T) { message }
    return this
}

inline fun <reified I, O> O.checkOrThrow(
        message: String = "Must implement ${I::class}."
): O {
    check(this is I) { message }
    return this
}

fun <T> blockOrNull(condition: Boolean, block: () -> T): T? {
    return if (condition) block() else null
}

fun <T> T.toList(): List<T> {
    return listOf(this)
}
