/*
 * Provides the list cell for a horizontal divider. DividerItemV2 carries an optional color and two
 * margin flags. The adapter creates a DividerViewHolderV2 whose itemView is a Divider, and bind
 * copies the item's values onto that view. A null color falls back to the theme divider color.
 */
package com.aldevio.ui.recyclerview

import android.content.Context
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.atoms.Divider
import com.aldevio.ui.color

class DividerDelegateAdapter: DelegateAdapter<DividerDelegateAdapter.DividerItemV2, DividerDelegateAdapter.DividerViewHolderV2>(
    DividerItemV2::class.java
) {

    override fun onCreateViewHolder(parent: ViewGroup) = DividerViewHolderV2(parent.context)

    override fun onBindViewHolder(holder: DividerViewHolderV2, item: DividerItemV2) = holder.bind(item)

    /**
     * Full data-class equality decides identity, so a change in color or either margin flag makes
     * it a different item rather than an updated one.
     */
    override fun areItemsTheSame(oldItem: DividerItemV2, newItem: DividerItemV2) = oldItem == newItem

    data class DividerItemV2(
            val color: Int? = null,
            val topMarginEnabled: Boolean = false,
            val bottomMarginEnabled: Boolean = false,
    )

    class DividerViewHolderV2(context: Context) : RecyclerView.ViewHolder(Divider(context)) {
        /**
         * Resolved once per holder when it is created, and used whenever the bound item's color is
         * null.
         */
        private val defaultColor = context.color(R.color.ui_divider)

        fun bind(model: DividerItemV2) {
            (itemView as Divider).apply {
                color = model.color ?: defaultColor
                topMarginEnabled = model.topMarginEnabled
                bottomMarginEnabled = model.bottomMarginEnabled
            }
        }
    }
}
