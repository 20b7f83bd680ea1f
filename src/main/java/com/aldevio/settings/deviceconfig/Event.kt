/*
 * Defines a closed set of inputs: requests carrying a new device name or speed unit, and
 * completions wrapping a networking Result for device, unit and subscription calls.
 */
package com.aldevio.settings.deviceconfig

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.ManageSubscriptionResponse
import com.aldevio.core.models.SpeedUnit
import com.aldevio.core.models.SubscriptionResponse
import com.aldevio.networking.Result

/**
 * Being sealed, a when over Event can be exhaustive without an else branch.
 */
internal sealed class Event {
    data class DeviceNameChangedRequested(val newName: String) : Event()
    data class NameUpdated(val result: Result<DeviceResponse>) : Event()
    data class SpeedUnitChangeRequested(val selectedSpeedUnit: SpeedUnit) : Event()
    data class UnitsChanged(val result: Result<Unit>) : Event()
    data class DeviceUpdateCalled(val result: Result<DeviceResponse>) : Event()
    /**
     * The payload is nullable inside the Result, so a successful fetch can still carry no
     * subscription.
     */
    data class DeviceSubscriptionFetched(val response: Result<SubscriptionResponse?>) : Event()
    data class SubscriptionCancelResponded(val result: Result<Unit>) : Event()
    data class ManageSubscriptionLinkFetched(val result: Result<ManageSubscriptionResponse>) : Event()
    /**
     * A single payload-free object, so every reference to it is the same instance.
     */
    object EffectHandled : Event()
}
