package com.aldevio.networking

/** Interface implemented by components interested in the availability of network connectivity. **/
interface NetworkStateListener {

    /** Callback on main loop for changes in connectivity.
     *
     * @param networkAvailable [Boolean] indicating whether or not network is available
     */
    fun onNetworkAvailability(networkAvailable: Boolean)
}
