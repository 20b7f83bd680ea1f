/*
 * Shows a loading row for the singleton LoadingItem, and binding does nothing.
 */
package com.aldevio.ui.recyclerview

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.aldevio.ui.R
import com.aldevio.ui.inflate

class LoadingDelegateAdapter :
    DelegateAdapter<LoadingDelegateAdapter.LoadingItem, LoadingDelegateAdapter.LoadingViewHolder>(LoadingItem::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup): LoadingViewHolder {
        return LoadingViewHolder(parent)
    }

    override fun onBindViewHolder(holder: LoadingViewHolder, item: LoadingItem) {
        holder.bind()
    }

    override fun areItemsTheSame(oldItem: LoadingItem, newItem: LoadingItem): Boolean {
        // Returns false for every pair, so the single LoadingItem is never reported as the same
        // item, not even against itself.
        return false
    }

    object LoadingItem

    class LoadingViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.loading_item)) {

        /**
         * Empty because the row is just the inflated loading_item layout, with no per-item data.
         */
        fun bind() = with(itemView) {

        }
    }

}
