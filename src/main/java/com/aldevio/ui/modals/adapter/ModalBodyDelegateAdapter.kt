/*
 * Binds body text rows of a modal list through CellModalBodyViewHolder.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import com.aldevio.ui.recyclerview.DelegateAdapter

internal class ModalBodyDelegateAdapter : DelegateAdapter<ModalBodyDelegateAdapter.ModalBodyItem, CellModalBodyViewHolder>(ModalBodyItem::class.java) {
    data class ModalBodyItem(val text: CharSequence, val textColor: Int? = null)

    /**
     * Comparing string forms ignores spans and textColor, so equal characters in different
     * CharSequence types match.
     */
    override fun areItemsTheSame(
        oldItem: ModalBodyItem,
        newItem: ModalBodyItem
    ): Boolean = oldItem.text.toString() == newItem.text.toString()

    override fun onCreateViewHolder(parent: ViewGroup): CellModalBodyViewHolder = CellModalBodyViewHolder(parent)

    override fun onBindViewHolder(holder: CellModalBodyViewHolder, item: ModalBodyItem) {
        holder.bind(item)
    }
}
