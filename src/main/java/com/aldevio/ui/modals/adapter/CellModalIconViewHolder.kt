/*
 * Shows one image row of a modal list; bind sets the ImageView from the item's icon, used as a
 * drawable resource id.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate

internal class CellModalIconViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.modal_cell_icon)) {
    fun bind(item: ModalIconDelegateAdapter.ModalIconItem) {
        itemView.findViewById<ImageView>(R.id.icon).setImageResource(item.icon)
    }
}
