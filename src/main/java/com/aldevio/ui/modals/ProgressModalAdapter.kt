package com.aldevio.ui.modals

import com.aldevio.ui.modals.adapter.ModalHeaderDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalProgressDelegateAdapter
import com.aldevio.ui.recyclerview.DelegatingAdapter

class ProgressModalAdapter(title: String? = null) : DelegatingAdapter(
    ModalHeaderDelegateAdapter(), ModalProgressDelegateAdapter()
) {

    init {
        // The header item is added, above the progress item, only for a non-null title; with null
        // the list holds just the progress item.
        val items = listOfNotNull<Any>(title?.let { ModalHeaderDelegateAdapter.ModalHeaderItem(it) })
            .plus(ModalProgressDelegateAdapter.ModalProgressItem)

        setItems(items)
    }
}
