package com.aldevio.networking

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Handler
import android.os.Looper

private val ConnectivityManager.isNetworkAvailable: Boolean
    get() = getNetworkCapabilities(activeNetwork)?.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) ?: false

/** Fires events when network availability changes.
 *
 * @param context an [Context] to retrieve the [ConnectivityManager]
 */
class NetworkStateReceiver(context: Context) {
    private val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    private val handler = Handler(Looper.getMainLooper())
    private val stateListeners = mutableListOf<NetworkStateListener>()
    /**
     * Seeded from the current state so a later callback notifies only on an actual change.
     */
    private var isNetworkAvailable = connectivityManager.isNetworkAvailable

    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        // Connectivity callbacks arrive off the main thread; posting keeps state changes and
        // listener calls on the main looper.
        override fun onAvailable(network: Network) { handler.post { setNetworkAvailable(true) } }
        override fun onLost(network: Network) { handler.post { setNetworkAvailable(false) } }
    }

    /** Adds an [NetworkStateListener] to be notified of network state changes. **/
    fun addListener(listener: NetworkStateListener) = stateListeners.add(listener)

    /** Removes an [NetworkStateListener] from the network state notification list. **/
    fun removeListener(listener: NetworkStateListener) = stateListeners.remove(listener)

    /** Returns `true` when network is available. **/
    fun isNetworkAvailable() = isNetworkAvailable

    private fun setNetworkAvailable(value: Boolean) {
        // Repeated events with the same value are dropped, so listeners see each transition once.
        if (isNetworkAvailable != value) {
            isNetworkAvailable = value
            stateListeners.forEach { it.onNetworkAvailability(isNetworkAvailable) }
        }
    }

    /** Start this instance receiving system connectivity events. **/
    fun start() {
        when {
            // From API 24 only the default network is tracked; earlier versions get events for any
            // network with internet capability.
            Build.VERSION.SDK_INT >= 24 -> connectivityManager.registerDefaultNetworkCallback(networkCallback)
            else -> connectivityManager.registerNetworkCallback(NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build(), networkCallback)
        }
    }

    /** Stop this instance from receiving system connectivity events. **/
    fun stop() {
        // Drops posted updates not yet delivered, so no listener is called after stop.
        handler.removeCallbacksAndMessages(null)
        connectivityManager.unregisterNetworkCallback(networkCallback)
    }
}
