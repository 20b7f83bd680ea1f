/*
 * Holds the content of an action modal (title, styled subtitle and note, optional color, icon and
 * image ids, buttons and an auto-cancel flag) and writes its own Parcelable form by hand.
 * writeToParcel and CREATOR.createFromParcel walk the fields in exactly the same order with no
 * field tags, so adding, removing or reordering a field in one without the other corrupts every
 * field read after it.
 */
package com.aldevio.ui.modals

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import kotlinx.parcelize.parcelableCreator

internal data class ActionModalData(

    val title: String?,

    val subtitle: CharSequence? = null,

    val subtitleColor: Int? = null,

    val note: CharSequence? = null,

    val noteHasLink: Boolean = false,

    val icon: Int? = null,

    val image: Int? = null,

    val actionButtons: List<ActionModalButtonItem> = emptyList(),

    val autoCancelEnabled: Boolean = false

) : Parcelable {

    override fun describeContents(): Int = 0

    // Nullable ints are written as a presence flag followed by the value
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // TextUtils is used instead of writeString so a styled CharSequence keeps the spans
        // TextUtils can parcel; the reader uses the matching CHAR_SEQUENCE_CREATOR.
        TextUtils.writeToParcel(subtitle, parcel, 0)
        if (subtitleColor != null) {
            parcel.writeInt(1)
            parcel.writeInt(subtitleColor)
        } else {
            parcel.writeInt(0)
        }
        TextUtils.writeToParcel(note, parcel, 0)
        parcel.writeInt(if (noteHasLink) 1 else 0)
        if (icon != null) {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        } else {
            parcel.writeInt(0)
        }
        if (image != null) {
            parcel.writeInt(1)
            parcel.writeInt(image)
        } else {
            parcel.writeInt(0)
        }
        // Buttons go out as a count followed by each item's own bytes, for example 2 and then two
        // items; the reader sizes its list from that count and reads that many items.
        parcel.writeInt(actionButtons.size)
        for (button in actionButtons) {
            button.writeToParcel(parcel, 0)
        }
        parcel.writeInt(if (autoCancelEnabled) 1 else 0)
    }

    internal companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ActionModalData> = object : Parcelable.Creator<ActionModalData> {

            override fun createFromParcel(parcel: Parcel): ActionModalData {
                val title = parcel.readString()
                val subtitle = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                // When the writer found no color it wrote a single 0, so only one int is consumed
                // here and the result is null.
                val subtitleColor = if (parcel.readInt() != 0) parcel.readInt() else null
                val note = TextUtils.CHAR_SEQUENCE_CREATOR.createFromParcel(parcel)
                val hasLink = parcel.readInt() != 0
                val icon = if (parcel.readInt() != 0) parcel.readInt() else null
                val image = if (parcel.readInt() != 0) parcel.readInt() else null
                val buttonsCount = parcel.readInt()
                val buttons = ArrayList<ActionModalButtonItem>(buttonsCount)
                repeat(buttonsCount) {
                    // Each item is rebuilt by ActionModalButtonItem's own creator, so its format
                    // must match button.writeToParcel above.
                    buttons.add(parcelableCreator<ActionModalButtonItem>().createFromParcel(parcel))
                }
                val cancelEnabled = parcel.readInt() != 0
                return ActionModalData(title, subtitle, subtitleColor, note, hasLink, icon, image, buttons, cancelEnabled)
            }

            override fun newArray(size: Int): Array<out ActionModalData?> = arrayOfNulls(size)
        }
    }
}
