/*
 * Sealed base, so a when over these variants can be exhaustive.
 */
package com.aldevio.ui.molecule

sealed class EmptyStateContent
