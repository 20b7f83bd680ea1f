/*
 * A plain latitude and longitude pair that, unlike Position, is not Parcelable.
 */
package com.aldevio.core.models

data class Path(
    val lat: Double,
    val lng: Double
)
