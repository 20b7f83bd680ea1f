/*
 * Callbacks from AddDeviceModal: buying a tracker, or adding a device by code.
 */
package com.aldevio.ui.modals

internal interface AddDeviceListener {

    fun onBuyTracker()

    fun onDeviceAddRequest(deviceCode: String)
}
