package com.aldevio.core.util

/**
 * Defines status bar overlay over content and its content type
 * (light or dark) and how it must be set up.
 * @param Light Overlay is semi-transparent and its content (icons, text etc.) rendered
 * in light colors with maximum contrast applied.
 * @param Dark Overlay is semi-transparent and its content (icons, text etc.) rendered
 * in dark colors.
 * @param Contrast Overlay is semi-transparent and **automatically** choses what kind
 * of icons to render: dark or light to achieve visibility and comfort.
 */
enum class StatusBarContentOverlay {
    /** Overlay is semi-transparent and its content rendered in light colors. */
    Light,

    /** Overlay is semi-transparent and its content rendered in dark colors. */
    Dark,

    /** Overlay is semi-transparent and its content automatically choosed to ensure contrast */
    Contrast
}
