/*
 * Adapts a progress item that carries no data into a CellModalProgressViewHolder, so binding does
 * nothing.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import com.aldevio.ui.recyclerview.DelegateAdapter

internal class ModalProgressDelegateAdapter : DelegateAdapter<ModalProgressDelegateAdapter.ModalProgressItem, CellModalProgressViewHolder>(ModalProgressItem::class.java) {

    /**
     * As an object it has one instance, so any two progress items match.
     */
    object ModalProgressItem

    override fun areItemsTheSame(oldItem: ModalProgressItem, newItem: ModalProgressItem) = oldItem == newItem

    override fun onCreateViewHolder(parent: ViewGroup) = CellModalProgressViewHolder(parent)

    override fun onBindViewHolder(holder: CellModalProgressViewHolder, item: ModalProgressItem) = Unit

}
