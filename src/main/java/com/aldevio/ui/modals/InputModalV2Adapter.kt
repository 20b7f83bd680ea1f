/*
 * Builds the modal's rows in order: a header with the title, a body row for the subtitle through
 * plusNotNull, and last the input row, which carries the whole data object.
 */
package com.aldevio.ui.modals

import com.aldevio.core.collections.plusNotNull
import com.aldevio.ui.modals.adapter.InputModalMainAdapter
import com.aldevio.ui.modals.adapter.ModalBodyDelegateAdapter
import com.aldevio.ui.modals.adapter.ModalHeaderDelegateAdapter
import com.aldevio.ui.recyclerview.DelegatingAdapter

class InputModalV2Adapter(
    data: InputModalData,
    buttonClick: (String) -> Unit,
) : DelegatingAdapter(ModalHeaderDelegateAdapter(), ModalBodyDelegateAdapter(), InputModalMainAdapter { buttonClick(it.orEmpty()) }) {
    init {
        items = (emptyList<Any>() + ModalHeaderDelegateAdapter.ModalHeaderItem(data.title))
                .plusNotNull(data.subtitle) { ModalBodyDelegateAdapter.ModalBodyItem(it) } +
                // here comes the inputs element
                InputModalMainAdapter.LocalInputFieldItem(data)
    }
}
