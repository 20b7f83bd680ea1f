/*
 * Immutable record for one stored device; lists of these reach
 * DeviceListener.onDevicesListUpdated.
 */
package com.aldevio.core

data class SavedDevice(val apiKey: String, val loginCode: String, val name: String)
