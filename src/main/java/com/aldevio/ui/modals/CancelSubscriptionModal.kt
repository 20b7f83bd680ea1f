/*
 * Asks the user to confirm cancelling a subscription for a named device with two tagged buttons.
 * newInstance formats the title, builds ActionModalData and assigns it through the
 * argParcelableOrThrow delegate, and initAdapter reads it back. Any button tap dismisses the
 * modal, but only CANCEL_SUBSCRIPTION_TAG reaches the listener.
 */
package com.aldevio.ui.modals

import android.content.Context
import com.aldevio.ui.R
import com.aldevio.ui.argParcelableOrThrow

internal class CancelSubscriptionModal : ModalFragment() {

    private var listener: CancelSubscriptionListener? = null
    /**
     * Delegated rather than a plain field, so it has to be assigned, as newInstance does, before
     * initAdapter reads it.
     */
    private var data: ActionModalData by argParcelableOrThrow()

    override fun initAdapter() = ActionModalAdapter(data) {
        dismissSafely(this@CancelSubscriptionModal)
        // CLOSE_MODAL_TAG has no branch, so the "no" button only dismisses.
        when (it) {
            CANCEL_SUBSCRIPTION_TAG -> listener?.onCancelSubscriptionConfirmed()
        }
    }

    companion object {

        const val CANCEL_SUBSCRIPTION_TAG = "cancel_sub"
        const val CLOSE_MODAL_TAG = "close_modal"


        fun newInstance(context: Context, deviceName: String, listener: CancelSubscriptionListener): CancelSubscriptionModal {
            return CancelSubscriptionModal().apply {
                // deviceName is formatted into the title string; the second button gets its own
                // content and background colors.
                data = ActionModalData(
                    title = context.getString(R.string.do_you_really_want_to_cancel_subscription, deviceName),
                    actionButtons = listOf(
                        ActionModalButtonItem(CANCEL_SUBSCRIPTION_TAG, context.getString(R.string.yes_cancel_subscriptions)),
                        ActionModalButtonItem(CLOSE_MODAL_TAG, context.getString(R.string.no_dont_cancel),
                            contentColor = R.color.ui_dark2,
                            color = R.color.ui_dark4)
                    )
                )
                this.listener = listener
                cancelButtonEnabled = false
            }
        }
    }
}
