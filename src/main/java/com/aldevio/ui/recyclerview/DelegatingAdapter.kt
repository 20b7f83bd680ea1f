/*
 * Sends each item to the first DelegateAdapter whose class matches it and uses that delegate's
 * index as the view type. Replacing items computes a DiffUtil result between the old and new lists
 * on the calling thread, then dispatches the changes so rows update one by one instead of the
 * whole list reloading.
 */
package com.aldevio.ui.recyclerview

import android.annotation.SuppressLint
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

typealias ComparableItem = Any

open class DelegatingAdapter(private vararg val adapters: DelegateAdapter<*, *>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    protected var items = listOf<Any>()
        set(value) {
            // The diff is computed against the old list before the field changes and dispatched
            // after it, so the notified adapter already reports the new items.
            val diff = calculateDiff(field, value)
            field = value
            diff.dispatchUpdatesTo(this)
        }

    /**
     * Renamed on the JVM so it does not clash with the property's own generated setter.
     */
    @JvmName("replaceItems")
    protected fun setItems(items: List<Any>) {
        this.items = items
    }

    private fun calculateDiff(oldItems: List<Any>, newItems: List<Any>): DiffUtil.DiffResult {
        return DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int = oldItems.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = oldItems[oldItemPosition]
                val newItem = newItems[newItemPosition]

                // Identity skips the check. Otherwise the old item's delegate decides, and it
                // returns false when the new item is of another class.
                return oldItem === newItem || adapters[getItemViewType(oldItem)]
                    .areItemsTheSameInternal(oldItem, newItem)

            }

            @SuppressLint("DiffUtilEquals")
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Content equality uses equals, so items need value equality for unchanged rows to
                // be skipped.
                return oldItems[oldItemPosition] == newItems[newItemPosition]
            }

        })
    }

    private fun getItemViewType(item: Any): Int {
        // The order of the adapters matters: when classes overlap, the earliest match wins. For
        // example, adapters (a, b) where only b matches give view type 1.
        val viewType = adapters.indexOfFirst {
            it.isForViewType(item)
        }
        if (viewType == -1) {
            throw IllegalArgumentException("Unable to find adapter for $item")
        }

        return viewType
    }

    final override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return adapters[viewType].onCreateViewHolder(parent)
    }

    final override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        adapters[getItemViewType(position)].onBindViewHolderInternal(holder, items[position])
    }

    final override fun getItemViewType(position: Int) = getItemViewType(items[position])

    final override fun getItemCount() = items.size
}
