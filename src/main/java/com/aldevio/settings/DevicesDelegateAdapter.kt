/*
 * Delegate that renders one saved device per row: DevicesAdapter builds DeviceItems,
 * onCreateViewHolder inflates the row layout and onBindViewHolder fills it with name, login code,
 * selection state and tap handlers.
 */
package com.aldevio.settings

import android.widget.TextView
import android.widget.RadioButton
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.core.SavedDevice
import com.aldevio.ui.inflate
import com.aldevio.ui.recyclerview.DelegateAdapter
import android.view.ViewGroup

class DevicesDelegateAdapter : DelegateAdapter<DevicesDelegateAdapter.DeviceItem, DevicesDelegateAdapter.DeviceViewHolder>(DeviceItem::class.java) {

    override fun areItemsTheSame(oldItem: DeviceItem, newItem: DeviceItem): Boolean {
        // Identity counts isSelected as well as name, so a device whose selection flips is not
        // treated as the same item; loginCode is ignored.
        return oldItem.isSelected == newItem.isSelected &&
            oldItem.data.name == newItem.data.name
    }

    data class DeviceItem(
        val isSelected: Boolean,
        val data: SavedDevice,
        val onClick: () -> Unit,
        val onDeleteClick: () -> Unit
    )
    
    inner class DeviceViewHolder(
        parent: ViewGroup
    ) : RecyclerView.ViewHolder(parent.inflate(R.layout.settings_device_item)) {

        fun bind(item: DeviceItem) {
            itemView.findViewById<TextView>(R.id.name).text = item.data.name
            itemView.findViewById<TextView>(R.id.code).text = item.data.loginCode
            itemView.findViewById<RadioButton>(R.id.is_selected).isChecked = item.isSelected
            // Listeners are reassigned on every bind, so a recycled row calls the callbacks of its
            // current item, not a previous one.
            itemView.setOnClickListener { item.onClick() }
            itemView.findViewById<ImageView>(R.id.delete).setOnClickListener { item.onDeleteClick() }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup): DeviceViewHolder {
        return DeviceViewHolder(parent)
    }

    override fun onBindViewHolder(holder: DeviceViewHolder, item: DeviceItem) {
        holder.bind(item)
    }
}
