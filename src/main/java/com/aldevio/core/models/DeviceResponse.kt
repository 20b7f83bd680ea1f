/*
 * Wraps the device record found under a response's "data" key.
 */
package com.aldevio.core.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DeviceResponse (
    @Json(name = "data") val deviceData: DeviceData
)
