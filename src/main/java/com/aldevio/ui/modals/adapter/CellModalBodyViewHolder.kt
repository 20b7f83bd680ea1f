/*
 * Binds a modal body cell's text, and its colour only when the item supplies one.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate

internal class CellModalBodyViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.modal_cell_body)) {

    fun bind(item: ModalBodyDelegateAdapter.ModalBodyItem): Unit? {
        itemView.findViewById<TextView>(R.id.body).text = item.text

        // With no textColor, the colour already on the view stays and bind returns null; otherwise
        // it returns Unit.
        return item.textColor?.let {
            itemView.findViewById<TextView>(R.id.body).setTextColor(it)
        }
    }
}
