/*
 * Shows a modal with the tracker code image and no title. It is built only through newInstance,
 * which stores its ActionModalData in the fragment and makes it cancelable.
 */
package com.aldevio.login

import com.aldevio.ui.argParcelableOrThrow
import com.aldevio.ui.modals.ActionModalAdapter
import com.aldevio.ui.modals.ActionModalData
import com.aldevio.ui.modals.ModalFragment
import com.aldevio.ui.modals.dismissSafely

class CodeModal : ModalFragment() {

    private var data: ActionModalData by argParcelableOrThrow()

    /**
     * The adapter's callback dismisses this modal.
     */
    override fun initAdapter() =
        ActionModalAdapter(data) {
            dismissSafely(this@CodeModal)
        }

    companion object {

        fun newInstance(): CodeModal {
            val fragment = CodeModal()

            // data must be assigned here, before the fragment shows, because initAdapter reads it.
            fragment.data = ActionModalData(
                title = null,
                image = com.aldevio.ui.R.drawable.tracker_code
            )

            fragment.setCancelButtonEnabled(true)
            fragment.setCancelable(true)

            return fragment
        }
    }

}
