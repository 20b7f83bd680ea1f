/*
 * Notified by CancelSubscriptionModal only when the cancel-subscription button is tapped.
 */
package com.aldevio.ui.modals

internal interface CancelSubscriptionListener {
    fun onCancelSubscriptionConfirmed()
}
