package com.aldevio.core.collections

/**
 * This method, provides functionality to include a new pair [(key, value)] into map, only if [value] is not null.
 *
 * @param[key] key to add
 * @param[value] nullable value to add into [key]
 *
 * @return [Map] of [K] keys and [V] values, includes {key: value} if value is not null. Otherwise this map itself
 */
inline fun <K, V : Any?>
    /**
     * A null value returns this same map, not a copy. A non-null value replaces any entry already
     * under key.
     */
    Map<K, V>.plusNotNull(key: K, value: V?): Map<K, V> {
        return if (value != null) {
            this + Pair(key, value)
        } else {
            this
        }
    }

inline fun <K, V: Any?>
        Map<K, V>.plusNotNull(pair: Pair<K, V>): Map<K, V> {
            // A pair whose second value is null is skipped.
            return plusNotNull(key = pair.first, value = pair.second)
        }
