/*
 * Measures the distance between two map coordinates with Location.distanceBetween and formats it
 * as whole meters below 1000, or as kilometers with one decimal otherwise. It returns null when
 * the distance is zero or less.
 */
package com.aldevio.core.util

import android.content.Context
import android.location.Location
import com.google.android.gms.maps.model.LatLng
import com.aldevio.core.R

private fun LatLng.distanceTo(destination: LatLng): Float {
    val result = FloatArray(1)
    Location.distanceBetween(latitude, longitude, destination.latitude, destination.longitude, result)
    return result[0]
}

fun Context.formatDistanceTo(from: LatLng, to: LatLng): String? {
    val distance = from.distanceTo(to)
    if (distance <= 0) {
        return null
    }
    return if (distance < 1000) {
        getString(R.string.METERS_FORMAT, "${distance.toInt()}")
    } else {
        getString(R.string.KILOMETERS_FORMAT, "%.1f".format(distance / 1000))
    }
}
