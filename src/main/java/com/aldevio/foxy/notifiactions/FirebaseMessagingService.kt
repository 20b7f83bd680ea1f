/*
 * Receives push messages and token refreshes from Firebase Cloud Messaging. The system creates
 * this service, not Hilt, so on each callback it fetches the message handler or the notification
 * store from the application-level component through the entry point below.
 */
package com.aldevio.foxy.notifiactions

import com.google.firebase.messaging.RemoteMessage
import com.aldevio.core.NotificationStore
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

internal class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    override fun onMessageReceived(message: RemoteMessage) {
        super.onMessageReceived(message)

        EntryPointAccessors.fromApplication(
            applicationContext,
            NotificationsEntryPoint::class.java
        ).notificationsHandler()
            .handleMessage(message)
    }

    override fun onNewToken(token: String) {
        EntryPointAccessors.fromApplication(
            applicationContext,
            NotificationsEntryPoint::class.java
        ).run {
            // The token is compared first, so an unchanged token causes no write to the store.
            if (notificationsStore().firebaseMessagingToken != token) {
                notificationsStore().firebaseMessagingToken = token
            }
        }
    }

    /**
     * Exposes singleton-component bindings to this service, which has no injected fields.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface NotificationsEntryPoint {

        fun notificationsHandler(): DefaultNotificationHandler

        fun notificationsStore(): NotificationStore
    }
}
