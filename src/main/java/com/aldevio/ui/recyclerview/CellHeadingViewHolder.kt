/*
 * Binds a heading row for a RecyclerView: a heading, an optional subtitle and an optional filter
 * button whose click goes to the callback given at construction. Each bind rewrites padding,
 * minimum height, text size, gravity and button visibility, so nothing carries over when the
 * holder is reused for another item.
 */
package com.aldevio.ui.recyclerview

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate
import com.aldevio.ui.setGoneIf
import com.aldevio.ui.setVisibleIf
import com.aldevio.ui.unit
import com.aldevio.ui.updatePadding

class CellHeadingViewHolder(
    parent: ViewGroup,
    private val filterClick: (() -> Unit)?
) : RecyclerView.ViewHolder(parent.inflate(R.layout.cell_heading)) {

    private var defaultTopPadding: Int = 0
    private val defaultBottomPadding: Int
    private val defaultMinHeight: Int

    init {
        // These dimensions are resolved once per holder from the parent's resources and reused as
        // fallbacks on every bind.
        defaultBottomPadding = parent.unit(6)
        defaultMinHeight = parent.resources.getDimensionPixelOffset(R.dimen.navigation_min_heightV2)
    }

    fun bind(item: HeadingDelegateAdapter.HeadingItem) {
        // Null item paddings fall back to the defaults, and the top default stays 0.
        itemView.findViewById<ConstraintLayout>(R.id.container).updatePadding(
            top = item.topPadding ?: defaultTopPadding,
            bottom = item.bottomPadding ?: defaultBottomPadding,
        )

        // Items without the navigation flag get a minimum height of 0, which clears any height
        // left from an earlier item.
        itemView.findViewById<ConstraintLayout>(R.id.container).minHeight =
            if (item.hasMinNavigationHeight) defaultMinHeight else 0

        itemView.findViewById<TextView>(R.id.heading).text = item.text
        // item.textSize is a dimension resource id. It is turned into pixels and set with
        // COMPLEX_UNIT_PX, so it is not scaled a second time as sp.
        itemView.findViewById<TextView>(R.id.heading).setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            itemView.resources.getDimensionPixelOffset(item.textSize).toFloat()
        )

        itemView.findViewById<TextView>(R.id.subtitle).text = item.subtitle
        itemView.findViewById<TextView>(R.id.subtitle)
            .setGoneIf(item.subtitle.isNullOrBlank())

        // Both branches set gravity, since a reused holder would otherwise keep the previous
        // item's alignment.
        if (item.centerItems) {
            itemView.findViewById<TextView>(R.id.heading).gravity = Gravity.CENTER
            itemView.findViewById<TextView>(R.id.subtitle).gravity = Gravity.CENTER
        } else {
            itemView.findViewById<TextView>(R.id.heading).gravity = Gravity.START
            itemView.findViewById<TextView>(R.id.subtitle).gravity = Gravity.START
        }


        // The button shows only when a callback exists and the item asks for it. The listener is
        // still attached, and invoke is skipped when the callback is null.
        itemView.findViewById<ImageButton>(R.id.filter_button)
            .setVisibleIf(this.filterClick != null && item.showFilterButton)

        itemView.findViewById<ImageButton>(R.id.filter_button).setOnClickListener {
            this.filterClick?.invoke()
        }
    }
}
