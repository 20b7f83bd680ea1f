/*
 * Pairs an empty-state content with two display flags, both off by default.
 */
package com.aldevio.ui.recyclerview

import com.aldevio.ui.molecule.EmptyStateContent

data class EmptyStateItemV2(
    val state: EmptyStateContent,
    val topDividerEnabled: Boolean = false,
    val backgroundEnabled: Boolean = false,
)
