/*
 * Creates the settings screen's fragments directly from their class names, so the fragment manager
 * does not need reflection for them.
 */
package com.aldevio.settings

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import com.aldevio.settings.deviceconfig.DeviceConfigurationFragment
import javax.inject.Inject

class SettingsFragmentFactory @Inject constructor() : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            SettingsFragment::class.java.name -> {
                SettingsFragment()
            }
            DeviceConfigurationFragment::class.java.name -> {
                DeviceConfigurationFragment()
            }
            else -> {
                // Any other class name goes to the default FragmentFactory, which builds it
                // through its no-argument constructor.
                super.instantiate(classLoader, className)
            }
        }
    }
}
