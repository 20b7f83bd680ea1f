/*
 * A latitude and longitude pair that Moshi maps from the lat and lng keys and that Android Parcels
 * carry as two doubles.
 */
package com.aldevio.core.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.Json

/**
 * [lat] Latitude
 *
 * [lng] Longitude
 */
data class Position(
    @Json(name = "lat") val lat: Double,
    @Json(name = "lng") val lng: Double
) : Parcelable {
    /**
     * Reads lat and then lng, matching writeToParcel. Swapping either order would swap the
     * coordinates.
     */
    constructor(parcel: Parcel) : this(
        parcel.readDouble(),
        parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeDouble(lat)
        writeDouble(lng)
    }

    override fun describeContents(): Int = 0

    /**
     * Location uses this CREATOR to read its embedded position.
     */
    companion object CREATOR : Parcelable.Creator<Position> {
        override fun createFromParcel(parcel: Parcel) =
            Position(parcel)

        override fun newArray(size: Int): Array<Position?> =
            arrayOfNulls(size)
    }
}
