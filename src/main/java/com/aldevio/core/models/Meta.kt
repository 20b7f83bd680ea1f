/*
 * Holds four strings, icon, name, title and value, that pass through an Android Parcel in that
 * fixed order.
 */
package com.aldevio.core.models

import android.os.Parcel
import android.os.Parcelable

data class Meta(
        val icon: String,
        val name: String,
        val title: String,
        val value: String
) : Parcelable {
        /**
         * Reads the strings in the same order writeToParcel writes them. A null string in the
         * parcel throws on !!.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
                writeString(icon)
                writeString(name)
                writeString(title)
                writeString(value)
        }

        /**
         * Returns 0 because no file descriptors are written.
         */
        override fun describeContents(): Int = 0

        companion object CREATOR : Parcelable.Creator<Meta> {
                override fun createFromParcel(parcel: Parcel): Meta = Meta(parcel)
                override fun newArray(size: Int): Array<Meta?> = arrayOfNulls(size)
        }
}
