/*
 * Moves a map marker to a new position over about 100 ms on the main looper. One shared Handler
 * runs a single Runnable at a time. Each frame turns elapsed time into an eased fraction, asks the
 * supplied LatLngInterpolator for the point at that fraction, and reposts itself every 16 ms until
 * the fraction reaches 1. The Location overload converts its input and does nothing for a null
 * marker.
 */
package com.aldevio.foxy.utils

import android.location.Location
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.animation.AccelerateDecelerateInterpolator

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker

object MarkerAnimationHelper {

    private val handler: Handler = Handler(Looper.getMainLooper())
    /**
     * Shared by every call, so a new animation cancels the pending frame of the previous one, even
     * if that one was moving a different marker.
     */
    private var runnable: Runnable? = null

    fun animateMarkerTo(
        marker: Marker,
        finalPosition: LatLng,
        latLngInterpolator: LatLngInterpolator
    ) {

        // The start is read when the call is made, so a cancelled animation's replacement
        // continues from wherever the marker was left.
        val startPosition = marker.position
        val start = SystemClock.uptimeMillis()
        val interpolator = AccelerateDecelerateInterpolator()
        // With 16 ms steps, frames land near 0, 16, …, 96 and 112 ms; the last one clamps t to 1.
        val durationInMs = 100f

        // Remove prevous runnable
        runnable?.let { handler.removeCallbacks(it) }

        //create new
        runnable = object : Runnable {
            var elapsed: Long = 0
            var t = 0f
            var v = 0f
            override fun run() {

                elapsed = SystemClock.uptimeMillis() - start
                // Frames stop being reposted once elapsed time reaches the duration; the last frame
                // is clamped to the final position.
                t = minOf(1f, elapsed / durationInMs)
                v = interpolator.getInterpolation(t)
                marker.position = latLngInterpolator.interpolate(v, startPosition, finalPosition)

                if (t < 1) { // Post again 16ms later.
                    handler.postDelayed(this, 16)
                }
            }
        }
        // The first frame is posted with no delay; later frames are posted from inside run.
        runnable?.let {  handler.post(it)}

    }

    fun animateMarkerTo(
        marker: Marker?,
        finalPosition: Location,
        latLngInterpolator: LatLngInterpolator
    ){
        if (marker == null) return
        animateMarkerTo(marker, LatLng(finalPosition.latitude, finalPosition.longitude),latLngInterpolator)
    }

}
