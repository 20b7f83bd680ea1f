/*
 * Binds one SingleChoiceItem into an inflated single-choice cell. The icon, title, subtitle and
 * radio button take their visibility and contents from the item. A click anywhere on the row sends
 * the item's position to the item's own callback. Views are looked up by id on every bind, and no
 * view references are cached in the holder.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate
import com.aldevio.ui.setGoneIf
import com.aldevio.ui.unit

class SingleChoiceViewHolder(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.cell_single_choice)) {

    fun bind(item: SingleChoiceItem, isNavigating: Boolean) {
        with(itemView) {
            findViewById<ImageView>(R.id.icon).setGoneIf(item.iconRes == null)
            // The image is set only when an icon exists, so a recycled row with no icon keeps its
            // earlier drawable behind the hidden view.
            if (item.iconRes != null) findViewById<ImageView>(R.id.icon).setImageResource(item.iconRes)

            // Rows without an icon get a start inset instead
            findViewById<ConstraintLayout>(R.id.cell_layout).setPadding(
                if (item.iconRes != null) 0 else unit(2),
                0, 0, 0
            )

            // The listener is replaced on each bind, so a recycled holder reports the current
            // item's position, not the one from its previous binding.
            setOnClickListener { item.onChoiceClick(item.position) }

            findViewById<TextView>(R.id.title).text = item.title

            findViewById<TextView>(R.id.subtitle).text = item.subtitle
            findViewById<TextView>(R.id.subtitle).setGoneIf(item.subtitle.isNullOrBlank())

            findViewById<RadioButton>(R.id.radio).isChecked = item.isChecked
            // isChecked is written even when isNavigating hides the radio, so its state is current
            // whenever the radio is shown again.
            findViewById<RadioButton>(R.id.radio).setGoneIf(isNavigating)
        }
    }
}
