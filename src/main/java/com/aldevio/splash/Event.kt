/*
 * Inputs to the splash flow: an API key to validate, wrapped network results for device data and
 * new keys, and an acknowledgment that an effect was handled.
 */
package com.aldevio.splash

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.LoginResponse
import com.aldevio.networking.Result

sealed class Event {
    data class ValidateApiKey(val currentApiKey: String) : Event()
    data class DeviceDataFetched(val result: Result<DeviceResponse>) : Event()
    data class NewApiKeyFetched(val result: Result<LoginResponse>) : Event()
    object EffectHandled : Event()
}
