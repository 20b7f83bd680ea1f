/*
 * Keeps the saved device list and the selected device in AppUserStore consistent when devices are
 * added, renamed, switched or removed. Every method reads the store, builds a changed copy of the
 * list and writes the whole list back, which fires the store's listeners. The selected device is
 * matched to saved entries by name, while saved entries are matched to each other by login code.
 */
package com.aldevio.core

import com.aldevio.core.models.DeviceData
import javax.inject.Inject

class AppUserManager @Inject constructor(private val appUserStore: AppUserStore) {
    //active mean current code
    fun isCurrentDeviceCode(code: String): Boolean {
        // The comparison is by name, so if no saved device has this code and no device is
        // selected, null equals null and the result is true.
        return appUserStore.allDevices.firstOrNull {
            it.loginCode == code
        }?.name == appUserStore.selectedDevice?.name
    }


    /**
     * Removes the device with this code and returns the login code of the first one left, which
     * becomes the next device to use.
     */
    fun nextCodeOrNull(code: String): String? {
        val itemToRemove = appUserStore.allDevices.firstOrNull {
            it.loginCode == code
        }
        val mutableList = appUserStore.allDevices.toMutableList()
        if (itemToRemove != null) {
            mutableList.remove(itemToRemove)
        }
        return if (mutableList.isNotEmpty()) {
            appUserStore.allDevices = mutableList
            mutableList.first().loginCode
        } else {
            null
        }
    }

    /**
     * The renamed entry goes to the end of the list, so with [A, B] where A is selected, renaming
     * A to C gives [B, C].
     */
    fun updateDeviceAndName(deviceData: DeviceData) {
        val name = appUserStore.selectedDevice?.name ?: return
        val item = appUserStore.allDevices.firstOrNull {
            it.name == name
        }
        if (item != null) {
            val updatedItem = item.copy(name = deviceData.name)
            val mutableList = appUserStore.allDevices.toMutableList()
            mutableList.remove(item)
            mutableList.add(updatedItem)
            appUserStore.selectedDevice = deviceData
            appUserStore.allDevices = mutableList
        }
    }

    fun updateDevice(deviceData: DeviceData) {
        appUserStore.selectedDevice = deviceData
    }

    fun addNewDeviceToAllDeviceList(savedDevice: SavedDevice) {
        val oldList = appUserStore.allDevices
        val newList = oldList.prependDistinct(savedDevice)
        appUserStore.allDevices = newList
    }

    // Puts the device first and drops later entries with the same login code
    private fun List<SavedDevice>.prependDistinct(savedDevice: SavedDevice): List<SavedDevice> =
        (listOf(savedDevice) + this).distinctBy { it.loginCode }

    /**
     * The list is written back even when no entry matched, so listeners are notified either way.
     */
    fun removeFromList(code: String) {
        val itemToRemove = appUserStore.allDevices.firstOrNull {
            it.loginCode == code
        }
        val mutableList = appUserStore.allDevices.toMutableList()
        if (itemToRemove != null) {
            mutableList.remove(itemToRemove)
        }
        appUserStore.allDevices = mutableList
    }


    /**
     * Each of these setters writes to shared preferences, and the two device setters also notify
     * listeners.
     */
    fun removeAllData() {
        appUserStore.currentApiKey = ""
        appUserStore.selectedDevice = null
        appUserStore.allDevices = emptyList()
    }


    /**
     * Appending a space makes the stored value differ, so "Car" becomes "Car " and the setter
     * writes it again and notifies listeners.
     */
    fun forceUpdateDevice() {
        val selectedDevice = appUserStore.selectedDevice
        appUserStore.selectedDevice = selectedDevice?.copy(name = "${selectedDevice.name} ")
    }


}
