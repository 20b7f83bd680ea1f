/*
 * Immutable reducer state for the alerts screen. reduce maps each Event to a new copy, and side
 * work is requested through effect, which stays set until EffectHandled clears it. A successful
 * unit change asks for FetchDevice. A successful device call then asks for UpdateDevice with the
 * returned device data. A DeviceUpdated whose unit or apiKey differs asks for FetchAlerts and
 * shows progress.
 */
package com.aldevio.alerts

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.AlertUpdateRequest
import com.aldevio.core.models.AttributeUpdateItem
import com.aldevio.core.state.State
import com.aldevio.networking.Result

data class AlertsState(
    val effect: Effect? = null,
    val selectedUnit: String? = null,
    val ui: Ui = Ui.Progress,
    val apiKey: String = ""
) : State<AlertsState, Event> {

    override fun reduce(event: Event): AlertsState = when (event) {
        // Send this once the effect has been handled, or the same effect stays in state.
        Event.EffectHandled -> copy(effect = null)
        is Event.DeviceUpdated -> {
            // Example: with selectedUnit "kmh" and an event unit of "mph", alerts are refetched
            // and ui goes to Progress. With the same unit and apiKey, ui is kept and effect
            // becomes null.
            val unitOrDeviceChanged = event.deviceUnits != selectedUnit || event.apiKey != apiKey
            copy(
                effect = if (unitOrDeviceChanged) Effect.FetchAlerts else null,
                selectedUnit = event.deviceUnits,
                ui = if (unitOrDeviceChanged) Ui.Progress else ui,
                apiKey = event.apiKey
            )
        }
        is Event.AlertsFetched -> when (event.result) {
            is Result.Success -> copy(ui = Ui.Content(event.result.value.alertsData))
            is Result.Failure -> copy(ui = Ui.Error(event.result.error))
        }
        is Event.AlertStatusUpdated -> copy(
            effect = Effect.UpdateAlertStatus(
                AlertUpdateRequest(
                    event.active,
                    event.type,
                    event.value?.takeIf { it.isNotEmpty() }?.let {
                        // A null or empty value sends no attribute list. Otherwise the single
                        // attribute item reuses event.type alongside the value.
                        listOf(
                            AttributeUpdateItem(
                                event.type,
                                it
                            )
                        )
                    }
                )
            )
        )
        is Event.SpeedUnitChangeRequested -> copy(
            effect = Effect.UpdateSpeedUnit(
                event.selectedSpeedUnit.value
            )
        )
        is Event.UnitsChanged -> when (event.result) {
            is Result.Success -> copy(effect = Effect.FetchDevice)
            is Result.Failure -> copy(ui = Ui.Error(event.result.error))
        }
        is Event.DeviceUpdateCalled -> copy(
            effect = (event.result as? Result.Success<DeviceResponse>)?.value?.let {
                // A failed device call clears effect and leaves ui unchanged, whereas a failed
                // unit change shows Ui.Error.
                Effect.UpdateDevice(it.deviceData)
            }
        )
    }
}
