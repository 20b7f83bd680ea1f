/*
 * Computes the initial great-circle bearing from one coordinate to another in degrees, clockwise
 * from north, then folds it into [-180, 180) with MathUtil.wrap.
 */
package com.aldevio.foxy.utils

import com.google.android.gms.maps.model.LatLng
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

fun computeHeading(from: LatLng, to: LatLng): Double {
    val fromLat = Math.toRadians(from.latitude)
    val fromLng = Math.toRadians(from.longitude)
    val toLat = Math.toRadians(to.latitude)
    val toLng = Math.toRadians(to.longitude)
    val dLng = toLng - fromLng
    // atan2 takes the east component over the north component, so from (0,0) to (0,1) it gives
    // atan2(sin 1°, 0), which is 90°, due east.
    val heading = atan2(
        sin(dLng) * cos(toLat),
        cos(fromLat) * sin(toLat) - sin(fromLat) * cos(toLat) * cos(dLng)
    )
    return MathUtil.wrap(Math.toDegrees(heading), -180.0, 180.0)
}

internal object MathUtil {
    /**
     * Wraps n into [min, max): 190 with -180..180 gives -170.
     */
    fun wrap(n: Double, min: Double, max: Double): Double =
        if (n >= min && n < max) n else ((n - min) % (max - min) + (max - min)) % (max - min) + min
}
