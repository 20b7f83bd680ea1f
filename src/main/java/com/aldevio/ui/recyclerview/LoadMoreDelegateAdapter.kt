/*
 * Draws a clickable "load more" row in a delegate-based list. The adapter handles LoadMoreItem
 * entries, creates holders from the load_more_item layout, and passes its constructor callback
 * into each bind so that a tap on the row invokes it.
 */
package com.aldevio.ui.recyclerview

import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.aldevio.ui.R
import com.aldevio.ui.color
import com.aldevio.ui.inflate

class LoadMoreDelegateAdapter(
    private val onMoreClick: () -> Unit
) : DelegateAdapter<LoadMoreDelegateAdapter.LoadMoreItem, LoadMoreDelegateAdapter.LoadMoreItemViewHolder>(LoadMoreItem::class.java) {

    override fun areItemsTheSame(oldItem: LoadMoreItem, newItem: LoadMoreItem): Boolean {
        // LoadMoreItem is a data class, so this compares its color and text ids; two default items
        // count as the same item.
        return oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): LoadMoreItemViewHolder {
        return LoadMoreItemViewHolder(parent)
    }

    override fun onBindViewHolder(holder: LoadMoreItemViewHolder, item: LoadMoreItem) {
        holder.bind(item, onMoreClick)
    }

    /**
     * Both fields hold resource ids, not resolved values; bind turns them into a string and a
     * color through the view's context.
     */
    data class LoadMoreItem(
        val color: Int =  R.color.ui_colorPrimary,
        val text: Int = R.string.load_more
    )

    class LoadMoreItemViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.load_more_item)) {

        fun bind(model: LoadMoreItem, onMoreClick: () -> Unit) = with(itemView) {
            setOnClickListener { onMoreClick() }
            findViewById<TextView>(R.id.text).text = context.getString(model.text)
            findViewById<TextView>(R.id.text).setTextColor(context.color(model.color))
        }
    }

}
