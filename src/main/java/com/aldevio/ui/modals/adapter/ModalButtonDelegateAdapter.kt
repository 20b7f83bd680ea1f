/*
 * Supplies button rows of a modal list, passing the one shared onClick callback to every bind so
 * it receives the tapped button's tag.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import com.aldevio.ui.modals.ActionModalButtonItem
import com.aldevio.ui.recyclerview.DelegateAdapter

internal class ModalButtonDelegateAdapter(
    private val onClick: (tag: String) -> Unit
) : DelegateAdapter<ModalButtonDelegateAdapter.ModalButtonItem, CellModalButtonViewHolder>(ModalButtonItem::class.java) {

    data class ModalButtonItem(val data: ActionModalButtonItem)

    override fun areItemsTheSame(
        oldItem: ModalButtonItem,
        newItem: ModalButtonItem
    ): Boolean {
        /**
         * Identity is the tag alone; two buttons sharing a tag count as one item.
         */
        return oldItem.data.tag == newItem.data.tag
    }

    override fun onCreateViewHolder(parent: ViewGroup): CellModalButtonViewHolder = CellModalButtonViewHolder(parent)

    override fun onBindViewHolder(holder: CellModalButtonViewHolder, item: ModalButtonItem) {
        holder.bind(item, onClick)
    }
}
