/*
 * Context helpers that read the app's own package info, check a system setting marking automated
 * test runs, and open named SharedPreferences, private by default.
 */
package com.aldevio.core.util.extensions

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.os.Build
import android.provider.Settings

fun Context.isRunningAutomatedTest(): Boolean {
    return Settings.System.getString(contentResolver, "firebase.test.lab") == "true"
}

fun Context.appVersionName(): String {
    return packageManager.getPackageInfo(this.packageName, PackageManager.GET_ACTIVITIES).versionName
}

fun Context.appVersionCode(): Long {
    val packageInfo = packageManager.getPackageInfo(this.packageName, PackageManager.GET_ACTIVITIES)

    // longVersionCode exists from API 28; older devices only offer the int versionCode, which is
    // widened to Long.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        packageInfo.longVersionCode
    } else {
        @Suppress("DEPRECATION")
        packageInfo.versionCode.toLong()
    }
}

fun Context.sharedPreferences(
    name: String,
    mode: Int = Context.MODE_PRIVATE
): SharedPreferences = getSharedPreferences(name, mode)
