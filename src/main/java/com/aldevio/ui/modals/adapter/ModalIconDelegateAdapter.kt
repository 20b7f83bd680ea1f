/*
 * Adapts an icon item holding a single Int into a CellModalIconViewHolder, passing each item to
 * that holder's bind.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import com.aldevio.ui.recyclerview.DelegateAdapter

internal class ModalIconDelegateAdapter : DelegateAdapter<ModalIconDelegateAdapter.ModalIconItem, CellModalIconViewHolder>(ModalIconItem::class.java) {

    data class ModalIconItem(val icon: Int)

    /**
     * Two icon items match only when their Int icon values are equal.
     */
    override fun areItemsTheSame(oldItem: ModalIconItem, newItem: ModalIconItem) = oldItem == newItem

    override fun onCreateViewHolder(parent: ViewGroup) = CellModalIconViewHolder(parent)

    override fun onBindViewHolder(holder: CellModalIconViewHolder, item: ModalIconItem) = holder.bind(item)

}
