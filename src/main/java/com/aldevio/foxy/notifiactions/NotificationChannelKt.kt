/*
 * Maps each channel enum value to its notification priority, optional large icon and system
 * channel id. On Android 8.0 and later it also registers one system channel per enum value.
 * Registration and the builder read the same string resources for the ids, so posted notifications
 * land in channels that exist. Every channel is created with default importance, lights in the
 * primary colour and vibration, and takes its display name from separate string resources.
 */
@file:JvmName("NotificationChannelKt")

package com.aldevio.foxy.notifiactions

import android.app.NotificationManager
import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.aldevio.foxy.R
import com.aldevio.ui.color

/**
 * Priority only takes effect below API 26; from 26 on, the channel's importance decides.
 */
internal fun NotificationChannel.priority(): Int {
    // Every value maps to default priority, and the exhaustive when forces a choice when a value
    // is added.
    return when (this) {
        NotificationChannel.GENERIC -> NotificationCompat.PRIORITY_DEFAULT
        NotificationChannel.SPEED -> NotificationCompat.PRIORITY_DEFAULT
        NotificationChannel.CONNECTED -> NotificationCompat.PRIORITY_DEFAULT
        NotificationChannel.CAR_ENGINE -> NotificationCompat.PRIORITY_DEFAULT
        NotificationChannel.MOVEMENT -> NotificationCompat.PRIORITY_DEFAULT
    }
}

/**
 * GENERIC has no large icon, so the builder leaves it unset.
 */
internal fun NotificationChannel.bigIcon(): Int? {
    return when (this) {
        NotificationChannel.SPEED -> R.drawable.speed
        NotificationChannel.CONNECTED -> R.drawable.connected
        NotificationChannel.CAR_ENGINE -> R.drawable.car_engine
        NotificationChannel.MOVEMENT -> R.drawable.movement
        else -> null
    }
}

internal fun NotificationChannel.systemChannelId(context: Context): String {
    return when (this) {
        NotificationChannel.GENERIC -> context.getString(R.string.notification_channel_generic_id)
        NotificationChannel.SPEED -> context.getString(R.string.notification_channel_speed_id)
        NotificationChannel.CONNECTED -> context.getString(R.string.notification_channel_connected_id)
        NotificationChannel.CAR_ENGINE -> context.getString(R.string.notification_channel_car_engine_id)
        // MOVEMENT uses the car_movement resource, as toChannel and toSystem also do, which keeps
        // the three lookups consistent.
        NotificationChannel.MOVEMENT -> context.getString(R.string.notification_channel_car_movement_id)
    }
}

@RequiresApi(Build.VERSION_CODES.O)
private fun android.app.NotificationChannel.applyDefaults(context: Context): android.app.NotificationChannel {
    // Mutates and returns the same channel object, so it chains after the constructor.
    return apply {
        enableLights(true)
        lightColor = color(context, R.color.ui_colorPrimary)
        enableVibration(true)
    }
}

@RequiresApi(Build.VERSION_CODES.O)
private fun NotificationChannel.toSystem(context: Context): android.app.NotificationChannel {

    // Every enum value goes through this helper, so each channel gets identical importance and
    // defaults.
    fun defaultChannel(id: String, name: String): android.app.NotificationChannel {
        return android.app.NotificationChannel(id, name, NotificationManager.IMPORTANCE_DEFAULT)
            .applyDefaults(context)
    }

    return when (this) {
        NotificationChannel.GENERIC -> {
            defaultChannel(
                context.getString(R.string.notification_channel_generic_id),
                context.getString(R.string.NOTIFICATION_CHANNEL_GENERIC)
            )
        }
        NotificationChannel.SPEED -> {
            defaultChannel(
                context.getString(R.string.notification_channel_speed_id),
                context.getString(R.string.NOTIFICATION_CHANNEL_SPEED)
            )
        }
        NotificationChannel.CONNECTED -> {
            defaultChannel(
                context.getString(R.string.notification_channel_connected_id),
                context.getString(R.string.NOTIFICATION_CHANNEL_CONNECTED)
            )
        }
        NotificationChannel.CAR_ENGINE -> {
            defaultChannel(
                context.getString(R.string.notification_channel_car_engine_id),
                context.getString(R.string.NOTIFICATION_CHANNEL_CAR_ENGINE)
            )
        }
        NotificationChannel.MOVEMENT -> {
            defaultChannel(
                context.getString(R.string.notification_channel_car_movement_id),
                context.getString(R.string.NOTIFICATION_CHANNEL_MOVEMENT)
            )
        }
    }
}

internal fun Context.createNotificationChannels() {
    // System channels exist only from API 26, so older devices skip this step and rely on builder
    // priority.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        // Registering an existing id again keeps the settings the user changed for that channel.
        notificationManager()
            .createNotificationChannels(
                NotificationChannel.values().map { it.toSystem(context = this) }
            )
    }
}
