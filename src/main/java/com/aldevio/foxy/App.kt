/*
 * Hilt application class that initializes Firebase after the base onCreate has run.
 */
package com.aldevio.foxy

import com.google.firebase.FirebaseApp
import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp class App : Hilt_App() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
    }
}
