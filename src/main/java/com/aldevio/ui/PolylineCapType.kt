/*
 * Selects which fixed width MapsHelper uses for a polyline end cap.
 */
package com.aldevio.ui

enum class PolylineCapType {
    BORDER,
    TAIL
}
