/*
 * Adapter that builds its rows from one AddDeviceData: a header from the title, a body from the
 * subtitle and its color, then the add-device row.
 */
package com.aldevio.ui.modals

import com.aldevio.core.collections.plusNotNull
import com.aldevio.ui.modals.adapter.AddDeviceDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalBodyDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalHeaderDelegateAdapter
import com.aldevio.ui.recyclerview.ComparableItem
import com.aldevio.ui.recyclerview.DelegatingAdapter

internal class NewDeviceAddModalAdapter(
    data: AddDeviceData
) : DelegatingAdapter(
    ModalHeaderDelegateAdapter(),
    ModalBodyDelegateAdapter(),
    AddDeviceDelegateAdapter(),
) {
    init {
        // Method calls bind tighter than +, so addDeviceItem is appended after the header and body
        // items.
        val items = listOf<ComparableItem>()
            .plusNotNull(data.title) { ModalHeaderDelegateAdapter.ModalHeaderItem(it) }
            .plusNotNull(data.subtitle) { ModalBodyDelegateAdapter.ModalBodyItem(it, data.subtitleColor) } + data.addDeviceItem
        setItems(items)
    }
}
