/*
 * Holds one heading row of a modal list; bind copies the item's text into the heading TextView and
 * nothing else.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate

internal class CellModalHeaderViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.modal_cell_header)) {
    fun bind(item: ModalHeaderDelegateAdapter.ModalHeaderItem) {
        itemView.findViewById<TextView>(R.id.heading).text = item.text
    }
}
