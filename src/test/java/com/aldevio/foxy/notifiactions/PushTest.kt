/*
 * Delivers intents to the app's FirebaseMessagingService the way the host does, and checks two
 * outcomes. A message becomes a posted notification that opens MainActivity. A new token is stored
 * in notification_settings.xml and reaches the server once a paid device starts. deliver builds
 * the service through Robolectric, creates it and runs one start command. notifications() reads
 * what was posted through the NotificationManager shadow. The token test delivers before
 * run.start, so the token is stored while no activity is running.
 */
package com.aldevio.foxy.notifiactions

import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.aldevio.foxy.AppRun
import com.aldevio.foxy.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.google.firebase.messaging.FirebaseMessagingService as HostService

@RunWith(RobolectricTestRunner::class)
class PushTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    /** Hands [intent] to the app's messaging service the way the host does. */
    private fun deliver(intent: Intent) {
        // The intent's action tells the service whether this is a message or a new token.
        // startCommand passes no flags and start id 1.
        Robolectric.buildService(FirebaseMessagingService::class.java, intent).create().startCommand(0, 1)
    }

    private fun notifications() = shadowOf(RuntimeEnvironment.getApplication().getSystemService(NotificationManager::class.java))

    @Test
    fun aMessageBecomesANotificationOnItsChannelThatOpensTheApp() {
        run.start()
        deliver(Intent(HostService.ACTION_MESSAGING_EVENT).putExtras(Bundle().apply {
            putString("gcm.notification.body", "The engine of Family car started")
            putString("gcm.notification.android_channel_id", "car_engine_chanel")
            putString("notificationId", "7")
        }))
        // The notification is looked up by the tag default_notification and by id 7, the number
        // sent as notificationId in the data.
        val notification = notifications().getNotification("default_notification", 7)
        assertEquals("car_engine_chanel", notification.channelId)
        // The channel named in the message must also exist in the manager, not only be set on the
        // notification.
        assertTrue(notifications().notificationChannels.any { it.id == "car_engine_chanel" })
        // Without a title in the message or its data, the app's label is the title.
        assertEquals("GPS Tracker", shadowOf(notification).contentTitle)
        assertEquals("The engine of Family car started", shadowOf(notification).contentText)
        // The saved intent of the content intent shows which component a tap would start.
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
    }

    @Test
    fun aNewTokenIsStoredAndSentAtTheNextStart() {
        deliver(Intent(HostService.ACTION_NEW_TOKEN).putExtra("token", "token-from-host"))
        val stored = RuntimeEnvironment.getApplication().getSharedPreferences("notification_settings.xml", 0)
        assertEquals("token-from-host", stored.getString("firebase_messaging_token", null))
        // FOX-1001 is marked paid so that its stored key gets past the splash. The device's tokens
        // set must then hold exactly the token delivered earlier.
        run.server.setPaid("FOX-1001", true)
        run.storeKeyOf("FOX-1001").start()
        assertEquals(setOf("token-from-host"), run.server.device("FOX-1001")["tokens"])
    }
}
