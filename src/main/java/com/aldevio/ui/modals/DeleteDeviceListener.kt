/*
 * Receives a device's code once the user confirms removing it.
 */
package com.aldevio.ui.modals

interface DeleteDeviceListener {
    fun onDeleteConfirmed(code: String)
}
