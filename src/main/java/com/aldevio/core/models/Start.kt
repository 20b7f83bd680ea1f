/*
 * Holds a start's address, date, time and Position, and writes them into a Parcel so a Start can
 * be passed between Android components and rebuilt on the other side.
 */
package com.aldevio.core.models

import android.os.Parcel
import android.os.Parcelable

data class Start(
    val address: String,
    val date: String,
    val position: Position,
    val time: String
) : Parcelable {
    /**
     * Reads the fields back in the same order writeToParcel wrote them; each !! throws if a string
     * is missing.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        Position.CREATOR.createFromParcel(parcel),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(date)
        // Position is written inline, so the constructor reads it back through Position.CREATOR.
        position.writeToParcel(parcel, 0)
        parcel.writeString(time)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Start> {
        override fun createFromParcel(parcel: Parcel): Start {
            return Start(parcel)
        }

        override fun newArray(size: Int): Array<Start?> {
            return arrayOfNulls(size)
        }
    }
}
