/*
 * Empty-state variant with optional title and body string resources.
 */
package com.aldevio.ui.molecule

import androidx.annotation.StringRes

data class EmptyStateTitleBody(@StringRes val title: Int? = null, @StringRes val body: Int? = null) :
    EmptyStateContent()
