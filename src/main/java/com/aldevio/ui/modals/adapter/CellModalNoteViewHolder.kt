/*
 * Shows one note row of a modal list, with tappable links only when the item says it has them.
 */
package com.aldevio.ui.modals.adapter

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate

internal class CellModalNoteViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.modal_cell_note)) {
    fun bind(item: ModalNoteDelegateAdapter.ModalNoteItem) {
        // Setting null on each bind stops a recycled view from still handling link taps.
        itemView.findViewById<TextView>(R.id.note).movementMethod = if (item.hasLink) LinkMovementMethod.getInstance() else null
        itemView.findViewById<TextView>(R.id.note).text = item.text
    }
}
