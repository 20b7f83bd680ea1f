/*
 * Draws one settings row per SettingsItem: a title, a chevron and a card whose colours can be set
 * per item. Each bind sets every colour and the click handler again, so a recycled view shows only
 * the current item.
 */
package com.aldevio.settings

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.color
import com.aldevio.ui.inflate
import com.aldevio.ui.recyclerview.DelegateAdapter

class SettingsDelegateAdapter : DelegateAdapter<SettingsItem, SettingsDelegateAdapter.SettingsViewHolder>(SettingsItem::class.java) {

    override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
        // Rows match by title alone, so two items with the same title count as the same row when
        // the list is compared.
        return oldItem.title == newItem.title
    }

    override fun onBindViewHolder(holder: SettingsViewHolder, item: SettingsItem) {
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup): SettingsViewHolder {
        return SettingsViewHolder(parent)
    }

    class SettingsViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.settings_option)) {

        fun bind(item: SettingsItem) {
            val text = itemView.findViewById<TextView>(R.id.text)
            text.text = item.title

            // A null textColor or buttonColor gives the layout's colours back, so a recycled row
            // keeps none of another item's.
            item.textColor?.let { color ->
                itemView.findViewById<TextView>(R.id.text).setTextColor(itemView.color(color))
                // The chevron is tinted the same colour as the text.
                itemView.findViewById<ImageView>(R.id.chevron).setColorFilter(itemView.color(color))
            } ?: run {
                itemView.findViewById<TextView>(R.id.text).setTextColor(itemView.color(R.color.text_title_color))
                itemView.findViewById<ImageView>(R.id.chevron).clearColorFilter()
            }

            // With no buttonColor, the card falls back to ui_dark4.
            itemView.findViewById<CardView>(R.id.settings_option_button)
                .setCardBackgroundColor(itemView.color(item.buttonColor ?: R.color.ui_dark4))

            // The listener is replaced on every bind, so a recycled row runs the current item's
            // onClick.
            itemView.setOnClickListener { item.onClick.invoke() }
        }
    }
}
