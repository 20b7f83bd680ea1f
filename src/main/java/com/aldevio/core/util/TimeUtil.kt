/*
 * Formats time values for display: milliseconds as locale short time read in UTC, and minutes
 * through a string resource.
 */
package com.aldevio.core.util

import android.content.Context
import com.aldevio.core.R
import java.text.DateFormat
import java.util.Date
import java.util.TimeZone

fun formatShortTime(timeMillis: Long): String {
    val time = DateFormat.getTimeInstance(DateFormat.SHORT)
    time.timeZone = TimeZone.getTimeZone("UTC")
    return time.format(Date(timeMillis))
}

/**
 * @return formatted minutes (m)
 */
fun Context.formatMinutes(minutes: Int): String =
    getString(R.string.MINUTES_FORMAT, minutes.toString())
