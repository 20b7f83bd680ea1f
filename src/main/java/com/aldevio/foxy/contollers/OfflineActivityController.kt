/*
 * Shows the network_state_container banner while the device is offline and hides it when the
 * network returns. The NetworkStateReceiver runs from onStart to onStop, and this controller
 * listens only from onResume to onPause.
 */
package com.aldevio.foxy.contollers

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.aldevio.core.util.ActivityController
import com.aldevio.foxy.MainActivity
import com.aldevio.foxy.R
import com.aldevio.networking.NetworkStateListener
import com.aldevio.networking.NetworkStateReceiver
import com.aldevio.ui.setVisibleIf
import javax.inject.Inject

class OfflineActivityController @Inject constructor(
    private val networkStateReceiver: NetworkStateReceiver,
    private val context: Context
) : ActivityController, NetworkStateListener {

    /**
     * Starting before the listener is added in onResume means the receiver is already running when
     * updates are first wanted.
     */
    override fun onStart() {
        networkStateReceiver.start()
        super.onStart()
    }

    override fun onStop() {
        networkStateReceiver.stop()
        super.onStop()
    }

    /**
     * Registration follows the resumed state, so no banner changes arrive while the activity is
     * paused.
     */
    override fun onResume() {
        networkStateReceiver.addListener(this)
        super.onResume()
    }

    override fun onPause() {
        networkStateReceiver.removeListener(this)
        super.onPause()
    }

    /**
     * The banner is visible exactly when networkAvailable is false.
     */
    override fun onNetworkAvailability(networkAvailable: Boolean) =
        (context as MainActivity).findViewById<ConstraintLayout>(R.id.network_state_container)
            .setVisibleIf(!networkAvailable)
}
