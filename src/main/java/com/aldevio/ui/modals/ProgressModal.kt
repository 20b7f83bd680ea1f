/*
 * Shows a modal with an optional title header above a progress item, with the cancel gesture off
 * unless newInstance enables it.
 */
package com.aldevio.ui.modals

import com.aldevio.ui.argString

class ProgressModal : ModalFragment() {

    private var title: String? by argString()

    override fun initAdapter() = ProgressModalAdapter(title)

    companion object {

        fun newInstance(title: String? = null, cancelEnabled: Boolean = false) =
            ProgressModal().apply {
                this.title = title
                setCancelGestureEnabled(cancelEnabled)
            }
    }
}
