/*
 * Closed set of seven messages; four wrap outcomes in the networking Result type, while the rest
 * carry plain values or nothing.
 */
package com.aldevio.alerts

import com.aldevio.core.models.AlertsResponse
import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.SpeedUnit
import com.aldevio.networking.Result

sealed class Event {
    data class AlertsFetched(val result: Result<AlertsResponse>) : Event()
    data class DeviceUpdated(val deviceUnits: String, val apiKey: String) : Event()
    data class UnitsChanged(val result: Result<Unit>) : Event()
    /**
     * A singleton with no fields, so every occurrence is equal to every other.
     */
    object EffectHandled : Event()
    /**
     * The unit here is a typed SpeedUnit.
     */
    data class SpeedUnitChangeRequested(val selectedSpeedUnit: SpeedUnit) : Event()
    data class DeviceUpdateCalled(val result: Result<DeviceResponse>) : Event()
    /**
     * `value` is nullable, so a status change may arrive without any value attached.
     */
    data class AlertStatusUpdated(val type: String, val active: Boolean, val value: String?) : Event()
}
