/*
 * Formats timestamps and times of day into strings. Date helpers use Locale.US with a
 * caller-chosen pattern. Every formatTimeOfDay overload builds a Calendar and ends in the Calendar
 * version, which follows the device 12/24-hour setting. In 12-hour mode the formatted digits are
 * passed into an AM or PM string resource.
 */
package com.aldevio.core.util

import android.content.Context
import android.text.format.DateFormat
import android.text.format.DateUtils
import com.aldevio.core.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone

/**
 * SimpleDateFormat accepts the Long as a Number and formats it in the JVM default time zone; the
 * default pattern yields year-month-day digits.
 */
fun formatDate(timeInMillis: Long, locale: Locale = Locale.US, pattern: String = FORMAT_DATE): String {
    val format = SimpleDateFormat(pattern, locale)
    return format.format(timeInMillis)
}

fun formatCurrentDate(pattern: String = FORMAT_DATE): String {
    val format = SimpleDateFormat(pattern, Locale.US)
    return format.format(Calendar.getInstance().time)
}

fun formatTimeOfDay(context: Context, timeInMillis: Long, timeFormat: TimeFormat = TimeFormat.HourMin): String {
    val calendar = Calendar.getInstance().apply {
        this.timeInMillis = timeInMillis
    }
    return formatTimeOfDay(context, calendar, timeFormat)
}

/**
 * Only hour and minute are set on today's calendar, so seconds keep their current values; for
 * example, 15 and 5 in 12-hour mode pick PM_FORMAT.
 */
fun formatTimeOfDay(context: Context, hour: Int, minute: Int, timeFormat: TimeFormat = TimeFormat.HourMin): String {
    val calendar = Calendar.getInstance().apply {
        set(Calendar.HOUR_OF_DAY, hour)
        set(Calendar.MINUTE, minute)
    }
    return formatTimeOfDay(context, calendar, timeFormat)
}

fun formatTimeOfDay(
    context: Context,
    calendar: Calendar,
    timeFormat: TimeFormat = TimeFormat.HourMin
): String {
    return if (DateFormat.is24HourFormat(context)) {
        SimpleDateFormat(timeFormat.format24, Locale.US).format(calendar.time)
    } else {
        // The AM_PM field selects the resource, and the time formatted with format12 becomes its
        // format argument.
        context.getString(
            when (Calendar.PM == calendar.get(Calendar.AM_PM)) {
                true -> R.string.PM_FORMAT
                false -> R.string.AM_FORMAT
            },
            SimpleDateFormat(timeFormat.format12, Locale.US).format(calendar.time)
        )
    }
}

private fun formatLocalTimeOfDay(
    context: Context,
    calendar: Calendar,
    locale: Locale,
    timeFormat: TimeFormat = TimeFormat.HourMin
): String {
    fun formatWithPattern(pattern: String): String {
        return SimpleDateFormat(pattern, locale).let {
            // Unlike formatTimeOfDay, this formats in UTC with the given locale instead of the
            // default zone and Locale.US.
            it.timeZone = TimeZone.getTimeZone("UTC")
            it.format(calendar.time)
        }
    }

    return if (DateFormat.is24HourFormat(context)) {
        formatWithPattern(timeFormat.format24)
    } else {
        context.getString(
            when (Calendar.PM == calendar.get(Calendar.AM_PM)) {
                true -> R.string.PM_FORMAT
                false -> R.string.AM_FORMAT
            },
            formatWithPattern(timeFormat.format12)
        )
    }
}

fun formatTimeElapsed(seconds: Long): String {
    // Gives minutes and seconds, adding hours when needed: 65 gives "01:05" and 3725 gives
    // "1:02:05".
    return DateUtils.formatElapsedTime(seconds)
}

/**
 * The quoted 'T' is a literal separator; FORMAT_DATE_TIME_ZONE adds a numeric offset through Z.
 */
const val FORMAT_DATE_TIME = "yyyy-MM-dd'T'HH:mm:ss"
const val FORMAT_DATE_TIME_ZONE = "yyyy-MM-dd'T'HH:mm:ssZ"
const val FORMAT_DATE = "yyyy-MM-dd"
const val FORMAT_24_HOUR_MIN = "HH:mm"
const val FORMAT_12_HOUR_MIN = "h:mm"
const val FORMAT_24_HOUR_MIN_SEC = "HH:mm:ss"
const val FORMAT_12_HOUR_MIN_SEC = "h:mm:ss"
const val FORMAT_24_HOUR = "HH"
const val FORMAT_12_HOUR = "h"
const val FORMAT_12_DATE_HOUR_MIN = "EEE' 'h:mm"
const val FORMAT_24_DATE_HOUR_MIN = "EEE' 'HH:mm"
