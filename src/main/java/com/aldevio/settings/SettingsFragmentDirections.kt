/*
 * Gives the navigation action from settings to device configuration, which takes no arguments.
 */
package com.aldevio.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

class SettingsFragmentDirections private constructor() {
  companion object {
    fun settingsToDeviceConfig(): NavDirections = ActionOnlyNavDirections(R.id.settings_to_device_config)
  }
}
