/*
 * Bundles an address, date, time and Position so they can pass through an Android Parcel, written
 * and read in one fixed order.
 */
package com.aldevio.core.models

import android.os.Parcel
import android.os.Parcelable

data class Location(
    val address: String,
    val date: String,
    val position: Position,
    val time: String
) : Parcelable {
    /**
     * Reads fields in the same order writeToParcel writes them, with the embedded Position read
     * through its CREATOR. A null string in the parcel throws on !!.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Position.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(address)
        writeString(date)
        position.writeToParcel(this, 0)
        writeString(time)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<Location> {
        override fun createFromParcel(parcel: Parcel): Location = Location(parcel)
        override fun newArray(size: Int): Array<Location?> = arrayOfNulls(size)
    }
}
