package com.aldevio.alerts

import android.content.Context
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Host fragment that installs the injected [AlertsFragmentFactory] on its [childFragmentManager].
 */
@AndroidEntryPoint
class AlertsHostFragment : Hilt_AlertsHostFragment() {
    @Inject
    lateinit var fragmentFactory: AlertsFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // fragmentFactory is injected inside super.onAttach, so it must be set after that call and
        // before any child fragment is created.
        childFragmentManager.fragmentFactory = fragmentFactory
    }
}
