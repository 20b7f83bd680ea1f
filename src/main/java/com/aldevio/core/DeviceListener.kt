/*
 * Callback interface with empty default bodies, so implementers override only the updates they
 * care about.
 */
package com.aldevio.core

import com.aldevio.core.models.DeviceData

interface DeviceListener {
    fun onDeviceUpdated(deviceData: DeviceData?) {}
    fun onDevicesListUpdated(allDevices: List<SavedDevice>) {}
}
