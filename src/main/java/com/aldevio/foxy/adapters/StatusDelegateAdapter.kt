/*
 * Draws one SensorStatus per row as its title text beside a circle coloured by whether the sensor
 * is active. The base adapter is given the SensorStatus class. The holder inflates the
 * device_status layout, and bind looks up both views on every call.
 */
package com.aldevio.foxy.adapters

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.aldevio.core.models.SensorStatus
import com.aldevio.foxy.R
import com.aldevio.ui.inflate
import com.aldevio.ui.recyclerview.DelegateAdapter

class StatusDelegateAdapter : DelegateAdapter<SensorStatus, StatusDelegateAdapter.StatusViewHolder>(SensorStatus::class.java) {
    /**
     * Two statuses with the same name count as the same row, even when their title or active flag
     * differs.
     */
    override fun areItemsTheSame(oldItem: SensorStatus, newItem: SensorStatus): Boolean =
        oldItem.name == newItem.name

    override fun onCreateViewHolder(parent: ViewGroup): StatusViewHolder {
        return StatusViewHolder(parent)
    }

    override fun onBindViewHolder(holder: StatusViewHolder, item: SensorStatus) {
        holder.bind(item)
    }

    class StatusViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.device_status)) {

        fun bind(item: SensorStatus) {
            itemView.findViewById<TextView>(R.id.status_text).text = item.title
            // The circle's background is cast to GradientDrawable, so status_circle in the layout
            // must have that kind of background or this line throws.
            val statusCircle = itemView.findViewById<FrameLayout>(R.id.status_circle).background as GradientDrawable
            statusCircle.setColor(item.toStatusColor(itemView.context))
        }

        private fun SensorStatus.toStatusColor(context: Context): Int =
            when {
                this.active -> context.getColor(R.color.status_on)
                else -> context.getColor(R.color.status_off)
            }
    }
}
