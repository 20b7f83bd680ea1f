/*
 * Singleton empty-state variant that carries no data at all.
 */
package com.aldevio.ui.molecule

object EmptyStateGone : EmptyStateContent()
