/*
 * A reducer that turns user requests and network results into one pending effect for its consumer
 * to perform. The state holds at most one effect, and each event replaces it wholesale. The
 * consumer acts on the effect and then sends EffectHandled to clear it. A successful subscription
 * fetch with a null body also leaves no effect.
 */
package com.aldevio.settings.deviceconfig

import com.aldevio.core.state.State
import com.aldevio.networking.Result
import com.aldevio.settings.deviceconfig.Event.DeviceNameChangedRequested
import com.aldevio.settings.deviceconfig.Event.DeviceSubscriptionFetched
import com.aldevio.settings.deviceconfig.Event.DeviceUpdateCalled
import com.aldevio.settings.deviceconfig.Event.EffectHandled
import com.aldevio.settings.deviceconfig.Event.ManageSubscriptionLinkFetched
import com.aldevio.settings.deviceconfig.Event.NameUpdated
import com.aldevio.settings.deviceconfig.Event.SpeedUnitChangeRequested
import com.aldevio.settings.deviceconfig.Event.SubscriptionCancelResponded
import com.aldevio.settings.deviceconfig.Event.UnitsChanged

/**
 * The effect field is the only state; null means nothing is waiting to be handled.
 */
internal data class DeviceConfigState(
    val effect: Effect? = null
): State<DeviceConfigState, Event> {
    /**
     * Every branch returns a copy with the effect replaced, so an unhandled earlier effect is
     * discarded.
     */
    override fun reduce(event: Event): DeviceConfigState = when (event) {
        is SpeedUnitChangeRequested -> copy(Effect.UpdateSpeedUnit(event.selectedSpeedUnit.value))
        is DeviceNameChangedRequested -> {
            // Names need more than three characters. For example, "Car" (length 3) gives
            // InformThatNameIsNotCorrect, while "Cars" (length 4) gives UpdateDeviceName.
            if (event.newName.length > 3) {
                // Only a name that passes the length check is handed on as an UpdateDeviceName
                // effect.
                copy(Effect.UpdateDeviceName(event.newName))
            } else {
                copy(Effect.InformThatNameIsNotCorrect)
            }
        }
        is NameUpdated -> {
            // On success, the returned device data is passed on to be saved; a failure carries its
            // error onward.
            when (val result = event.result) {
                is Result.Success -> copy(
                    Effect.UpdateDeviceAndSaveToNewList(
                        result.value.deviceData
                    )
                )
                is Result.Failure -> copy(Effect.HandleError(result.error))
            }
        }
        is UnitsChanged -> {
            // The Unit response has no content, so success asks for the device to be fetched
            // again.
            when (val result = event.result) {
                is Result.Success -> copy(Effect.FetchDevice)
                is Result.Failure -> copy(Effect.HandleError(result.error))
            }
        }
        is DeviceUpdateCalled -> copy(
            when (val result = event.result) {
                is Result.Success -> {
                    // Only success yields an effect; any other result sets the effect to null,
                    // clearing it without reporting an error.
                    Effect.UpdateDevice(result.value.deviceData)
                }
                else -> null
            }
        )
        is DeviceSubscriptionFetched -> copy(
            when (val response = event.response) {
                is Result.Success -> response.value?.let { Effect.BindSubscriptionInfo(it) }
                is Result.Failure -> Effect.HandleError(response.error)
            }
        )
        is ManageSubscriptionLinkFetched -> copy(
            when (val response = event.result) {
                is Result.Failure -> Effect.HandleError(response.error)
                is Result.Success -> Effect.OpenSubscriptionManagement(response.value.manageSubscriptionLink)
            }
        )
        is SubscriptionCancelResponded -> copy(
            when (val response = event.result) {
                is Result.Failure -> Effect.HandleError(response.error)
                is Result.Success -> Effect.UpdateSubscriptionData
            }
        )
        // Clearing the effect here stops the consumer from acting on the same effect twice.
        EffectHandled -> copy(null)
    }
}
