/*
 * Adapts SingleChoiceItem entries into SingleChoiceViewHolder cells, giving every bind the item
 * plus the adapter-wide isNavigating flag, false by default.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import com.aldevio.ui.recyclerview.DelegateAdapter

class SingleChoiceDelegateAdapter(
        private val isNavigating: Boolean = false
) : DelegateAdapter<SingleChoiceItem, SingleChoiceViewHolder>(SingleChoiceItem::class.java) {

    /**
     * Items match on title and subtitle alone, so position, check state, icon and click callback
     * may differ.
     */
    override fun areItemsTheSame(oldItem: SingleChoiceItem, newItem: SingleChoiceItem) = oldItem.title == newItem.title
            && oldItem.subtitle == newItem.subtitle
    override fun onCreateViewHolder(parent: ViewGroup) = SingleChoiceViewHolder(parent)

    override fun onBindViewHolder(holder: SingleChoiceViewHolder, item: SingleChoiceItem) = holder.bind(item, isNavigating)

}
