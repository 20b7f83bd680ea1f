/*
 * Bundles what InputModal shows and writes it to a Parcel field by field: the title, an optional
 * subtitle and icon, the input field and the action button. createFromParcel must read the fields
 * in exactly this order.
 */
package com.aldevio.ui.modals

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.parcelableCreator
import androidx.annotation.DrawableRes

data class InputModalData(
    val title: String,
    val subtitle: CharSequence? = null,
    @DrawableRes val icon: Int? = null,
    val inputFieldItem: InputFieldItem,
    val actionButton: ActionModalButtonItem,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // TextUtils writes the CharSequence so that styled subtitles keep their spans.
        TextUtils.writeToParcel(subtitle, parcel, 0)
        with(parcel) {
            // The nullable icon is written as a flag and then the value: 1 followed by the
            // resource id, or a single 0 when there is none, so the reader knows whether a second
            // int follows.
            if (icon != null) {
                writeInt(1)
                writeInt(icon)
            } else {
                writeInt(0)
            }
        }
        inputFieldItem.writeToParcel(parcel, 0)
        actionButton.writeToParcel(parcel, 0)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InputModalData> {
            // title is non-null, so a parcel whose first string reads as null fails at the !! with
            // a NullPointerException.
            override fun createFromParcel(parcel: Parcel) =
                InputModalData(
                    title = parcel.readString()!!,
                    subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel),
                    icon = with(parcel) { if (readInt() != 0) readInt() else null },
                    inputFieldItem = InputFieldItem.CREATOR.createFromParcel(parcel),
                    actionButton  = parcelableCreator<ActionModalButtonItem>().createFromParcel(parcel)
                )

            override fun newArray(size: Int) = arrayOfNulls<InputModalData>(size)
        }
    }
}
