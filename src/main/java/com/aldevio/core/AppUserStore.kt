/*
 * Stores the signed-in user's API key, display settings, selected device and saved device list in
 * private shared preferences. The plain settings are read and written directly through string and
 * boolean delegates. The two device properties are stored as Moshi JSON, and each assignment
 * passes the new value to every registered DeviceListener in the order they were added.
 */
package com.aldevio.core

import android.content.Context
import com.aldevio.core.content.boolean
import com.aldevio.core.content.string
import com.aldevio.core.content.ListPreferenceProperty
import com.aldevio.core.models.DeviceData
import com.aldevio.core.util.getValue
import com.aldevio.core.util.lazyMutableDelegated
import com.aldevio.core.util.lazyStatefulMutableDelegated
import com.aldevio.core.util.setValue
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import javax.inject.Inject

class AppUserStore @Inject constructor(
    context: Context,
    moshi: Moshi,
) {
    private val preferences = context.getSharedPreferences("APP_USER_STORE", Context.MODE_PRIVATE)
    var currentApiKey by string(preferences, "api_key", "")
    var showTails by boolean(preferences, "show_tails", false)
    var selectedLanguage by string(preferences, "language_code", "en")

    /**
     * Listeners stay here until removeListener is called with the same instance.
     */
    private val listeners = mutableListOf<DeviceListener>()

    fun addListener(listener: DeviceListener) = listeners.add(listener)
    fun removeListener(listener: DeviceListener) = listeners.remove(listener)

    /**
     * Every assignment, including null, sends the new value to onDeviceUpdated on each listener.
     */
    var selectedDevice: DeviceData? by lazyStatefulMutableDelegated(::selectedDevice, DeviceDataPreference(
        preferences,
        "device_data",
        null,
        moshi,
        moshi
    )) { _, device ->
        listeners.forEach { it.onDeviceUpdated(device) }
    }

    /**
     * The list is stored as JSON for List<SavedDevice>, and every write calls onDevicesListUpdated
     * on each listener with the new list.
     */
    var allDevices: List<SavedDevice> by lazyMutableDelegated(::allDevices, ListPreferenceProperty(
        preferences,
        "all_devices_list",
        emptyList<SavedDevice>(),
        moshi,
        Types.newParameterizedType(List::class.java, SavedDevice::class.java),
        moshi,
        Types.newParameterizedType(List::class.java, SavedDevice::class.java),
    ), { list ->
        listeners.forEach { it.onDevicesListUpdated(list) }
    })
}
