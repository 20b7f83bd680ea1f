package com.aldevio.core.util

/**
 * Exposes one read-only flag telling whether the app is in the foreground.
 */
interface AppForegroundState {
    val isAppInForeground: Boolean
}
