/*
 * Binds AlertData items to switch-with-title rows inside a delegated RecyclerView adapter. The
 * holder fills in the title, caption and switch. It shows an input box for the item's first
 * attribute, and it adds a speed-unit end icon only on "overspeed" rows. Switch changes go out
 * through onActiveChange with the type, the new state and the current input text, and icon taps go
 * to onEndDrawableClick.
 */
package com.aldevio.alerts

import android.content.res.ColorStateList
import android.text.InputType
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.aldevio.core.models.AlertData
import com.aldevio.ui.color
import com.aldevio.ui.inflate
import com.aldevio.ui.recyclerview.DelegateAdapter
import com.aldevio.ui.setVisibleIf

/**
 * onActiveChange receives the alert type, the new checked state, and either the input text or null
 * when the item has no attributes.
 */
class AlertsOptionsDelegateAdapter(
    private val onActiveChange: (String, Boolean, String?) -> Unit,
    private val onEndDrawableClick: () -> Unit
) : DelegateAdapter<AlertData, AlertsOptionsDelegateAdapter.AlertOptionViewHolder>(AlertData::class.java) {

    override fun onCreateViewHolder(parent: ViewGroup) = AlertOptionViewHolder(parent)

    override fun onBindViewHolder(holder: AlertOptionViewHolder, item: AlertData) {
        holder.bind(item, onActiveChange, onEndDrawableClick)
    }

    /**
     * Rows match only when both the active flag and the type are equal, so flipping active makes
     * the old and new items compare as different items.
     */
    override fun areItemsTheSame(oldItem: AlertData, newItem: AlertData): Boolean =
        oldItem.active == newItem.active && oldItem.type == newItem.type

    class AlertOptionViewHolder(parent: ViewGroup) :
        RecyclerView.ViewHolder(parent.inflate(R.layout.switch_with_title)) {
        fun bind(
            item: AlertData,
            onActiveChange: (String, Boolean, String?) -> Unit,
            onEndDrawableClick: () -> Unit
        ) = with(itemView) {
            // Views are recycled, so both branches set every end-icon property. An "overspeed" row
            // gets the tinted custom icon wired to onEndDrawableClick. Any other row hides the
            // icon and gets a no-op listener that replaces one left from an earlier bind.
            if (item.type == "overspeed") {
                findViewById<TextInputLayout>(R.id.input_box).apply {
                    isEndIconVisible = true
                    endIconMode = TextInputLayout.END_ICON_CUSTOM
                    endIconDrawable = itemView.context.getDrawable(R.drawable.ic_speed_unit)
                    setEndIconTintList(ColorStateList.valueOf(itemView.context.color(R.color.text_title_color)))
                    setEndIconOnClickListener { onEndDrawableClick() }
                }
            } else {
                findViewById<TextInputLayout>(R.id.input_box).apply {
                    isEndIconVisible = false
                    endIconMode = TextInputLayout.END_ICON_NONE
                    setEndIconTintList(ColorStateList.valueOf(itemView.context.color(R.color.ui_background1)))
                    setEndIconOnClickListener { }
                }
            }
            findViewById<TextView>(R.id.title).text = item.name
            findViewById<TextView>(R.id.caption).text = item.description
            findViewById<Switch>(R.id.optionSwitch).apply {
                // Detach the listener before setting isChecked. Otherwise restoring the bound
                // state would call onActiveChange as if the user had toggled it, possibly through
                // a listener captured for the item this view showed before.
                setOnCheckedChangeListener(null)
                isChecked = item.active
                setOnCheckedChangeListener { _, isChecked ->
                    onActiveChange(
                        item.type,
                        isChecked,
                        if (item.attributes.isNullOrEmpty()) {
                            null
                        } else {
                            // The text is read when the switch flips, not at bind time, so edits
                            // typed into the input box are sent along.
                            itemView.findViewById<TextInputEditText>(R.id.input).text.toString()
                        }
                    )
                }
            }
            // Only the first attribute is shown. A null or empty list hides the input box, and
            // plain let (not ?.let) makes sure that hiding still runs.
            item.attributes?.firstOrNull().let { attribute ->
                findViewById<TextInputLayout>(R.id.input_box).setVisibleIf(attribute != null)
                attribute?.run {
                    findViewById<TextInputLayout>(R.id.input_box).hint = title
                    findViewById<TextInputEditText>(R.id.input).apply {
                        // A "speed" attribute gets a numeric keyboard, and every other type gets
                        // plain text input.
                        inputType = when (type) {
                            "speed" -> InputType.TYPE_CLASS_NUMBER
                            else -> InputType.TYPE_CLASS_TEXT
                        }
                    }
                    findViewById<TextInputEditText>(R.id.input).setText(value.toString())
                }
            }
        }
    }
}
