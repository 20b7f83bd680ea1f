/*
 * Adapts a note item, CharSequence text plus a hasLink flag that defaults to false, into a
 * CellModalNoteViewHolder that binds it.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import com.aldevio.ui.recyclerview.DelegateAdapter

internal class ModalNoteDelegateAdapter : DelegateAdapter<ModalNoteDelegateAdapter.ModalNoteItem, CellModalNoteViewHolder>(ModalNoteItem::class.java) {

    data class ModalNoteItem(
            val text: CharSequence,
            val hasLink: Boolean = false
    )

    /**
     * Text is compared as String, so notes with the same characters but different spans match, and
     * hasLink plays no part.
     */
    override fun areItemsTheSame(oldItem: ModalNoteItem, newItem: ModalNoteItem) = oldItem.text.toString() == newItem.text.toString()

    override fun onCreateViewHolder(parent: ViewGroup) = CellModalNoteViewHolder(parent)

    override fun onBindViewHolder(holder: CellModalNoteViewHolder, item: ModalNoteItem) = holder.bind(item)

}
