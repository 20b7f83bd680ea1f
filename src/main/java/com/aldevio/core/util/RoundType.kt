/*
 * Selects how fractional results are rounded: down, to nearest, or up.
 */
package com.aldevio.core.util

enum class RoundType {
    FLOOR, ROUND, CEIL
}
