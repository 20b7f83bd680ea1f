/*
 * Builds the modal's row list in a fixed order: one title header, then one row per choice, then
 * one button per action. A row is marked selected when its index equals selectedIndex, so -1 or
 * null marks none. The single header row is why the fragments add 1 when scrolling.
 */
package com.aldevio.ui.modals

import com.aldevio.ui.modals.adapter.ModalButtonDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalHeaderDelegateAdapter
import com.aldevio.ui.modals.adapter.SingleChoiceDelegateAdapter
import com.aldevio.ui.modals.adapter.SingleChoiceItem
import com.aldevio.ui.recyclerview.DelegatingAdapter

class SingleChoiceModalAdapter(
    data: SingleChoiceModalData,
    private val onItemClick: (Int) -> Unit,
    buttonClick: (String) -> Unit
) : DelegatingAdapter(
    ModalHeaderDelegateAdapter(),
    SingleChoiceDelegateAdapter(),
    ModalButtonDelegateAdapter(buttonClick)
) {

    init {
        val headerItems = listOf(ModalHeaderDelegateAdapter.ModalHeaderItem(data.title))

        // Each choice keeps its list index, and that index is the value passed to onItemClick.
        val choiceItems = data.choices.mapIndexed { index, item ->
            SingleChoiceItem(
                index,
                item.title,
                item.subtitle,
                data.selectedIndex == index,
                onItemClick
            )
        }
        val actionButtonItems = data.actionButtons.map { ModalButtonDelegateAdapter.ModalButtonItem(it) }

        setItems(headerItems + choiceItems + actionButtonItems)
    }
}
