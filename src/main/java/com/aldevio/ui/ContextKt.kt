/*
 * Context extensions that resolve colors, drawables and dimensions through ContextCompat and
 * resources. They also read configuration flags such as night mode, font scale and screen size,
 * and build a string whose placeholder is coloured and clickable. Each call reads the current
 * resources or system service, so results follow configuration changes.
 */
package com.aldevio.ui

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager
import android.view.accessibility.AccessibilityManager

import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * Extension functions for retrieving configurations etc.
 *
 */
fun Context.color(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Both this function and the extension above compile to a static method taking (Context, int), so
 * JvmName avoids a JVM signature clash.
 */
@JvmName("colorOf")
fun color(context: Context, @ColorRes colorRes: Int): Int = context.color(colorRes)

fun Context.colorStateList(@ColorRes colorResource: Int): ColorStateList? {
    return ContextCompat.getColorStateList(this, colorResource)
}

/**
 * Masks uiMode to its night bits, so UI_MODE_NIGHT_UNDEFINED counts as not dark.
 */
fun Context.isDarkThemeOn(): Boolean {
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

/**
 * Throws instead of returning null, so callers always get a non-null Drawable.
 */
fun Context.drawable(@DrawableRes drawableRes: Int): Drawable {
    return ContextCompat.getDrawable(this, drawableRes) ?: throw IllegalArgumentException("Could not find $drawableRes in resources")
}

/**
 * Same as [Context.getResources].getDimensionPixelSize.
 */
fun Context.pixelSize(@DimenRes resId: Int): Int {
    return resources.getDimensionPixelSize(resId)
}

fun Context.isAccessibilityEnabled(): Boolean {
    // Only touch exploration is checked, so other accessibility services running without it yield
    // false.
    val am = getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager
    return am.isTouchExplorationEnabled
}

val Context.fontSize: FontSize
    get() {
        val fontScale = resources.configuration.fontScale
        // Example: a scale of 1.3 gives LARGE, exactly 1.0 stays NORMAL, and 1.5 or more gives
        // HUGE.
        return when {
            fontScale >= 1.5f -> FontSize.HUGE
            fontScale > 1f -> FontSize.LARGE
            else -> FontSize.NORMAL
        }
    }

/**
 * Returns the title unformatted when placeholder is null; otherwise the title is formatted with
 * the placeholder and the placeholder's text gets colour and click spans.
 */
fun Context.getSpannableString(
    title: String,
    placeholder: String?,
    placeholderUnderline: Boolean = false,
    @ColorRes placeholderColor: Int = R.color.ui_primary2,
    clickListener: ((view: View) -> Unit)? = null
): CharSequence = placeholder?.let {
    val str = String.format(title, placeholder)
    // Only the first match is styled, so if earlier title text equals the placeholder, that text
    // gets the spans.
    val placeholderStart = str.indexOf(placeholder)
    // The placeholder may be absent, for example when the title has no format specifier, and then
    // the plain formatted string is returned.
    if (placeholderStart == -1) return@let str

    val placeholderEnd = placeholderStart + placeholder.length
    SpannableString(str).apply {
        setSpan(
            object : ClickableSpan() {
                override fun onClick(widget: View) {
                    clickListener?.invoke(widget)
                }

                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    // Replaces the underline setting from ClickableSpan's default drawing with the
                    // caller's choice.
                    ds.isUnderlineText = placeholderUnderline
                }
            },
            placeholderStart,
            placeholderEnd,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        setSpan(ForegroundColorSpan(color(placeholderColor)), placeholderStart, placeholderEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
} ?: title

private val Context.windowManager get() = getSystemService(Context.WINDOW_SERVICE) as WindowManager

/**
 * Each read fills a new DisplayMetrics from the default display.
 */
val Context.displayWidth: Int
    get() = DisplayMetrics().apply { windowManager.defaultDisplay.getMetrics(this) }.widthPixels

val Context.displayHeight: Int
    get() = DisplayMetrics().apply { windowManager.defaultDisplay.getMetrics(this) }.heightPixels

/**
 * True only for the SMALL size class; NORMAL and larger give false.
 */
val Context.hasSmallScreen: Boolean
    get() = (resources.configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_SMALL
