/*
 * Maps each PermissionRequest to one manifest permission and wraps checking, requesting and
 * reading the result for it. request sends the enum's code as request code, and
 * granted(requestCode, ...) compares against that code, so results from other requests read as not
 * granted.
 */
package com.aldevio.core.os

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.aldevio.core.util.AppLog

/**
 * The when is exhaustive over the enum, so each new constant needs a permission here.
 */
private fun PermissionRequest.getPermission(): String = when (this) {
    PermissionRequest.LOCATION -> Manifest.permission.ACCESS_FINE_LOCATION
    PermissionRequest.CAMERA -> Manifest.permission.CAMERA
}

// Null and illegal-argument errors are rethrown; any other failure is logged and treated as not granted.
private fun Context.permissionGranted(permission: String): Boolean = try {
    ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
} catch (e: NullPointerException) {
    throw e
} catch (e: IllegalArgumentException) {
    throw e
} catch (e: Throwable) {
    AppLog.e(e)
    false
}

fun PermissionRequest.shouldShowRationale(activity: Activity): Boolean {
    return activity.shouldShowRequestPermissionRationale(getPermission())
}

fun PermissionRequest.request(activity: Activity) {
    ActivityCompat.requestPermissions(activity, arrayOf(getPermission()), code)
}

/**
 * Only the first grant result is read, matching the single permission request sends; an empty
 * array reads as not granted.
 */
fun PermissionRequest.granted(
    requestCode: Int,
    permissions: Array<String>,
    grantResults: IntArray
) = requestCode == code &&
        grantResults.isNotEmpty() &&
        (grantResults[0] == PackageManager.PERMISSION_GRANTED)

fun PermissionRequest.granted(context: Context): Boolean =
    context.permissionGranted(getPermission())
