/*
 * Holds a hint, editable text and line count for one input field, and moves them into a Parcel and
 * back. Parcel entries carry no names, so the creator must read hint, text and lines in the order
 * that writeToParcel writes them.
 */
package com.aldevio.ui.modals

import android.os.Parcel
import android.os.Parcelable

/**
 * text is a var so the entered value can be stored after construction; lines defaults to 3.
 */
data class InputFieldItem(val hint: String? = null, var text: String? = null, val lines: Int = 3) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(hint)
        parcel.writeString(text)
        parcel.writeInt(lines)
    }

    override fun describeContents(): Int {
        // Nothing written here is a file descriptor, so no content flags are reported.
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<InputFieldItem> {
            override fun createFromParcel(parcel: Parcel): InputFieldItem {
                return InputFieldItem(
                        hint = parcel.readString(),
                        text = parcel.readString(),
                        lines = parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<InputFieldItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
