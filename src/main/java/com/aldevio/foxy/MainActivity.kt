/*
 * Single activity that hosts the app's layout and forwards each lifecycle callback to a set of
 * injected ActivityController objects. It applies the stored language to its base context before
 * anything else. On creation it asks for notification permission and creates the notification
 * channels.
 */
package com.aldevio.foxy

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.aldevio.core.StoreEntryPoint
import com.aldevio.core.util.ActivityController
import com.aldevio.core.wrap
import com.aldevio.foxy.notifiactions.createNotificationChannels
import dagger.hilt.android.AndroidEntryPoint
import dagger.hilt.android.EntryPointAccessors
import javax.inject.Inject

@AndroidEntryPoint
class MainActivity : Hilt_MainActivity() {
    private lateinit var requestPermissionLauncher: ActivityResultLauncher<String>

    @Inject
    lateinit var controllers: dagger.Lazy<Set<@JvmSuppressWildcards ActivityController>>

    override fun attachBaseContext(newBase: Context) {
        // Hilt injects fields only in onCreate, so the stored language is read here through an
        // application-level entry point instead.
        val entryPoint = EntryPointAccessors.fromApplication(newBase, StoreEntryPoint::class.java)
        super.attachBaseContext(wrap(newBase, entryPoint.store.selectedLanguage))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The launcher is registered in onCreate, as required before the activity starts; its
        // callback ignores the user's answer.
        requestPermissionLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
        ) { }

        when {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) == PackageManager.PERMISSION_GRANTED -> {
                // You can use the API that requires the permission.
            }
            else -> {
                // The registered ActivityResultCallback gets the result of this request.
                requestPermissionLauncher.launch(
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
        }

        // The layout is set before controllers get onCreate, so their work runs against an
        // inflated view tree.
        setContentView(R.layout.activity_main_bottom_sheet)

        createNotificationChannels()
        // The controller set is built lazily on this first get(), after injection has happened.
        controllers.get().forEach { it.onCreate() }
    }

    /**
     * From onStart on, controllers run before the superclass call; no order among the controllers
     * is set here.
     */
    override fun onStart() {
        controllers.get().forEach { it.onStart() }
        super.onStart()
    }

    override fun onResume() {
        controllers.get().forEach { it.onResume() }
        super.onResume()
    }

    override fun onPause() {
        controllers.get().forEach { it.onPause() }
        super.onPause()
    }

    override fun onStop() {
        controllers.get().forEach { it.onStop() }
        super.onStop()
    }

    override fun onDestroy() {
        controllers.get().forEach { it.onDestroy() }
        super.onDestroy()
    }

    /**
     * super is not called, so back handling is left entirely to the controllers.
     */
    override fun onBackPressed() {
        controllers.get().forEach { it.onBackPressed() }
    }
}
