/*
 * Renders a single input row for adding a device inside a delegate-based RecyclerView: a text
 * field, a primary button and a secondary button. Each item carries the display texts and two
 * callbacks. bind copies the texts onto the views and resets both click listeners, so a recycled
 * holder calls the current item's callbacks. The primary button passes the field's text at click
 * time to onAddClick, and the secondary button calls onBuyClick.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import android.widget.EditText
import com.aldevio.core.util.SimpleTextWatcher
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.aldevio.ui.R
import com.aldevio.ui.inflate
import com.aldevio.ui.recyclerview.DelegateAdapter

class AddDeviceDelegateAdapter : DelegateAdapter<AddDeviceDelegateAdapter.AddDeviceItem, AddDeviceDelegateAdapter.AddDeviceViewHolder>(
    AddDeviceItem::class.java
) {

    data class AddDeviceItem(
            val onAddClick: (String) -> Unit,
            val onBuyClick: () -> Unit,
            val hint: String,
            val primaryButtonText: String,
            val secondaryButtonText: String
    )

    /**
     * Items match only when every field is equal; the callback lambdas usually compare by
     * reference, so rebuilt lambdas make otherwise identical items differ.
     */
    override fun areItemsTheSame(oldItem: AddDeviceItem, newItem: AddDeviceItem): Boolean {
        return oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup): AddDeviceViewHolder {
        return AddDeviceViewHolder(parent)
    }

    override fun onBindViewHolder(holder: AddDeviceViewHolder, item: AddDeviceItem) {
        holder.bind(item)
    }

    class AddDeviceViewHolder(parent: ViewGroup) : RecyclerView.ViewHolder(parent.inflate(R.layout.modal_add_device_input)) {

        // The primary button is enabled only while the input is non-empty. Bind doesn't set it, so
        // before the first edit its state comes from the layout. Added once, not on every bind.
        init {
            itemView.findViewById<TextInputEditText>(R.id.input).onTextChanged {
                itemView.findViewById<MaterialButton>(R.id.button).isEnabled = it.isNotEmpty()
            }
        }

        fun bind(item: AddDeviceItem) {
            itemView.findViewById<TextInputLayout>(R.id.input_box).hint = item.hint
            itemView.findViewById<MaterialButton>(R.id.button).text = item.primaryButtonText
            itemView.findViewById<MaterialButton>(R.id.button_secondary).text = item.secondaryButtonText

            itemView.findViewById<MaterialButton>(R.id.button).setOnClickListener {
                // The text is read when clicked, not at bind time; an empty field yields "".
                item.onAddClick(itemView.findViewById<TextInputEditText>(R.id.input).text.toString())
            }

            itemView.findViewById<MaterialButton>(R.id.button_secondary).setOnClickListener {
                item.onBuyClick()
            }
        }
    }
}

/**
 * Visible only in this file. Each call adds one more watcher rather than replacing an earlier one,
 * which is why the holder calls it only from init.
 */
private fun EditText.onTextChanged(listener: (CharSequence) -> Unit) = addTextChangedListener(SimpleTextWatcher(listener))
