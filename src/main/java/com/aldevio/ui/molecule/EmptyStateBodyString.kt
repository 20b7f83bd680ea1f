/*
 * Empty-state variant carrying a literal body string and optional size.
 */
package com.aldevio.ui.molecule

data class EmptyStateBodyString(val body: String, val size: Float? = null) : EmptyStateContent()
