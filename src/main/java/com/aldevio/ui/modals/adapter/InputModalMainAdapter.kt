/*
 * Supplies the single input-field item type to the delegate-based list. It creates
 * InputModalV2ViewHolder with the button callback and hands each item's InputModalData to
 * bindData.
 */
package com.aldevio.ui.modals.adapter

import android.view.ViewGroup
import com.aldevio.ui.modals.InputModalData
import com.aldevio.ui.recyclerview.DelegateAdapter

class InputModalMainAdapter(
    private val onButtonClick: (newText: String?) -> Unit
) : DelegateAdapter<InputModalMainAdapter.LocalInputFieldItem, InputModalV2ViewHolder>(LocalInputFieldItem::class.java) {

    data class LocalInputFieldItem(
        val data: InputModalData
    )

    /**
     * Items count as the same when field text, hint and action button text all match; other fields
     * such as lines are not compared.
     */
    override fun areItemsTheSame(
        oldItem: LocalInputFieldItem,
        newItem :LocalInputFieldItem
    ): Boolean =
        oldItem.data.inputFieldItem.text == newItem.data.inputFieldItem.text &&
                oldItem.data.inputFieldItem.hint == newItem.data.inputFieldItem.hint &&
                oldItem.data.actionButton.text == newItem.data.actionButton.text

    override fun onCreateViewHolder(parent: ViewGroup): InputModalV2ViewHolder =
        InputModalV2ViewHolder(parent, onButtonClick)

    override fun onBindViewHolder(holder: InputModalV2ViewHolder, item: LocalInputFieldItem) {
        holder.bindData(item.data)
    }
}
