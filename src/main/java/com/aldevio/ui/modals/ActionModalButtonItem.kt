/*
 * Describes one modal action button. Its tag is what the click callback receives, and the other
 * fields hold display settings with defaults.
 */
package com.aldevio.ui.modals

import android.os.Parcelable
import com.aldevio.ui.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ActionModalButtonItem(
    val tag: String,
    val text: String? = null,
    val iconRes: Int? = null,
    val allCaps: Boolean = true,
    val color: Int? = R.color.ui_colorPrimary,
    val contentColor: Int? = R.color.ui_button_text,
    val enforceContrastingColors: Boolean = true,
    val inverse: Boolean = false,
    val contentDescription: String? = null,
    var isEnabled: Boolean = true,
) : Parcelable
