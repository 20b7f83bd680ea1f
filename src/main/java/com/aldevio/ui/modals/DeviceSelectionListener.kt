/*
 * Callbacks from the device picker: a chosen device's login code, or a login request.
 */
package com.aldevio.ui.modals

interface DeviceSelectionListener {

    fun onSelectedDevice(deviceCode: String)

    fun onLoginClick()

}
