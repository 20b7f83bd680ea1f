/*
 * One-shot actions that DeviceConfigState asks its consumer to perform. Data classes carry the
 * value the action needs, and objects are bare signals.
 */
package com.aldevio.settings.deviceconfig

import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.ErrorResponse
import com.aldevio.core.models.SubscriptionResponse

sealed class Effect {
    data class UpdateSpeedUnit(val value: String): Effect()
    data class UpdateDeviceName(val newName: String): Effect()
    data class UpdateDevice(val deviceData: DeviceData): Effect()
    data class UpdateDeviceAndSaveToNewList(val deviceData: DeviceData): Effect()
    data class HandleError(val error: ErrorResponse): Effect()

    /** Asks for the device to be fetched again after the speed unit was changed. */
    object FetchDevice: Effect()
    /**
     * Emitted when a requested device name has three or fewer characters.
     */
    object InformThatNameIsNotCorrect: Effect()
    /**
     * Emitted after a subscription cancel request succeeds.
     */
    object UpdateSubscriptionData: Effect()
    data class BindSubscriptionInfo(val result: SubscriptionResponse): Effect()
    data class OpenSubscriptionManagement(val link: String): Effect()
}
