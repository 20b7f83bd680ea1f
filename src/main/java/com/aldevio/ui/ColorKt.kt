package com.aldevio.ui

import android.graphics.Color

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange

/**
 * Color-related utility functions
 *
 */

fun Int.alpha(): Int = Color.alpha(this)

fun Int.red(): Int = Color.red(this)

fun Int.green(): Int = Color.green(this)

fun Int.blue(): Int = Color.blue(this)

fun Int.clampToUnit8(): Int = coerceIn(0, 255)

/**
 * Scales each RGB channel and keeps alpha. For example, red 200 with factor 0.5 gives 100. Factors
 * above 1 brighten, and channels are capped at 255.
 */
fun Int.darker(factor: Float): Int {
    val r = (red() * factor).toInt().clampToUnit8()
    val g = (green() * factor).toInt().clampToUnit8()
    val b = (blue() * factor).toInt().clampToUnit8()
    val a = alpha()
    return Color.argb(a, r, g, b)
}

@JvmName("darkerColor")
fun darker(@ColorInt color: Int, factor: Float): Int = color.darker(factor)

/**
 * Blends each channel toward 255 by factor and keeps alpha. For example, 100 with factor 0.5 gives
 * (100*0.5/255 + 0.5)*255 = 177.5, which truncates to 177.
 */
fun Int.lighter(factor: Float): Int {
    val r = ((red() * (1 - factor) / 255 + factor) * 255).toInt().clampToUnit8()
    val g = ((green() * (1 - factor) / 255 + factor) * 255).toInt().clampToUnit8()
    val b = ((blue() * (1 - factor) / 255 + factor) * 255).toInt().clampToUnit8()
    val a = alpha()
    return Color.argb(a, r, g, b)
}

/**
 * Tells if color is close to black or not.
 *
 * @return true if it's a dark color
 */

fun Int.isDark(): Boolean {
    // Colors with alpha of 128 or below never count as dark. Otherwise luma weights decide, so
    // pure blue (luma about 29) is dark.
    if (Color.alpha(this) > 128) {
        val darkness = 1 - (0.299 * Color.red(this) + 0.587 * Color.green(this) + 0.114 * Color.blue(this)) / 255
        return darkness >= 0.5
    } else {
        return false
    }
}

@ColorInt
fun String?.toColorInt(@ColorInt fallback: Int = Color.BLACK): Int {
    if (this == null) return fallback
    // A six-digit hex value gets full alpha added. Other lengths, such as "80FF0000", keep their
    // own alpha byte. Null or non-hex input returns fallback.
    return toLongOrNull(16)?.let { hex ->
        (if (length == 6) hex or 0xFF000000L else hex).toInt()
    } ?: fallback
}

/**
 * Returns hexadecimal string of the color without any transparency.
 *
 * E.g.
 * 1. fully opaque color 'r=255 g=0 b=0 a=255' would return 'FF0000'
 * 2. color 'r=255 g=0 b=0 a=127' would also return 'FF0000'
 */

fun Int.opaqueToHexString(): String {
    return String.format("%06X", (0xFFFFFF and this)).uppercase()
}

fun Int.alpha(
    @FloatRange(from = 0.0, to = 1.0) alpha: Float
): Int {
    // Replaces only the alpha byte. For example, 0.5 gives 127 (0x7F).
    return this and 0x00ffffff or ((alpha * 255).toInt() shl 24)
}
