/*
 * Holds an address, date, position and time, and flattens them into an Android Parcel and back.
 * writeToParcel and createFromParcel must keep the same order: address, date, the Position's own
 * parcel data, then time. Reordering either side misreads every later field.
 */
package com.aldevio.core.models

import android.os.Parcel
import android.os.Parcelable

data class End(
    val address: String,
    val date: String,
    val position: Position,
    val time: String) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(date)
        position.writeToParcel(parcel, 0)
        parcel.writeString(time)
    }

    class Creator : Parcelable.Creator<End> {
        override fun createFromParcel(parcel: Parcel): End {
            return End(
                address = parcel.readString()!!,
                date = parcel.readString()!!,
                position = Position.CREATOR.createFromParcel(parcel),
                time = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<End?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<End> = Creator()
    }
}
