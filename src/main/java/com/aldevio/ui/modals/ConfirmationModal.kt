/*
 * Builds a two-button confirmation dialog as an ActionModal. The primary button comes first, then
 * a cancel button drawn with the ui_background1 color and ui_button_text content color, and each
 * button carries its own tag.
 */
package com.aldevio.ui.modals

import android.content.Context
import androidx.annotation.StringRes
import com.aldevio.ui.R
import com.aldevio.ui.color

object ConfirmationModal {

    const val CONFIRMATION_MODAL_CANCEL_BUTTON_TAG = "confirmation_modal_cancel_button"

    /**
     * A non-null primaryButtonText overrides primaryButtonRes, while the cancel label always comes
     * from cancelButtonRes. For example, passing only a title and primaryButtonTag gives buttons
     * labelled from ACTION_OK and ACTION_CANCEL.
     */
    fun newInstance(
        context: Context,
        title: String,
        subtitle: String? = null,
        primaryButtonText: String? = null,
        @StringRes primaryButtonRes: Int = R.string.ACTION_OK,
        primaryButtonTag: String,
        @StringRes cancelButtonRes: Int = R.string.ACTION_CANCEL,
        cancelButtonTag: String = CONFIRMATION_MODAL_CANCEL_BUTTON_TAG,
    ): ActionModal = ActionModal.newInstance(
        ActionModalData(
            title = title,
            subtitle = subtitle,
            actionButtons = listOf(
                ActionModalButtonItem(
                    tag = primaryButtonTag,
                    text = primaryButtonText ?: context.getString(primaryButtonRes)
                ),
                ActionModalButtonItem(
                    tag = cancelButtonTag,
                    text = context.getString(cancelButtonRes),
                    color = R.color.ui_background1,
                    contentColor = R.color.ui_button_text
                )
            )
        )
    )

}
