/*
 * Callback that a parent implements to turn device tails on or off.
 */
package com.aldevio.ui.modals

interface TailsSelectionListener {
    fun showDeviceTails(showTails: Boolean)
}
