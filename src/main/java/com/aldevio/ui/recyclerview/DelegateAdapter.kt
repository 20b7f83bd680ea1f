/*
 * Base for one row kind in DelegatingAdapter: it creates and binds holders for items of one class
 * and compares those items for diffing. The stored Class does the runtime type checks that erased
 * generics cannot, and the internal methods cast Any items after those checks.
 */
package com.aldevio.ui.recyclerview

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class DelegateAdapter<ItemType, ViewHolderType : RecyclerView.ViewHolder>(
    private val clazz: Class<ItemType>,
) {

    internal fun isForViewType(item: Any): Boolean {
        return clazz.isInstance(item)
    }

    internal fun areItemsTheSameInternal(oldItem: Any, newItem: Any): Boolean {
        // Items of different classes, or of a class this delegate does not handle, are never
        // treated as the same row.
        return if (clazz.isInstance(oldItem) && clazz.isInstance(newItem)) {
            areItemsTheSame(
                oldItem = oldItem as ItemType,
                newItem = newItem as ItemType
            )
        } else {
            false
        }
    }

    internal fun onBindViewHolderInternal(holder: RecyclerView.ViewHolder, item: Any) {
        // These are unchecked casts. They hold only because DelegatingAdapter picks this delegate
        // by the item's class and created the holder through this same delegate for that view
        // type.
        onBindViewHolder(holder = holder as ViewHolderType, item = item as ItemType)
    }

    abstract fun onCreateViewHolder(parent: ViewGroup): ViewHolderType

    abstract fun onBindViewHolder(holder: ViewHolderType, item: ItemType)

    abstract fun areItemsTheSame(oldItem: ItemType, newItem: ItemType): Boolean
}
