/*
 * Callback asked to start navigation to a given Position.
 */
package com.aldevio.ui.modals

import com.aldevio.core.models.Position

interface OpenNavigationListener {
    fun openGoogleNavigation(position: Position)
}
