/*
 * Copies text into a SpannableString with one span that colors, bolds or resizes either all of it
 * or the first occurrence of a substring, which is expected to occur in the text; the join helper
 * builds its result in a SpannableStringBuilder so spans in the joined items are kept.
 */
package com.aldevio.core.lang

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

fun CharSequence.withForegroundColor(color: Int, substring: String? = null) =
    SpannableString(this)
        .also {
            val colorSpan = ForegroundColorSpan(color)
            // With a substring, the span covers its first occurrence: "world" in "Hello world"
            // gives start 6 and end 11; with none, it covers 0 to the full length.
            val start = substring?.let { target -> it.indexOf(target) } ?: 0
            val end = substring?.let { target -> start + target.length } ?: it.length

            it.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

fun CharSequence.withBoldStyle(substring: String? = null) =
    SpannableString(this)
        .also {
            val boldSpan = StyleSpan(Typeface.BOLD)
            val start = substring?.let { target -> it.indexOf(target) } ?: 0
            val end = substring?.let { target -> start + target.length } ?: it.length

            it.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

fun CharSequence.withTextSize(substring: String? = null, sizePx: Int = 12) =
    SpannableString(this)
        .also {
            // AbsoluteSizeSpan with a single int treats the size as pixels, so the default is 12
            // px.
            val sizeSpan = AbsoluteSizeSpan(sizePx)
            val start = substring?.let { target -> it.indexOf(target) } ?: 0
            val end = substring?.let { target -> start + target.length } ?: it.length

            it.setSpan(sizeSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }

/**
 * A limit of -1 joins every item; otherwise items beyond the limit are replaced by one truncated
 * marker.
 */
fun <T : CharSequence> Iterable<T>.joinToCharSequence(
    separator: CharSequence = ", ",
    prefix: CharSequence = "",
    postfix: CharSequence = "",
    limit: Int = -1,
    truncated: CharSequence = "...",
    transform: ((T) -> CharSequence)? = null
): CharSequence = joinTo(SpannableStringBuilder(), separator, prefix, postfix, limit, truncated, transform)
