/*
 * Empty-state variant with an optional string-resource body and optional size.
 */
package com.aldevio.ui.molecule

import androidx.annotation.StringRes

data class EmptyStateBody(@StringRes val body: Int? = null, val size: Float? = null) :
    EmptyStateContent()
