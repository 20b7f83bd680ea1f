/*
 * Converts a push message into a notification. The text comes from the notification payload first,
 * then from the data map, and the title finally falls back to the app label. The payload's channel
 * id is mapped onto the channel enum, which configures the builder. When the app has a launch
 * intent, tapping the notification opens it with the title and body added as extras.
 */
@file:JvmName("DefaultNotificationHandlerKt")

package com.aldevio.foxy.notifiactions

import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import com.google.firebase.messaging.RemoteMessage
import com.aldevio.foxy.R

internal fun RemoteMessage.toNotification(context: Context): Notification? {
    // Example: a data-only message without a "title" key gets the app's label as its title.
    val title = notification?.title ?: data["title"] ?: context.defaultNotificationTitle()
    // The body may stay null, which the builder accepts.
    val body = notification?.body ?: data["message"]

    // A missing or unrecognised channel id ends up as GENERIC.
    val channel = notification?.channelId.toChannel(context)
    var builder = context.toNotification(title, body, channel)

    launchIntent(context)?.let { intent ->
        intent.putExtra("title", title)
        intent.putExtra("message", body)

        // The request code is the notification id, so messages with the same id share one pending
        // intent, and FLAG_UPDATE_CURRENT makes the newest extras replace the older ones.
        builder = builder.setContentIntent(
            PendingIntent.getActivity(
                context,
                notificationId(),
                intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
        )
    }
    builder.setAutoCancel(true)

    return builder.build()
}

/**
 * Compares against the same string resources systemChannelId uses; the first matching branch wins.
 */
private fun String?.toChannel(context: Context): NotificationChannel {
    return when (this) {
        context.getString(R.string.notification_channel_generic_id) -> NotificationChannel.GENERIC
        context.getString(R.string.notification_channel_speed_id) -> NotificationChannel.SPEED
        context.getString(R.string.notification_channel_connected_id) -> NotificationChannel.CONNECTED
        context.getString(R.string.notification_channel_car_engine_id) -> NotificationChannel.CAR_ENGINE
        context.getString(R.string.notification_channel_car_movement_id) -> NotificationChannel.MOVEMENT
        else -> NotificationChannel.GENERIC
    }
}
