/*
 * Creates AlertsFragment through its no-argument constructor when that class name is requested,
 * and passes every other class name to the default FragmentFactory.
 */
package com.aldevio.alerts

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentFactory
import javax.inject.Inject

class AlertsFragmentFactory @Inject constructor() : FragmentFactory() {

    override fun instantiate(classLoader: ClassLoader, className: String): Fragment {
        return when (className) {
            AlertsFragment::class.java.name -> {
                AlertsFragment()
            }
            else -> super.instantiate(classLoader, className)
        }
    }
}
