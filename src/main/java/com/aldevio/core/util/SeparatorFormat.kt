package com.aldevio.core.util

import android.text.SpannableStringBuilder

/**
 * Creates text out of members separated with default (dot) separator.
 * Blank values are dropped.
 * For example: "Item1 · Item2"
 * @param separator separator to be put between members.
 */
fun formatSeparator(
        vararg members: CharSequence?,
        separator: CharSequence = " \u00b7 "
): CharSequence {
    // A spannable builder keeps any spans carried by the members.
    val builder = SpannableStringBuilder()
    // Nulls and blanks are dropped before indexing, so no separator is doubled or left at the end.
    val items = members.filterNot { it.isNullOrBlank() }
    items.forEachIndexed { i, item ->
        builder.append(item)
        if (i != items.lastIndex) {
            builder.append(separator)
        }
    }
    return builder
}
