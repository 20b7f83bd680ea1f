/*
 * Shows a drawable in an image cell: the adapter inflates modal_cell_image into its own
 * ViewHolder, and binding sets the image resource, then the image's bottom padding from the item's
 * flag.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.R
import com.aldevio.ui.inflate
import com.aldevio.ui.recyclerview.DelegateAdapter
import com.aldevio.ui.unit
import com.aldevio.ui.updatePadding

class ModalImageDelegateAdapter : DelegateAdapter<ModalImageDelegateAdapter.Item, ModalImageDelegateAdapter.ViewHolder>(Item::class.java) {

    /**
     * bottomPaddingEnabled defaults to true, so an item built with only an image gets the bottom
     * padding.
     */
    data class Item(@DrawableRes val image: Int,
                    val bottomPaddingEnabled: Boolean = true)

    override fun areItemsTheSame(oldItem: Item, newItem: Item) = oldItem == newItem

    override fun onCreateViewHolder(parent: ViewGroup) = ViewHolder(parent)

    override fun onBindViewHolder(holder: ViewHolder, item: Item) {
        holder.bind(item)
    }

    class ViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.modal_cell_image)) {
        fun bind(item: Item) = with (itemView) {
            findViewById<ImageView>(R.id.image).setImageResource(item.image)
            findViewById<ImageView>(R.id.image).apply {
                // With the flag on, bottom padding is unit(itemView, 4); with it off, padding is
                // set to 0 explicitly, which also clears padding left from an earlier bind of a
                // recycled holder.
                updatePadding(
                        bottom = if (item.bottomPaddingEnabled) unit(itemView, 4)
                        else 0
                )
            }
        }
    }

}
