package com.aldevio.core.collections

import kotlin.Lazy

/**
 * This method provides added possibility to add, or not insert a new element into list with lazy initialization.
 * It might be useful, in a case if initialization is expensive, or not necessary call of the method.
 *
 * @param[shouldInclude] a predicate to handle logic of a new element adding.
 * @param[element] new element that will be added conditionally, or not depending on [shouldInclude] state.
 *
 * @return new [List] copy, that includes [element], if [shouldInclude] is true. Otherwise, just a copy of current list
 *
 * @see kotlin.collections.plus
 *
 */
inline fun <T> Collection<T>.plusIf(shouldInclude: Boolean, element: Lazy<T>): List<T> {
    // The lazy value is read only in this branch, so its initializer never runs when shouldInclude
    // is false.
    return if (shouldInclude) {
        plus(element.value)
    } else {
        // toList builds a new list, so the caller never gets the receiver itself back, even when
        // nothing is added.
        toList()
    }
}

/**
 * This method provides added capabilities to include, or not an element into list conditionally.
 *
 * @param[shouldInclude] a predicate to handle logic of a new element adding
 * @param[element] new element that will be added conditionally, or not depending on [shouldInclude] state.
 *
 * @return new [List] copy, that includes [element], if [shouldInclude] is true. Otherwise, just a copy of current list
 *
 * @see kotlin.collections.plus
 *
 */
inline fun <T> Collection<T>.plusIf(shouldInclude: Boolean, element: T): List<T> {
    return if (shouldInclude) {
        plus(element)
    } else {
        toList()
    }
}

/**
 * All items of collection are appended in their order; an empty collection gives a plain copy.
 */
inline fun <T> Collection<T>.plusIf(shouldInclude: Boolean, collection: Collection<T>): List<T> {
    return if (shouldInclude) {
        plus(collection)
    } else {
        toList()
    }
}

/**
 * This method provides capabilities to include an element, into list if that element isn't null. Otherwise, add nothing.
 *
 * For example:
 *
 *     val someCollection = listOf(1, 2, 3)
 *     val newCollection = someCollection.plusNotNull(4)
 *     val newCollection2 = someCollection.plusNotNull(null)
 *
 * [newCollection] equals [1, 2, 3, 4].
 * [newCollection2] equals [1, 2, 3].
 *
 * @param[element] nullable element to insert
 *
 * @return [List] of [T] items, includes [element] if it is not null and other collection items. Otherwise, just a copy
 *
 * @see kotlin.collections.plus
 *
 */
inline fun <T> Collection<T>.plusNotNull(element: T?): List<T> {
    // A null element is never added. A non-null one is appended once, even if an equal item is
    // already present.
    return if (element != null) {
        plus(element)
    } else {
        toList()
    }
}

/**
 * This method provides same functionality as [plusNotNull] method, but list.
 *
 * @param[elements] nullable list to plus
 *
 * @return [List] of [T] items, includes [elements] if it is not null and other collection items. Otherwise, just a copy
 *
 * @see kotlin.collections.plus
 */
inline fun <T> Collection<T>.plusNotNull(elements: List<T>?): List<T> {
    return if (elements != null) {
        plus(elements)
    } else {
        toList()
    }
}


/**
 * This method provides added capabilities to include an element, into list using [block] if it is not null.
 *
 * For example:
 *
 *     val someCollection = listOf(1, 2, 3)
 *     val newCollection = someCollection.plusNotNull("4") { it.toInt() }
 *     val newCollection2 = someCollection.plusNotNull(null) { it.toInt() }
 *
 * [newCollection] equals [1, 2, 3, 4].
 * [newCollection2] equals [1, 2, 3].
 *
 * @param[element] nullable element to insert
 * @param[block] lambda, to convert [element] type into [T]
 *
 * @return [List] of [T] items, includes [element] if it is not null and other collection items. Otherwise, just a copy
 *
 * @see kotlin.collections.plus
 *
 */
inline fun <T, R : Any?> Collection<T>.plusNotNull(element: R?, block: (R) -> T?): List<T> {
    // block runs only for a non-null element.
    return if (element != null) {
        // If block returns null, nothing is added. For example, converting "x" with toIntOrNull on
        // [1, 2, 3] gives [1, 2, 3].
        block(element)?.let {
            plus(it)
        } ?: toList()
    } else {
        toList()
    }
}

inline fun <T, R : Any?> Collection<T>.plusNotNull(element: R?, condition: (R) -> Boolean, block: (R) -> T): List<T> {
    // The && short-circuits, so condition never sees null, and block runs only when both checks
    // pass.
    return if (element != null && condition(element)) {
        plus(block(element))
    } else {
        toList()
    }
}
