/*
 * Empty-state variant with optional color and string resources, both nullable.
 */
package com.aldevio.ui.molecule

import androidx.annotation.ColorRes
import androidx.annotation.StringRes

data class EmptyStateLoading(@ColorRes val color: Int? = null, @StringRes val body: Int? = null) :
    EmptyStateContent()
