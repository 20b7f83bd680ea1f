package com.aldevio.ui.modals

import com.aldevio.core.collections.plusNotNull
import com.aldevio.ui.modals.adapter.ModalHeaderDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalProgressDelegateAdapter
import com.aldevio.ui.recyclerview.DelegatingAdapter

class ProgressModalAdapter(title: String? = null) : DelegatingAdapter(
    ModalHeaderDelegateAdapter(), ModalProgressDelegateAdapter()
) {

    init {
        // The header item is added only for a non-null title; with null the list holds just the
        // progress item.
        val items = listOf(ModalProgressDelegateAdapter.ModalProgressItem)
            .plusNotNull(title) { ModalHeaderDelegateAdapter.ModalHeaderItem(it) }

        setItems(items)
    }
}
