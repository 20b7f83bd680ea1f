package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate
import com.aldevio.ui.setGoneIf
import com.aldevio.ui.unit
import kotlinx.android.synthetic.main.cell_single_choice.view.*

class SingleChoiceViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.cell_single_choice)) {

    // Views are recycled, so every bind must reset visibility, text and checked state.
    fun bind(item: SingleChoiceItem, isNavigating: Boolean) {
        with(itemView) {
            icon.setGoneIf(item.iconRes == null)
            if (item.iconRes != null) icon.setImageResource(item.iconRes)

            // Rows without an icon get a start inset instead
            cell_layout.setPadding(
                if (item.iconRes != null) 0 else unit(2),
                0, 0, 0
            )

            // The click reports the position stored in the item, not the holder's adapter
            // position.
            setOnClickListener { item.onChoiceClick(item.position) }

            title.text = item.title

            subtitle.text = item.subtitle
            subtitle.setGoneIf(item.subtitle.isNullOrBlank())

            radio.isChecked = item.isChecked
            // While navigating the radio is hidden, but its checked state is still set.
            radio.setGoneIf(isNavigating)
        }
    }
}
