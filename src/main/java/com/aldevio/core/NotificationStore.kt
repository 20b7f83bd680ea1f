/*
 * Holds the Firebase messaging token in its own private preferences file, kept apart from the
 * APP_USER_STORE settings.
 */
package com.aldevio.core

import android.content.Context
import com.aldevio.core.content.string
import javax.inject.Inject

class NotificationStore @Inject constructor(context: Context) {
    private val preferences = context.getSharedPreferences("notification_settings.xml", Context.MODE_PRIVATE)

    var firebaseMessagingToken by preferences.string(
        key = "firebase_messaging_token",
        default = ""
    )
}
