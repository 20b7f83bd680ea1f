/*
 * Tells whether two colours reach a contrast ratio of at least 3, treating the background as fully
 * opaque.
 */
package com.aldevio.core.util

import androidx.core.graphics.ColorUtils

object Contrast {

    fun sufficientForLargeText(foreground: Int, background: Int): Boolean =
        ColorUtils.calculateContrast(
            foreground,
            ColorUtils.setAlphaComponent(background, 255)
        ) >= 3
}
