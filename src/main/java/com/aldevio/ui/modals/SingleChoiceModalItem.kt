/*
 * Holds one row of a single-choice modal, a required title plus an optional subtitle, and makes it
 * Parcelable by hand. writeToParcel and createFromParcel must keep the same field order, title
 * then subtitle.
 */
package com.aldevio.ui.modals

import android.os.Parcel
import android.os.Parcelable

data class SingleChoiceModalItem(
    val title: String,
    val subtitle: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        parcel.writeString(subtitle)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SingleChoiceModalItem> {
        override fun createFromParcel(parcel: Parcel): SingleChoiceModalItem {
            // The !! holds for parcels written above, since title is non-null; subtitle may read
            // back as null.
            return SingleChoiceModalItem(
                parcel.readString()!!,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SingleChoiceModalItem?> {
            return arrayOfNulls(size)
        }
    }
}
