/*
 * Builds the rename-device dialog by filling an InputModalData with a title, hint and button label
 * resolved from the given Context, then handing it to InputModal to create the fragment.
 */
package com.aldevio.settings.modals

import android.content.Context
import com.aldevio.settings.R
import com.aldevio.ui.modals.ActionModalButtonItem
import com.aldevio.ui.modals.InputFieldItem
import com.aldevio.ui.modals.InputModal
import com.aldevio.ui.modals.InputModalData
import com.aldevio.ui.modals.ModalFragment

object RenameDeviceModal {
    /**
     * The name argument is passed through unchanged as the input field's initial text, and the
     * context must be able to resolve the three string resources.
     */
    fun newInstance(name: String?, context: Context): ModalFragment {
        return InputModal.newInstance(
            InputModalData(
                title = context.getString(R.string.rename_device),
                inputFieldItem = InputFieldItem(
                    hint = context.getString(R.string.NEW_DEVICE_NAME),
                    text = name,
                ),
                actionButton = ActionModalButtonItem(
                    "",
                    text = context.getString(R.string.ACTION_RENAME),
                ),
            )
        )
    }
}
