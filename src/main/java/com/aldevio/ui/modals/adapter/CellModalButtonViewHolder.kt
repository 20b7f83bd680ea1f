/*
 * Binds one action button row of a modal list. Each bind rewrites icon, caps, enabled state,
 * description, text, click handler, tint and text color from the item, so a recycled view never
 * keeps the previous item's look. The default tint and text color are captured once at
 * construction and restored whenever the item leaves those fields null.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.aldevio.ui.R
import com.aldevio.ui.color
import com.aldevio.ui.drawable
import com.aldevio.ui.inflate
import com.aldevio.ui.setBackgroundTint

internal class CellModalButtonViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.modal_cell_button)) {
    private val defaultContentColor = parent.color(R.color.ui_button_text)
    /**
     * Read from the freshly inflated layout before any bind, so later binds can undo a custom
     * tint.
     */
    private val defaultTint = itemView.findViewById<MaterialButton>(R.id.button).backgroundTintList

    fun bind(item: ModalButtonDelegateAdapter.ModalButtonItem, onClick: (tag: String) -> Unit): Unit? {
        itemView.findViewById<MaterialButton>(R.id.button).icon =
            item.data.iconRes?.let { itemView.context.drawable(it) }

        itemView.findViewById<MaterialButton>(R.id.button).isAllCaps = item.data.allCaps
        itemView.findViewById<MaterialButton>(R.id.button).isEnabled = item.data.isEnabled
        itemView.findViewById<MaterialButton>(R.id.button).contentDescription = item.data.contentDescription
        itemView.findViewById<MaterialButton>(R.id.button).text = item.data.text ?: ""
        itemView.findViewById<MaterialButton>(R.id.button).setOnClickListener {
            onClick(item.data.tag)
        }

        // A null color falls back to the saved tint, and a null contentColor to the default text
        // color. The result is non-null only when contentColor is set.
        item.data.color?.let {
            itemView.findViewById<MaterialButton>(R.id.button).setBackgroundTint(it)
        } ?: run { itemView.findViewById<MaterialButton>(R.id.button).backgroundTintList = defaultTint }
        if (item.data.contentColor == null) itemView.findViewById<MaterialButton>(R.id.button).setTextColor(defaultContentColor)

        return item.data.contentColor?.let {
            itemView.findViewById<MaterialButton>(R.id.button).setTextColor(itemView.context.getColor(it))
        }
    }
}
