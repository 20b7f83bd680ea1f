/*
 * Renders EmptyStateItemV2 entries in a list by passing each item's content and its two flags to
 * EmptyStateViewHolderV2.bind. The identity check compares the flags first, then the runtime class
 * of the state. Only after both match does it compare the content itself, and only for the body
 * variants.
 */
package com.aldevio.ui.recyclerview

import android.view.ViewGroup
import com.aldevio.ui.molecule.EmptyStateBody
import com.aldevio.ui.molecule.EmptyStateBodyString
import com.aldevio.ui.molecule.EmptyStateGone
import com.aldevio.ui.molecule.EmptyStateLoading
import com.aldevio.ui.molecule.EmptyStateTitleBody
import com.aldevio.ui.molecule.EmptyStateViewHolderV2

class EmptyStateDelegateAdapterV2 : DelegateAdapter<EmptyStateItemV2, EmptyStateViewHolderV2>(
    EmptyStateItemV2::class.java
) {

    override fun onCreateViewHolder(parent: ViewGroup) = EmptyStateViewHolderV2(parent)

    override fun onBindViewHolder(holder: EmptyStateViewHolderV2, item: EmptyStateItemV2) {
        holder.bind(item.state, item.topDividerEnabled, item.backgroundEnabled)
    }

    override fun areItemsTheSame(oldItem: EmptyStateItemV2, newItem: EmptyStateItemV2): Boolean {
        if (oldItem.topDividerEnabled != newItem.topDividerEnabled ||
            oldItem.backgroundEnabled != newItem.backgroundEnabled) return false
        // After this check both states have the same subtype, so the branch below only needs to
        // look at the old state's type.
        if (oldItem.state::class != newItem.state::class) return false
        // For example, two loading states count as the same item whatever they hold, while two
        // EmptyStateBody values must be equal.
        return when (val oldState = oldItem.state) {
            is EmptyStateLoading, EmptyStateGone -> true  // no change is needed
            is EmptyStateBody, is EmptyStateBodyString, is EmptyStateTitleBody -> oldState == newItem.state
        }
    }
}
