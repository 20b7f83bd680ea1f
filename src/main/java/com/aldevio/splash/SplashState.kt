/*
 * Turns splash-flow events into one pending effect. An API key check leads to fetching device data
 * or opening login. Fetch results lead to finishing, the subscription modal or error handling.
 * EffectHandled clears the effect.
 */
package com.aldevio.splash

import com.aldevio.core.state.State
import com.aldevio.networking.Result

internal data class SplashState(val effect: Effect? = null) : State<SplashState, Event> {
    /**
     * An empty key skips the device call and opens login. A device fetch failing with status 402
     * shows the subscription modal instead of generic error handling. A new token's apiToken is
     * passed on to GetDeviceData.
     */
    override fun reduce(event: Event): SplashState = when (event) {
        is Event.ValidateApiKey -> copy(effect = if (event.currentApiKey.isNotEmpty()) Effect.GetDeviceData() else Effect.OpenLoginScreen)
        is Event.DeviceDataFetched -> copy(
            effect =
            when (event.result) {
                is Result.Success -> Effect.UpdateDeviceDataAndFinish(event.result.value.deviceData)
                is Result.Failure -> when (event.result.error.statusCode) {
                    // HTTP 402 Payment Required
                    402 -> Effect.ShowSubscriptionExpiredModal
                    else -> Effect.HandleError(event.result.error)
                }
            }
        )
        is Event.NewApiKeyFetched -> copy(
            effect = when (event.result) {
                is Result.Success -> Effect.GetDeviceData(event.result.value.data.apiToken)
                is Result.Failure -> Effect.HandleError(event.result.error)
            }
        )
        // After the effect is handled, the state holds no pending effect.
        Event.EffectHandled -> copy(effect = null)
    }
}
