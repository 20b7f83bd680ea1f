/*
 * Holds one choice row's data: onChoiceClick takes an Int choice, while subtitle and iconRes are
 * optional.
 */
package com.aldevio.ui.modals.adapter

import androidx.annotation.DrawableRes

data class SingleChoiceItem(
        val position: Int,
        val title: CharSequence,
        val subtitle: CharSequence? = null,
        val isChecked: Boolean,
        val onChoiceClick: (choice: Int) -> Unit,
        @DrawableRes val iconRes: Int? = null
)
