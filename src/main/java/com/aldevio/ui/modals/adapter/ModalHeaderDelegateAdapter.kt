/*
 * Adapts a header item that holds only a text string into a CellModalHeaderViewHolder, passing
 * each item to that holder's bind.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import com.aldevio.ui.recyclerview.DelegateAdapter

internal class ModalHeaderDelegateAdapter : DelegateAdapter<ModalHeaderDelegateAdapter.ModalHeaderItem, CellModalHeaderViewHolder>(ModalHeaderItem::class.java) {

    data class ModalHeaderItem(val text: String)

    /**
     * Data class equality applies, so two headers match only when their text strings are
     * identical.
     */
    override fun areItemsTheSame(oldItem: ModalHeaderItem, newItem: ModalHeaderItem) = oldItem == newItem

    override fun onCreateViewHolder(parent: ViewGroup) = CellModalHeaderViewHolder(parent)

    override fun onBindViewHolder(holder: CellModalHeaderViewHolder, item: ModalHeaderItem) = holder.bind(item)

}
