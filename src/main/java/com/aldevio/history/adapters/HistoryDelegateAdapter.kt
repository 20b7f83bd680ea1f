/*
 * Shows one history event as a row with a title, time, address, icon and a horizontal list of meta
 * entries. Each view holder owns its own HistoryMetaAdapter, which is attached once in init and
 * refilled on every bind.
 */
package com.aldevio.history.adapters

import android.widget.TextView
import android.widget.ImageView
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.aldevio.core.models.HistoryEvent
import com.aldevio.history.R
import com.aldevio.history.toDateHoursAndMinutes
import com.aldevio.ui.inflate
import com.aldevio.ui.setVisibleIf
import com.aldevio.ui.setupHorizontal
import com.aldevio.ui.unit
import com.aldevio.ui.recyclerview.DelegateAdapter

class HistoryDelegateAdapter : DelegateAdapter<HistoryDelegateAdapter.HistoryItem, HistoryDelegateAdapter.HistoryViewHolder>(
    HistoryItem::class.java
) {
    /**
     * onClick is optional, and rows without it ignore taps.
     */
    data class HistoryItem(
        val data: HistoryEvent,
        val onClick: (() -> Unit)? = null
    )

    /**
     * Rows count as the same item when their event locations are equal, so two events at an equal
     * location would be treated as one row.
     */
    override fun areItemsTheSame(oldItem: HistoryItem, newItem: HistoryItem): Boolean {
        return oldItem.data.location == newItem.data.location
    }

    override fun onCreateViewHolder(parent: ViewGroup): HistoryViewHolder {
        return HistoryViewHolder(parent)
    }

    override fun onBindViewHolder(holder: HistoryViewHolder, item: HistoryItem) {
        holder.bind(item)
    }

    class HistoryViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(parent.inflate(R.layout.history_item)) {
        /**
         * A recycled holder keeps this adapter, so each bind refills it and does not create a new
         * one.
         */
        private val adapter: HistoryMetaAdapter = HistoryMetaAdapter()

        init {
            itemView.findViewById<RecyclerView>(R.id.meta_recyclerview).setupHorizontal(
                context = itemView.context,
                spaceDividerSize = itemView.unit(2)
            )
            (itemView.findViewById<RecyclerView>(R.id.meta_recyclerview).itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            itemView.findViewById<RecyclerView>(R.id.meta_recyclerview).adapter = adapter
        }

        /**
         * Returns null when the event has no metas. In that case the meta list is hidden and keeps
         * whatever items it held from an earlier bind.
         */
        fun bind(item: HistoryItem): Unit? {
            itemView.findViewById<TextView>(R.id.title).text = item.data.name
            itemView.findViewById<TextView>(R.id.time_ago).text = item.data.location.toDateHoursAndMinutes()
            itemView.findViewById<TextView>(R.id.address).text = item.data.location.address
            // The alerts drawable is shown while the icon loads and when the icon value is null.
            itemView.findViewById<ImageView>(R.id.icon).load(item.data.icon) {
                crossfade(true)
                placeholder(R.drawable.alerts)
                fallback(R.drawable.alerts)
            }
            // The listener is set again on every bind so that a recycled row calls the current
            // item's callback.
            itemView.setOnClickListener {
                item.onClick?.invoke()
            }
            itemView.findViewById<RecyclerView>(R.id.meta_recyclerview).setVisibleIf(item.data.metas != null)
            return item.data.metas?.let {
                adapter.bindItems(it)
            }
        }
    }
}
