package com.aldevio.core.util

import android.graphics.Color
import android.view.View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
import android.view.Window
import androidx.annotation.ColorInt

/**
 * Sets view's status bar color, specifying the kind of what is rendered inside
 * (dark or bright icons and text etc.)
 * @param contentOverlay specifies if [color] is bright or dark
 * to allow correct background by itself. Setting to [StatusBarContentOverlay.Contrast] picks
 * whether to draw bright or dark icons according to [color] brightness.
 */
fun Window.updateStatusBarColor(
        @ColorInt color: Int,
        contentOverlay: StatusBarContentOverlay = StatusBarContentOverlay.Contrast
) {
    if (statusBarColor != color) {
        statusBarColor = color
    }
    val isLightStatusBar = when (contentOverlay) {
        StatusBarContentOverlay.Light -> false
        StatusBarContentOverlay.Dark -> true
        // Dark icons are used when black has enough contrast on the bar color.
        StatusBarContentOverlay.Contrast ->
            Contrast.sufficientForLargeText(Color.BLACK, statusBarColor)
    }
    val sysUiFlags =
            if (isLightStatusBar) {
                // Other visibility flags are kept; only the light-status-bar bit is toggled.
                decorView.systemUiVisibility or SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                decorView.systemUiVisibility and SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
    // Writes only when the flags differ, avoiding a redundant system UI update.
    if (decorView.systemUiVisibility != sysUiFlags) {
        decorView.systemUiVisibility = sysUiFlags
    }
}
