/*
 * Asks the user to confirm removing a device, naming its code in the title, and passes that code
 * to a DeleteDeviceListener when the single remove button is tapped.
 */
package com.aldevio.ui.modals

import android.content.Context
import com.aldevio.ui.R
import com.aldevio.ui.argParcelableOrThrow
import com.aldevio.ui.argStringOrThrow

internal class DeleteDeviceModal : ModalFragment() {

    companion object {

        fun newInstance(context: Context, code: String, listener: DeleteDeviceListener) =
            DeleteDeviceModal().apply {
                data = ActionModalData(
                    title = context.getString(R.string.do_you_really_want_to_delete, code),
                    actionButtons = listOf(
                        ActionModalButtonItem(
                            tag = "got_it",
                            text = context.getString(R.string.ACTION_REMOVE)
                        )
                    )
                )
                this.code = code
                // The listener is a plain field, while data and code go through argument
                // delegates, so an instance the system recreates has a null listener and
                // confirming there only dismisses.
                this.listener = listener
                cancelButtonEnabled = true
            }
    }

    private var data by argParcelableOrThrow<ActionModalData>()
    private var code by argStringOrThrow()

    private var listener: DeleteDeviceListener? = null

    override fun initAdapter(): ActionModalAdapter =
        ActionModalAdapter(data) {
            // The modal dismisses before the callback runs.
            dismissSafely()
            listener?.onDeleteConfirmed(code)
        }
}
