/*
 * Reduces login-screen events into a new immutable LoginState, whose single effect slot tells the
 * host what to do next. A successful run goes from typing a code, to tapping login, to fetching
 * the device token, then the device data, then saving the device and posting the timezone, then
 * updating FCM, and finally closing the flow. After acting on an effect the host must send
 * EffectHandled, or the effect stays in the state until another event replaces it.
 */
package com.aldevio.login

import com.aldevio.core.SavedDevice
import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.DeviceResponse
import com.aldevio.core.models.ErrorResponse
import com.aldevio.core.models.LoginResponse
import com.aldevio.core.models.ManageSubscriptionResponse
import com.aldevio.core.state.State
import com.aldevio.core.state.StateMachine
import com.aldevio.networking.Result

/**
 * loginCode lives in the state because both GetDeviceToken and SavedDevice read it from here
 * rather than from their own events.
 */
internal data class LoginState(val effect: Effect? = null, val loginCode: String = ""): State<LoginState, Event> {
    /**
     * Every branch returns a copy, so loginCode carries over and only InputTextChanged changes it.
     * For LoginFinished and DeviceDataFetched, a failure with status 402 becomes
     * ShowSubscriptionErrorModal and any other failure becomes HandleError.
     */
    override fun reduce(event: Event): LoginState {
        return when (event) {
            is Event.InputTextChanged -> copy(
                effect = if (event.code.isNotEmpty()) Effect.EnableLoginButton else Effect.DisableLoginButton,
                loginCode = event.code
            )
            Event.LoginTapped -> copy(effect = Effect.GetDeviceToken(loginCode = loginCode))
            is Event.LoginFinished -> copy(
                effect = when(val response = event.result) {
                    is Result.Success -> Effect.GetDeviceData(response.value.data.apiToken)
                    is Result.Failure -> if (response.error.statusCode == 402) Effect.ShowSubscriptionErrorModal else Effect.HandleError(response.error)
                }
            )
            is Event.ManageSubscriptionLinkFetched -> copy(
                effect = when(val response = event.response) {
                    is Result.Success -> Effect.OpenSubscriptionManagementLink(response.value.manageSubscriptionLink)
                    is Result.Failure -> Effect.HandleError(response.error)
                }
            )
            is Event.DeviceDataFetched -> copy(
                effect = when(val response = event.result) {
                    is Result.Success -> Effect.SaveDeviceDataAndPostTimezone(
                        savedDevice = SavedDevice(
                            apiKey = event.apiToken,
                            loginCode = loginCode,
                            name = response.value.deviceData.name
                        ),
                        deviceData = response.value.deviceData
                    )
                    is Result.Failure -> if (response.error.statusCode == 402) Effect.ShowSubscriptionErrorModal else Effect.HandleError(response.error)
                }
            )
            Event.UpdateFcmToken -> copy(effect = Effect.UpdateFcmToken)
            Event.FcmUpdated -> copy(effect = Effect.CloseLoginFlow)
            // Clears only the effect, so the same effect is not handled twice, while loginCode is
            // kept.
            Event.EffectHandled -> copy(effect = null)
        }
    }
}

/**
 * The login screen's state machine, starting from an empty LoginState.
 */
internal fun LoginFragmentMachine() = StateMachine<LoginState, Event>(LoginState())
