/*
 * Navigation host whose child fragments, including navigation destinations, are created through
 * the injected full-screen fragment factory.
 */
package com.aldevio.foxy.hosts

import android.content.Context
import com.aldevio.foxy.factorys.FullScreenFragmentFactory
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FullScreenNavHostFragment : Hilt_FullScreenNavHostFragment() {

    @Inject
    lateinit var fullScreenFragmentFactory: FullScreenFragmentFactory

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Set after super.onAttach, where the Hilt base class injects the field; reading it
        // earlier would hit an uninitialized lateinit.
        childFragmentManager.fragmentFactory = fullScreenFragmentFactory
    }
}
