/*
 * Pairs a Position with an integer radius as a plain value holder.
 */
package com.aldevio.core.models

data class Lock(
    val position: Position,
    val radius: Int
)
