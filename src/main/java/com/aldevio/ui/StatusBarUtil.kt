/*
 * Sets a window's status bar color and then chooses dark or light status bar icons, either as
 * asked or from a contrast check against that color.
 */
package com.aldevio.ui

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window

import androidx.annotation.ColorInt

import com.aldevio.core.util.Contrast

fun Window.updateStatusBarColor(
    @ColorInt color: Int,
    contentOverlay: StatusBarContentOverlay = StatusBarContentOverlay.Contrast
) {
    // Both this write and the flag write below only run when the value actually changes.
    if (statusBarColor != color) {
        statusBarColor = color
    }
    // The light-status-bar flag exists only from API 23, so older devices just get the color.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val lightStatusBar: Boolean = when (contentOverlay) {
            StatusBarContentOverlay.Light -> false
            StatusBarContentOverlay.Dark -> true
            // If black passes the contrast check against the bar color, the light-status-bar flag
            // is set, so the icons draw dark.
            StatusBarContentOverlay.Contrast -> Contrast.sufficientForLargeText(
                Color.BLACK, statusBarColor
            )
        }
        decorView.apply {
            val flags = if (lightStatusBar) {
                systemUiVisibility or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                // Clears only the light-status-bar bit and keeps every other system UI flag as it
                // was.
                systemUiVisibility and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
            if (systemUiVisibility != flags) {
                systemUiVisibility = flags
            }
        }
    }
}
