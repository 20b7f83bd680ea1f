/*
 * Supplies the pieces the push path assembles into a notification. The channel enum decides the
 * builder's system channel id, priority and optional large icon. The message's data map supplies
 * the notification id and is copied into the launch intent as string extras, alongside the message
 * metadata and the push marker.
 */
@file:JvmName("NotificationBuilderKt")

package com.aldevio.foxy.notifiactions

import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.google.firebase.messaging.RemoteMessage
import com.aldevio.foxy.R
import com.aldevio.ui.color

internal fun Context.notificationManager() = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

internal fun Context.defaultNotificationTitle(): String {
    // labelRes is 0 when the label is a literal rather than a resource, so the raw label is used
    // instead.
    return applicationInfo.labelRes.let { id ->
        if (id == 0) applicationInfo.nonLocalizedLabel.toString() else getString(id)
    }
}

internal fun Context.toNotification(
    title: CharSequence,
    body: CharSequence?,
    channel: NotificationChannel = NotificationChannel.GENERIC
): NotificationCompat.Builder {
    // The id comes from the same string resources that createNotificationChannels registers, so on
    // API 26 and later the notification targets an existing channel.
    return NotificationCompat.Builder(this, channel.systemChannelId(this))
        .setPriority(channel.priority())
        .setSmallIcon(R.drawable.general_notification)
        .setColor(
            color(applicationContext, R.color.ui_colorPrimary)
        )
        .setContentTitle(title)
        .setContentText(body)
        .apply { channel.bigIcon()?.let { setLargeIcon(BitmapFactory.decodeResource(resources, it)) } }
        .setStyle(NotificationCompat.BigTextStyle().bigText(body))
        .setDefaults(Notification.DEFAULT_LIGHTS or Notification.DEFAULT_SOUND or Notification.DEFAULT_VIBRATE)
}

/**
 * A missing or non-numeric "notificationId" gives 0, so such messages share one id and replace
 * each other under the handler's fixed tag.
 */
internal fun RemoteMessage.notificationId(): Int {
    return data["notificationId"]
        ?.toIntOrNull()
        ?: 0
}

internal fun RemoteMessage.launchIntent(context: Context): Intent? {
    return context.packageManager.getLaunchIntentForPackage(context.packageName)
        ?.apply {
            // CLEAR_TOP with SINGLE_TOP reuses a running launcher activity instead of stacking a
            // new copy.
            flags =
                Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
            putExtra(PUSH_EXTRA, true)
            putExtra("from", from)
            putExtra("collapse_key", collapseKey)
            putExtra("actionType", messageType)
            // Data entries are added last, so a data key such as "from" overwrites the metadata
            // extra of the same name.
            putExtras(this@launchIntent.data.toBundle())
        }
}

private fun Map<String, String>.toBundle(): Bundle {
    val bundle = Bundle(size)

    forEach { (key, value) ->
        bundle.putString(key, value)
    }

    return bundle
}

/**
 * Extra that marks a launch as coming from a push notification.
 */
const val PUSH_EXTRA = "push"
