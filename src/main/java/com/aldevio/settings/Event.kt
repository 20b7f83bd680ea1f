/*
 * Defines the closed set of events for the settings screen: network results for device, login and
 * subscription calls, plus user actions identified by a device code. Objects carry no data, while
 * data classes compare by their fields, so two events with equal fields are equal.
 */
package com.aldevio.settings

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.LoginResponse
import com.aldevio.core.models.ManageSubscriptionResponse
import com.aldevio.networking.Result

sealed class Event {
    object TimeZoneUpdated : Event()
    object EffectHandled : Event()
    data class DeviceUpdateCalled(val result: Result<DeviceResponse>) : Event()
    data class DeviceSelected(val deviceCode: String) : Event()
    data class FcmRemoved(val code: String) : Event()
    data class DeleteDeviceConfirmed(val code: String) : Event()
    data class RenewInfoFetched(val result: Result<ManageSubscriptionResponse>) : Event()
    data class DeviceApiKeyFetched(
        val result: Result<LoginResponse>,
        val deviceCode: String,
    ) : Event()

    /**
     * Holds the device result together with the device code, the new API token and the existing
     * API key.
     */
    data class NewDeviceFetched(
        val result: Result<DeviceResponse>,
        val deviceCode: String,
        val newApiToken: String,
        val existingApiKey: String,
    ) : Event()

    data class DeletingDeviceApiKeyFetched(val response: Result<LoginResponse>, val code: String) : Event()
}
