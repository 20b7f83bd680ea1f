/*
 * Shows an expired-subscription action modal whose buttons are fixed when it is built, and routes
 * their clicks to a SubscriptionErrorListener. newInstance builds the ActionModalData and stores
 * it in the argument-backed data property. It keeps the listener in a plain field and sets
 * cancelability from one flag. The adapter's click handler dismisses the modal first, then
 * dispatches on the clicked button's tag.
 */
package com.aldevio.ui.modals.adapter

import android.content.Context
import com.aldevio.core.SavedDevice
import com.aldevio.core.collections.plusIf
import com.aldevio.ui.R
import com.aldevio.ui.argParcelableOrThrow
import com.aldevio.ui.modals.ActionModalAdapter
import com.aldevio.ui.modals.ActionModalButtonItem
import com.aldevio.ui.modals.ActionModalData
import com.aldevio.ui.modals.ModalFragment
import com.aldevio.ui.modals.dismissSafely

class SubscriptionErrorModal : ModalFragment() {

    /**
     * initAdapter reads this, so newInstance must assign it before the adapter is created.
     */
    private var data by argParcelableOrThrow<ActionModalData>()

    /**
     * This is held as a field, not an argument, so a fragment recreated by the system has it null;
     * clicks then only dismiss.
     */
    private var listener: SubscriptionErrorListener? = null

    override fun initAdapter(): ActionModalAdapter =
        ActionModalAdapter(data) {
            dismissSafely()
            // Tags are compared against the companion constants; the exit button's literal tag and
            // any unknown tag fall to the else branch.
            when (it) {
                RENEW_BUTTON -> listener?.onRenewClick()
                SELECT_ANOTHER_DEVICE_BUTTON -> listener?.onSelectOtherDeviceClick()
                GO_TO_LOGIN -> listener?.onLoginFromSubscriptionClick()
                else -> listener?.onExitClick()
            }
        }

    companion object {
        const val RENEW_BUTTON = "renew_button"
        const val GO_TO_LOGIN = "go_to_login_button"
        const val SELECT_ANOTHER_DEVICE_BUTTON = "select_other_device_button"

        fun newInstance(
            context: Context,
            listener: SubscriptionErrorListener,
            savedDevices: List<SavedDevice> = emptyList(),
            isCancelable: Boolean = false,
            showLoginButton: Boolean = false,
            showExitButton: Boolean = true
        ): SubscriptionErrorModal =
            SubscriptionErrorModal().apply {
                // The renew button is always in the base list. Select-device, login and exit
                // buttons are then offered to plusIf in that order, paired with savedDevices being
                // non-empty, showLoginButton and showExitButton.
                data = ActionModalData(
                    title = context.getString(R.string.subscription_has_expired),
                    actionButtons = listOf(
                        ActionModalButtonItem(
                            tag = RENEW_BUTTON,
                            text = context.getString(R.string.renew_subscription)
                        )
                    )
                        .plusIf(
                            savedDevices.isNotEmpty(), ActionModalButtonItem(
                                tag = SELECT_ANOTHER_DEVICE_BUTTON,
                                text = context.getString(R.string.select_another_device)
                            )
                        )
                        .plusIf(
                            showLoginButton, ActionModalButtonItem(
                                tag = GO_TO_LOGIN,
                                text = context.getString(R.string.go_to_login_screen)
                            )
                        )
                        .plusIf(
                            showExitButton, ActionModalButtonItem(
                                tag = "exit_button",
                                text = context.getString(R.string.exit)
                            )
                        )
                )

                this.listener = listener
                // The cancel gesture setting and isCancelable take the same flag, which defaults
                // to false.
                setCancelGestureEnabled(isCancelable)
                this.isCancelable = isCancelable
            }
    }

}
