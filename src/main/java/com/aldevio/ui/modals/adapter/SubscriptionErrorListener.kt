/*
 * Callbacks for the subscription modal's buttons; only onRenewClick needs an implementation, the
 * rest default to empty bodies.
 */
package com.aldevio.ui.modals.adapter

interface SubscriptionErrorListener {
    fun onRenewClick()
    fun onSelectOtherDeviceClick() {}
    fun onLoginFromSubscriptionClick() {}
    fun onExitClick() {}
}
