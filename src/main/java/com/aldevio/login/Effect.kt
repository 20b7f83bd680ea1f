/*
 * Lists the side effects the login flow can ask for, from getting a device token by login code
 * through fetching and saving device data to closing the flow.
 */
package com.aldevio.login

import com.aldevio.core.SavedDevice
import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.ErrorResponse

/**
 * Data-class cases carry the input their effect needs; object cases need none.
 */
internal sealed class Effect {
    data class GetDeviceToken(val loginCode: String) : Effect()
    data class OpenSubscriptionManagementLink(val link: String) : Effect()
    data class HandleError(val error: ErrorResponse) : Effect()
    data class GetDeviceData(val apiToken: String) : Effect()
    /**
     * Both values are handed over together so that one effect can save and post the timezone.
     */
    data class SaveDeviceDataAndPostTimezone(val savedDevice: SavedDevice, val deviceData: DeviceData) : Effect()
    object EnableLoginButton : Effect()
    object DisableLoginButton : Effect()
    object ShowSubscriptionErrorModal : Effect()
    object UpdateFcmToken : Effect()
    object CloseLoginFlow : Effect()
}
