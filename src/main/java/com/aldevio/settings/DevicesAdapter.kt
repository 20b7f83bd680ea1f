/*
 * Turns saved devices into list rows, marking the one whose name matches the current device and
 * wiring row and delete taps to the owner's callbacks.
 */
package com.aldevio.settings

import com.aldevio.core.SavedDevice
import com.aldevio.ui.recyclerview.DelegatingAdapter

class DevicesAdapter(
    val onDeviceClick: (String) -> Unit,
    val onDeleteClick: (String) -> Unit
) : DelegatingAdapter(DevicesDelegateAdapter()) {

    fun bindItems(allDevices: List<SavedDevice>, currentDeviceName: String?) {
        items = allDevices.map {
            DevicesDelegateAdapter.DeviceItem(
                isSelected = it.name == currentDeviceName,
                data = it,
                onClick = { onDeviceClick(it.loginCode) },
                onDeleteClick = { onDeleteClick(it.loginCode) }
            )
        }
    }
}
