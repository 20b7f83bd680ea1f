/*
 * Declares three font size constants; their ordinals run HUGE 0, LARGE 1, NORMAL 2.
 */
package com.aldevio.ui

enum class FontSize {
    HUGE,
    LARGE,
    NORMAL
}
