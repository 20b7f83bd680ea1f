/*
 * Inputs to MapState.reduce: device updates carrying the current API key, lock call results, user
 * clicks, camera moves, and the signal that an effect was handled.
 */
package com.aldevio.foxy.contollers

import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.DeviceResponse
import com.aldevio.networking.Result

sealed class Event {
    data class DeviceUpdated(val deviceData: DeviceData, val currentApiKey: String) : Event()
    data class DeviceLockCallResponded(val result: Result<DeviceResponse>) : Event()
    object EffectHandled : Event()
    object ZoomClicked : Event()
    object LockClicked : Event()
    object NavigateClicked : Event()
    object UserMovedCamera : Event()
}
