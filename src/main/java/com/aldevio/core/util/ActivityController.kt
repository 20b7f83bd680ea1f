package com.aldevio.core.util

import android.content.Intent

/**
 * A controller which is meant to react to certain activity lifecycle events.
 */
interface ActivityController {
    /**
     * Every callback has an empty default, so implementers override only the events they handle.
     */
    fun onCreate() {}
    fun onStart() {}
    fun onResume() {}
    fun onPause() {}
    fun onStop() {}
    fun onDestroy() {}
    fun onBackPressed() {}
    fun onLaunchCompleted() {}
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {}
    fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {}
}
