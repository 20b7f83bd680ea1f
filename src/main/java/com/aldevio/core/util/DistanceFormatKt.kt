/*
 * Turns a whole-meter distance into a localized string, in meters and kilometers or, when imperial
 * is set, in feet and miles. Values below one large unit show whole small units. Values under ten
 * large units show one decimal, and larger values show whole large units.
 */
package com.aldevio.core.util

import android.content.Context
import com.aldevio.core.R
import java.text.DecimalFormat

private const val FEET_PER_MILE = 5280
private const val METERS_TO_FEET = 3.28084
private const val METERS_PER_KM = 1000

private val singleDecimalFormat by lazy { DecimalFormat("0.0") }

/**
 * @param meters Distance in meters.
 * @param imperial True if the format should show imperial metrics (feet and miles).
 */
fun formatDistance(context: Context, meters: Int, imperial: Boolean = false): String {
    return if (imperial) {
        // The cast truncates toward zero, so 100 m gives 328 feet.
        formatFeet(context, (meters * METERS_TO_FEET).toInt())
    } else {
        formatMeters(context, meters)
    }
}

private fun formatFeet(context: Context, feet: Int): String {
    return when {
        // Below 528 feet the value is shown in feet; 5280 feet gives 1.0 miles and 60000 feet
        // gives 11 miles.
        feet < 0.1 * FEET_PER_MILE -> context.getString(R.string.FEET_FORMAT, "$feet")
        feet < 10 * FEET_PER_MILE -> context.getString(R.string.MILES_FORMAT, singleDecimalFormat.format(feet.toDouble() / FEET_PER_MILE))
        else -> context.getString(R.string.MILES_FORMAT, (feet / FEET_PER_MILE).toString())
    }
}

private fun formatMeters(context: Context, meters: Int): String {
    return when {
        meters < METERS_PER_KM -> context.getString(R.string.METERS_FORMAT, "$meters")
        meters < 10 * METERS_PER_KM -> {
            // Exact kilometers skip the decimal, so 2000 gives 2 and 2500 gives 2.5.
            val m = if (meters % METERS_PER_KM != 0) {
                singleDecimalFormat.format(meters.toDouble() / METERS_PER_KM)
            } else {
                (meters / METERS_PER_KM).toString()
            }
            context.getString(R.string.KILOMETERS_FORMAT, m)
        }
        else -> context.getString(R.string.KILOMETERS_FORMAT, (meters / METERS_PER_KM).toString())
    }
}
