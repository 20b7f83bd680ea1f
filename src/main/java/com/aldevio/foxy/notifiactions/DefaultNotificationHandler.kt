/*
 * Turns an incoming push message into a notification and posts it under a fixed tag and the
 * message's notification id, but only while notifications are enabled for the app.
 */
package com.aldevio.foxy.notifiactions

import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import javax.inject.Inject

internal class DefaultNotificationHandler @Inject constructor(
    private val context: Context
) {

    fun handleMessage(message: RemoteMessage): Boolean {
        message.toNotification(context)?.let { notification ->
            if (context.notificationManager().areNotificationsEnabled()) {
                context.notificationManager()
                    .notify("default_notification", message.notificationId(), notification)
            }
        }

        // Returns true even when nothing was posted.
        return true
    }
}
