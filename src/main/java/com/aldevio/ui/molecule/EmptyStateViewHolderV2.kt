/*
 * Binds an EmptyStateV2 inside a recycler row and passes it the content. The background flag sets
 * the background colour and shows the bottom divider, and the top divider shows only when both
 * flags are on.
 */
package com.aldevio.ui.molecule

import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.atoms.Divider
import com.aldevio.ui.color
import com.aldevio.ui.inflate
import com.aldevio.ui.setVisibleIf

class EmptyStateViewHolderV2(parent: ViewGroup) :
    RecyclerView.ViewHolder(parent.inflate(R.layout.empty_state_holder_v2)) {

    fun bind(
        content: EmptyStateContent,
        topDividerEnabled: Boolean,
        backgroundEnabled: Boolean
    ) {
        itemView.findViewById<Divider>(R.id.top_divider)
            .setVisibleIf(topDividerEnabled && backgroundEnabled)
        itemView.findViewById<Divider>(R.id.bottom_divider)
            .setVisibleIf(backgroundEnabled)

        itemView.findViewById<EmptyStateV2>(R.id.empty_state).content = content

        if (backgroundEnabled) {
            itemView.findViewById<EmptyStateV2>(R.id.empty_state).setBackgroundColor(
                itemView.context.color(R.color.ui_background1)
            )
        } else {
            // The background is cleared explicitly because a recycled holder may still carry the
            // colour from an earlier bind.
            ViewCompat.setBackground(itemView.findViewById<EmptyStateV2>(R.id.empty_state), null)
        }
    }
}
