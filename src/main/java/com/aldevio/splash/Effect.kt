/*
 * Side effects the splash flow can request: opening login, fetching or saving device data, a
 * subscription-expired modal, and error handling.
 */
package com.aldevio.splash

import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.ErrorResponse

sealed class Effect {
    object OpenLoginScreen : Effect()
    data class UpdateDeviceDataAndFinish(val deviceData: DeviceData) : Effect()
    data class GetDeviceData(val apiKey: String? = null) : Effect()
    object ShowSubscriptionExpiredModal : Effect()
    data class HandleError(val error: ErrorResponse) : Effect()
}
