/*
 * Defines a closed set of effect values: singleton objects for requests that carry no data, and
 * data classes for requests that carry strings or device models.
 */
package com.aldevio.settings

import com.aldevio.core.SavedDevice
import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.ErrorResponse

/**
 * Being sealed, every subtype sits in this file, so a `when` expression over an Effect can be
 * exhaustive without an else branch.
 */
sealed class Effect {
    object FetchDevice : Effect()

    object InformThatNameIsNotCorrect : Effect()

    object UpdateFcmToken : Effect()

    data class AddToAllDevicesListAndUpdateTimezone(
        val savedDevice: SavedDevice,
        val latestData: DeviceData
    ) : Effect()

    data class UpdateDevicesSelectionList(val code: String) : Effect()
    data class UpdateDevice(val deviceData: DeviceData) : Effect()
    /**
     * existingApiKey defaults to null, so callers may leave it out.
     */
    data class HandleError(val error: ErrorResponse, val existingApiKey: String? = null) : Effect()
    data class ShowSubscriptionExpiredModal(val existingApiKey: String) : Effect()
    data class GetDeviceApiKey(val deviceCode: String) : Effect()

    data class UpdateApiKeyAndDevice(val apiToken: String, val code: String) : Effect()
    data class OpenSubscriptionManagement(val link: String) : Effect()
    data class GetDeletingDeviceApiKey(val code: String) : Effect()

    data class RemoveFcmToken(val apiKey: String, val code: String) : Effect()
}
