/*
 * Lists what the login flow reacts to: typing and taps, network outcomes wrapped in Result, FCM
 * token updates, and the signal that an effect was handled.
 */
package com.aldevio.login

import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.LoginResponse
import com.aldevio.core.models.ManageSubscriptionResponse
import com.aldevio.networking.Result

internal sealed class Event {
    data class InputTextChanged(val code: String) : Event()
    object LoginTapped: Event()
    data class LoginFinished(val result: Result<LoginResponse>) : Event()
    /**
     * Keeps the apiToken that was used next to the device fetch outcome.
     */
    data class DeviceDataFetched(val result: Result<DeviceResponse>, val apiToken: String) : Event()
    data class ManageSubscriptionLinkFetched(val response: Result<ManageSubscriptionResponse>) : Event()
    object UpdateFcmToken : Event()
    object FcmUpdated : Event()
    object EffectHandled : Event()
}
