/*
 * Pairs each time-of-day pattern in 24-hour and 12-hour forms.
 */
package com.aldevio.core.util

enum class TimeFormat(
        val format24: String,
        val format12: String
) {
    Hour("HH", "h"),
    HourMin("HH:mm", "h:mm"),
    HourMinSec("HH:mm:ss", "h:mm:ss"),
    DayHourMin("EEE' 'HH:mm", "EEE' 'h:mm"),
    ;
}
