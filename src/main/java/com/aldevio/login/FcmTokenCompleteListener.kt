package com.aldevio.login

import com.aldevio.networking.enqueue
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

/**
 * Receives the FCM token during login: a token is stored and sent to the server, and either way
 * the login flow goes on with FcmUpdated.
 */
internal class FcmTokenCompleteListener(private val fragment: LoginFragment) : OnCompleteListener<String> {
    override fun onComplete(task: Task<String>) {
        val token = task.takeIf { it.isSuccessful }?.result
        if (token == null) {
            fragment.machine.transition(Event.FcmUpdated)
            return
        }
        fragment.notificationStore.firebaseMessagingToken = token
        fragment.notificationService.updateFcmToken(token).enqueue {
            fragment.machine.transition(Event.FcmUpdated)
        }
    }
}
