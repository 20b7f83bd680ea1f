/*
 * Confirmation modal with a single yes action, which dismisses the modal and hands the stored
 * Position to a listener. newInstance fills the argument-backed data and position, stores the
 * listener in a field and enables the cancel button.
 */
package com.aldevio.ui.modals

import android.content.Context

import com.aldevio.core.models.Position
import com.aldevio.ui.R
import com.aldevio.ui.argParcelableOrThrow

class OpenNavigationModal : ModalFragment() {

    /**
     * A plain field set only by newInstance; while it is null, the action click calls nothing.
     */
    private var listener: OpenNavigationListener? = null
    private var position by argParcelableOrThrow<Position>()
    private var data by argParcelableOrThrow<ActionModalData>()

    override fun initAdapter(): ActionModalAdapter {
        return ActionModalAdapter(
            data
        ) {
            // The modal is dismissed before the listener is asked to navigate.
            dismissSafely()
            listener?.openGoogleNavigation(position)
        }
    }
    companion object {
        fun newInstance(
            context: Context,
            position: Position,
            listener: OpenNavigationListener
        ): OpenNavigationModal {
            return OpenNavigationModal().apply {
                data = ActionModalData(
                    title = context.getString(R.string.open_google_maps),
                    subtitle = context.getString(R.string.do_you_really_want_to_leave_app),
                    actionButtons = listOf(
                        ActionModalButtonItem(
                            tag = "got_it",
                            text = context.getString(R.string.ACTION_YES),
                        )
                    )
                )
                // Qualified with this@apply because the parameter named position shadows the
                // property.
                this@apply.position = position
                this@apply.listener = listener
                cancelButtonEnabled = true
            }
        }
    }
}
