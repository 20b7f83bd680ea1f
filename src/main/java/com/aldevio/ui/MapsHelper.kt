/*
 * Converts app Position values into Google Maps LatLng points, polylines and camera bounds. It
 * also draws filled circle bitmaps for polyline end caps, sized by cap type. Each converter exists
 * as an extension, plus a plain function under its own JVM name that delegates to it.
 */
package com.aldevio.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CustomCap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.aldevio.core.models.Position

object MapsHelper {
    private const val BORDER_WIDTH = 14
    private const val TAIL_WIDTH = 10

    fun PolylineCapType.width(): Float {
        val width = when (this) {
            PolylineCapType.BORDER -> BORDER_WIDTH
            PolylineCapType.TAIL -> TAIL_WIDTH
        }
        return width.toFloat()
    }

    @JvmName("widthOf")
    fun width(type: PolylineCapType): Float = type.width()

    fun getCap(color: Int, type: PolylineCapType): CustomCap {
        val width = when (type) {
            PolylineCapType.BORDER -> BORDER_WIDTH
            PolylineCapType.TAIL -> TAIL_WIDTH
        }
        // The width acts as the radius. BORDER gives a 28 by 28 bitmap with a circle of radius 14
        // centred at (14, 14), filling it edge to edge.
        val circle = Bitmap.createBitmap(2 * width, 2 * width, Bitmap.Config.ARGB_8888)
        val paint = Paint().apply { this.color = color }
        val canvas = Canvas(circle)
        canvas.drawCircle(width.toFloat(), width.toFloat(), width.toFloat(), paint)
        return CustomCap(BitmapDescriptorFactory.fromBitmap(circle))
    }

    fun Position.toGooglePosition(): LatLng {
        return LatLng(lat, lng)
    }

    @JvmName("googlePositionOf")
    fun toGooglePosition(position: Position): LatLng = position.toGooglePosition()

    @JvmName("googlePolylineOf")
    fun toGooglePolyline(path: List<Position>): List<LatLng> = path.toGooglePolyline()

    @JvmName("centerZoomBoundsOf")
    fun centerZoomBounds(path: List<Position>, start: LatLng?, end: LatLng?): LatLngBounds = path.centerZoomBounds(start, end)

    fun List<Position>.toGooglePolyline(): List<LatLng> {
        return map { LatLng(it.lat, it.lng) }
    }

    fun List<Position>.centerZoomBounds(start: LatLng?, end: LatLng?): LatLngBounds {
        // LatLngBounds.Builder.build throws when nothing was included, so an empty path with null
        // start and end fails.
        val boundsBuilder = LatLngBounds.builder()
        start?.let { boundsBuilder.include(it) }
        forEach { boundsBuilder.include(it.toGooglePosition()) }
        end?.let { boundsBuilder.include(it) }
        return boundsBuilder.build()
    }
}
