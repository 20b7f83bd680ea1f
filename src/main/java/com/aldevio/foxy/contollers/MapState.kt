/*
 * Holds the map screen's state without mutation, and reduce builds each next state from an Event.
 * A click sets one pending effect from the latest device data. A newer effect replaces it, and
 * EffectHandled clears it. autoMapMove records whether the camera follows the device: zooming
 * turns it on, a key change can turn it on, and a user camera move turns it off.
 */
package com.aldevio.foxy.contollers

import com.aldevio.core.models.DeviceData
import com.aldevio.core.state.State
import com.aldevio.networking.Result

data class MapState(
    val apiKey: String = "",
    val effect: Effect? = null,
    val flowIsStarted: Boolean = false,
    val latestDevicesData: DeviceData? = null,
    val autoMapMove: Boolean = true,
) : State<MapState, Event> {
    override fun reduce(event: Event): MapState {
        // When autoMapMove is false and apiKey is "a", an update with key "a" leaves it false,
        // while an update with key "b" sets it true.
        return when (event) {
            is Event.ZoomClicked -> copy(
                effect = Effect.MoveCamera(latestDevicesData?.position),
                autoMapMove = true,
            )
            is Event.LockClicked -> copy(
                effect = Effect.SendLockStatus(latestDevicesData?.lock)
            )
            is Event.NavigateClicked -> copy(
                effect = Effect.OpenNavigation(latestDevicesData?.position)
            )
            is Event.UserMovedCamera -> copy(autoMapMove = false)
            is Event.EffectHandled -> copy(effect = null)
            is Event.DeviceUpdated -> {
                // A pending effect stays until it is handled.
                copy(
                    apiKey = event.currentApiKey,
                    latestDevicesData = event.deviceData,
                    // Re-enable camera following when the API key changes
                    autoMapMove = if (autoMapMove) true else apiKey != event.currentApiKey,
                )
            }
            is Event.DeviceLockCallResponded -> {
                when (event.result) {
                    is Result.Success -> {
                        copy(
                            latestDevicesData = event.result.value.deviceData
                        )
                    }
                    is Result.Failure -> {
                        // A failed lock call keeps the previous device data and replaces any
                        // pending effect with the error.
                        copy(
                            effect = Effect.HandleError(event.result.error)
                        )
                    }
                }
            }
        }
    }
}
