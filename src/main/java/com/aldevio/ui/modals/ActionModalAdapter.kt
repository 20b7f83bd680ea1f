/*
 * Turns ActionModalData into the ordered, mixed-type row list of an action modal. Each field is
 * wrapped in the item type of the delegate adapter that draws it, and DelegatingAdapter picks a
 * delegate per item.
 */
package com.aldevio.ui.modals

import com.aldevio.core.collections.plusNotNull
import com.aldevio.ui.modals.adapter.ModalBodyDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalButtonDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalHeaderDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalIconDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalImageDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalNoteDelegateAdapter
import com.aldevio.ui.recyclerview.DelegatingAdapter

/**
 * Rows have no common type, so the item list is typed as Any.
 */
typealias AdapterItem = Any

class ActionModalAdapter internal constructor(
    data: ActionModalData,
    buttonClick: (String) -> Unit,
    ) : DelegatingAdapter(
    ModalHeaderDelegateAdapter(),
    ModalButtonDelegateAdapter(buttonClick),
    ModalBodyDelegateAdapter(),
    ModalNoteDelegateAdapter(),
    ModalIconDelegateAdapter(),
    ModalImageDelegateAdapter()
) {
    init {
        // Row order is fixed here: image, icon, title, subtitle, note, then buttons. Nullable
        // fields go through plusNotNull, while buttons are always appended, one row each in
        // actionButtons order.
        items = emptyList<AdapterItem>()
            .plusNotNull(data.image) { ModalImageDelegateAdapter.Item(it) }
            .plusNotNull(data.icon) { ModalIconDelegateAdapter.ModalIconItem(it) }
            .plusNotNull(data.title) { ModalHeaderDelegateAdapter.ModalHeaderItem(it) }
            .plusNotNull(data.subtitle) {
                // The subtitle color travels with its text in the same body item.
                ModalBodyDelegateAdapter.ModalBodyItem(it, data.subtitleColor)
            }
            .plusNotNull(data.note) {
                ModalNoteDelegateAdapter.ModalNoteItem(it, data.noteHasLink)
            }
            .plus(data.actionButtons.map { ModalButtonDelegateAdapter.ModalButtonItem(it) })
    }
}
