/*
 * Hosts the settings fragments and gives them an injected factory.
 */
package com.aldevio.settings

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SettingsHostFragment : Hilt_SettingsHostFragment() {

    @Inject lateinit var fragmentFactory: SettingsFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Set before onCreate restores child fragments, so restored children also come from this
        // factory.
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
