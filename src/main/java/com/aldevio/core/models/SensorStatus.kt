/*
 * Holds a sensor name, a title and whether the sensor is active.
 */
package com.aldevio.core.models

data class SensorStatus(
    val name: String,
    val title: String,
    val active: Boolean
)
