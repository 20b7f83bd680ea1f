/*
 * Picks how status bar icons are coloured against the bar.
 */
package com.aldevio.ui

enum class StatusBarContentOverlay {
    Light, Dark, Contrast
}
