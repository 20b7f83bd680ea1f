/*
 * Maps a device's JSON object by the keys in its Json annotations. Lock, course, position, speed
 * and last connect may be null, the status and tail lists may not, and the unit string defaults to
 * "mi".
 */
package com.aldevio.core.models

import com.squareup.moshi.Json

data class DeviceData (
    @Json(name = "lock") val lock: Lock?,
    @Json(name = "name") val name: String,
    @Json(name = "unit") val deviceUnits: String = "mi",
    @Json(name = "course") val course: Float?,
    @Json(name = "position") val position: Position?,
    @Json(name = "speed") val speed: String?,
    @Json(name = "last_connect") val lastConnect: String?,
    @Json(name = "statuses") val sensorsStatus: List<SensorStatus>,
    @Json(name = "tail") val tail: List<Position>
)
