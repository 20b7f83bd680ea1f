/*
 * Renders HeadingItem entries as heading cells through CellHeadingViewHolder. The optional
 * filterClick given to the adapter is passed to every holder it creates, and binding hands the
 * whole item to the holder. Identity depends only on the heading text and subtitle.
 */
package com.aldevio.ui.recyclerview

import android.view.ViewGroup
import com.aldevio.ui.R

class HeadingDelegateAdapter(
        private val filterClick: (() -> Unit)? = null
) : DelegateAdapter<HeadingDelegateAdapter.HeadingItem, CellHeadingViewHolder>(
    HeadingItem::class.java
) {

    /**
     * Two headings with the same text and subtitle count as the same item, even when their size,
     * padding, action or flags differ.
     */
    override fun areItemsTheSame(oldItem: HeadingItem, newItem: HeadingItem) = oldItem.text == newItem.text
            && oldItem.subtitle == newItem.subtitle

    /**
     * Every heading holder gets the same filterClick lambda, so all headings in the list trigger
     * the same filter action.
     */
    override fun onCreateViewHolder(parent: ViewGroup) = CellHeadingViewHolder(parent, filterClick)

    override fun onBindViewHolder(holder: CellHeadingViewHolder, item: HeadingItem) = holder.bind(item)

    data class HeadingItem(val text: String,
                           val textSize: Int = R.dimen.text_size_xxxlarge,
                           val hasMinNavigationHeight: Boolean = false,
                           val topPadding: Int? = null,
                           val bottomPadding: Int? = null,
                           val subtitle: String? = null,
                           val actionData: ActionData? = null,
                           val centerItems: Boolean = false,
                           val showFilterButton: Boolean = false
    )

    /**
     * The lambda makes equality depend on reference, so two ActionData built with separate lambda
     * instances are never equal.
     */
    data class ActionData(val contentDescription: String, val clickHandler: () -> Unit)
}
