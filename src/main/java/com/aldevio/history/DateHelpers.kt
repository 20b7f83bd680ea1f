/*
 * Extension functions that join a model's date and time fields into one string, parse it with the
 * yyyy-MM-dd HH:mm:ss pattern in the default locale, and render it in a display form. The forms
 * are relative time, a weekday or today label, hours and minutes, or a full date subtitle. Where
 * the code checks for a null parse result, it falls back to the raw date or time field.
 */
package com.aldevio.history

import android.content.Context
import android.text.format.DateUtils

import com.aldevio.core.models.End
import com.aldevio.core.models.HistoryDrive
import com.aldevio.core.models.HistoryEvent
import com.aldevio.core.models.Location
import com.aldevio.core.models.Start

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val INCOMING_DATE_FORMAT = "yyyy-MM-dd HH:mm:ss"

fun Location.toTimeAgo(): String = run {
    val simpleDateFormat = SimpleDateFormat(INCOMING_DATE_FORMAT, Locale.getDefault())
    val parsedDate = simpleDateFormat.parse("$date $time")
    parsedDate?.let {
        // Relative to the current time, with minute resolution and abbreviated units.
        DateUtils.getRelativeTimeSpanString(it.time, Date().time, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE)
    }?.toString() ?: time
}

fun Start.toTimeAgo(): String = run {
    val simpleDateFormat = SimpleDateFormat(INCOMING_DATE_FORMAT, Locale.getDefault())
    val parsedDate = simpleDateFormat.parse("$date $time")
    parsedDate
        .let {
            DateUtils.getRelativeTimeSpanString(it.time, Date().time, DateUtils.MINUTE_IN_MILLIS, DateUtils.FORMAT_ABBREV_RELATIVE)
        }
        .toString()
}


fun End.toWeekDay(context: Context): String = run {
    val simpleDateFormat = SimpleDateFormat(INCOMING_DATE_FORMAT, Locale.getDefault())
    val parsedDate = simpleDateFormat.parse("$date $time")
    // Today gives the localized TODAY string; any other day gives the full weekday name.
    parsedDate?.run {
        when {
            DateUtils.isToday(this.time) -> {
                context.getString(R.string.TODAY)
            }
            else -> {
                SimpleDateFormat("EEEE", Locale.getDefault()).format(this.time)
            }
        }
    } ?: date
}

fun String.toHoursMinutes(): String = run {
    val input = SimpleDateFormat("HH:mm:ss", Locale.getDefault())
    val output = SimpleDateFormat("HH:mm", Locale.getDefault())
    // The input holds only a time of day, so "14:05:30" becomes "14:05".
    val date = input.parse(this)
    date?.let { 
        output.format(it)
    } ?: this
}

fun Location.toDateHoursAndMinutes(): String = run {
    val simpleDateFormat = SimpleDateFormat(INCOMING_DATE_FORMAT, Locale.getDefault())
    val parsedDate = simpleDateFormat.parse("$date $time")
    // The fallback, toTimeAgo, parses the same string again and, if that also yields null, returns
    // time.
    parsedDate?.run {
        when {
            // Today shows only HH:mm; other days add an abbreviated weekday, such as "Mon, 14:05".
            DateUtils.isToday(parsedDate.time) -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsedDate.time)
            else -> SimpleDateFormat("EEE, HH:mm", Locale.getDefault()).format(parsedDate.time)
        }
    } ?: toTimeAgo()
}

fun Start.toDateHoursAndMinutes(): String = run {
    val simpleDateFormat = SimpleDateFormat(INCOMING_DATE_FORMAT, Locale.getDefault())
    val parsedDate = simpleDateFormat.parse("$date $time")
    parsedDate?.run {
        when {
            DateUtils.isToday(parsedDate.time) -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsedDate.time)
            else -> SimpleDateFormat("EEE, HH:mm", Locale.getDefault()).format(parsedDate.time)
        }
    } ?: time
}

fun End.toDateHoursAndMinutes(): String = run {
    val simpleDateFormat = SimpleDateFormat(INCOMING_DATE_FORMAT, Locale.getDefault())
    val parsedDate = simpleDateFormat.parse("$date $time")
    parsedDate?.run {
        when {
            DateUtils.isToday(parsedDate.time) -> SimpleDateFormat("HH:mm", Locale.getDefault()).format(parsedDate.time)
            else -> SimpleDateFormat("EEE, HH:mm", Locale.getDefault()).format(parsedDate.time)
        }
    } ?: time
}

fun HistoryDrive.getDateSubtitle(): String = run {
    val simpleDateFormat = SimpleDateFormat(INCOMING_DATE_FORMAT, Locale.getDefault())
    // A drive's subtitle is taken from its end, not its start.
    val parsedDate = simpleDateFormat.parse("${end.date} ${end.time}")
    // The return inside the argument exits getDateSubtitle with the raw end.date. Otherwise the
    // result is the full weekday, the full month name and a two-digit day.
    SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault()).format(parsedDate ?: return end.date)
}

fun HistoryEvent.getDateSubtitle(): String = run {
    val simpleDateFormat = SimpleDateFormat(INCOMING_DATE_FORMAT, Locale.getDefault())
    val parsedDate = simpleDateFormat.parse("${location.date} ${location.time}")
    // Same as the drive version, but uses the event's location date and time.
    SimpleDateFormat("EEEE, MMMM dd", Locale.getDefault()).format(parsedDate ?: return location.date)
}
