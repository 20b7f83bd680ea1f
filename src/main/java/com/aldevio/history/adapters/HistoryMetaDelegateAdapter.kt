/*
 * Shows each Meta as an icon with a title and a value. HistoryMetaAdapter uses it for the
 * horizontal detail strip inside each drive row.
 */
package com.aldevio.history.adapters

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.aldevio.core.models.Meta
import com.aldevio.history.R
import com.aldevio.ui.inflate
import com.aldevio.ui.recyclerview.DelegateAdapter

class HistoryMetaDelegateAdapter: DelegateAdapter<Meta, HistoryMetaDelegateAdapter.MetaViewHolder>(Meta::class.java) {

  /**
   * The value is part of identity, so a changed value counts as a new item, while a changed icon
   * alone does not.
   */
  override fun areItemsTheSame(oldItem: Meta, newItem: Meta): Boolean {
    return oldItem.value == newItem.value &&
      oldItem.title == newItem.title &&
      oldItem.name == newItem.name
  }

  override fun onCreateViewHolder(parent: ViewGroup): MetaViewHolder {
    return MetaViewHolder(parent)
  }

  override fun onBindViewHolder(holder: MetaViewHolder, item: Meta) {
    holder.bind(item)
  }

  inner class MetaViewHolder(parent: ViewGroup): RecyclerView.ViewHolder(parent.inflate(R.layout.history_meta_item)) {

    fun bind(item: Meta) {

      val image = itemView.findViewById<ImageView>(R.id.image)
      // Coil loads the icon into the ImageView without blocking. ic_info shows while it loads and
      // also when item.icon is null.
      Coil.imageLoader(image.context).enqueue(
        ImageRequest.Builder(image.context)
          .data(item.icon)
          .crossfade(true)
          .placeholder(R.drawable.ic_info)
          .fallback(R.drawable.ic_info)
          .target(image)
          .build()
      )
      itemView.findViewById<TextView>(R.id.type).text = item.title
      itemView.findViewById<TextView>(R.id.metaValue).text = item.value
    }
  }
}
