/*
 * Reduces settings events into one pending side effect, the only state held. Each event replaces
 * the effect with the next action to run, such as fetching an API key, saving a device, showing a
 * modal or reporting an error. The effect stays set until EffectHandled clears it, so the observer
 * must send that event after acting.
 */
package com.aldevio.settings

import com.aldevio.core.SavedDevice
import com.aldevio.core.state.State
import com.aldevio.networking.Result

data class SettingsState(
  val effect: Effect? = null,
) : State<SettingsState, Event> {

  /**
   * Returns a new copy and never mutates the receiver; any effect not yet handled is overwritten
   * by the next event.
   */
  override fun reduce(event: Event): SettingsState {
    return when (event) {
      is Event.EffectHandled -> copy(effect = null)

      is Event.DeviceUpdateCalled -> {
        // A failure, or a success with a null value, yields no effect rather than an error.
        copy(
          effect = (event.result as? Result.Success)?.value?.let { Effect.UpdateDevice(it.deviceData) },
        )
      }

      is Event.DeviceSelected -> {
        copy(effect = Effect.GetDeviceApiKey(event.deviceCode))
      }

      is Event.DeviceApiKeyFetched -> {
        val effect = when (event.result) {
          is Result.Success -> {
            val newApiToken = event.result.value.data.apiToken
            Effect.UpdateApiKeyAndDevice(
              apiToken = newApiToken,
              code = event.deviceCode,
            )
          }

          is Result.Failure -> Effect.HandleError(event.result.error)
        }
        copy(effect = effect)
      }

      is Event.NewDeviceFetched -> {
        when (event.result) {
          is Result.Success -> {
            val deviceData = event.result.value.deviceData
            // The saved device pairs the new token with the login code, while latestData keeps the
            // full fetched device data.
            copy(
              effect = Effect.AddToAllDevicesListAndUpdateTimezone(
                savedDevice = SavedDevice(
                  apiKey = event.newApiToken,
                  loginCode = event.deviceCode,
                  name = deviceData.name,
                ),
                latestData = deviceData,
              ),
            )
          }

          is Result.Failure -> {
            // 402: the device's subscription has expired
            val effect =
              if (event.result.error.statusCode == 402) {
                Effect.ShowSubscriptionExpiredModal(event.existingApiKey)
              } else {
                // Any other failure, e.g. status 500, is reported with the existing key attached.
                Effect.HandleError(event.result.error, event.existingApiKey)
              }
            copy(effect = effect)
          }
        }
      }

      is Event.DeleteDeviceConfirmed -> copy(effect = Effect.GetDeletingDeviceApiKey(event.code))
      is Event.DeletingDeviceApiKeyFetched -> {
        val effect = when (event.response) {
          is Result.Success -> {
            val apiToken = event.response.value.data.apiToken
            // The token fetched for the device being deleted is passed with its code to the FCM
            // removal effect.
            Effect.RemoveFcmToken(apiToken, event.code)
          }

          is Result.Failure -> Effect.HandleError(event.response.error)
        }
        copy(effect = effect)
      }

      is Event.RenewInfoFetched -> {
        val effect = when (event.result) {
          is Result.Success -> Effect.OpenSubscriptionManagement(event.result.value.manageSubscriptionLink)
          is Result.Failure -> Effect.HandleError(event.result.error)
        }
        copy(effect = effect)
      }

      is Event.FcmRemoved -> {
        copy(effect = Effect.UpdateDevicesSelectionList(event.code))
      }

      // Matched without is because TimeZoneUpdated is an object, not a class.
      Event.TimeZoneUpdated -> {
        copy(effect = Effect.UpdateFcmToken)
      }
    }
  }
}
