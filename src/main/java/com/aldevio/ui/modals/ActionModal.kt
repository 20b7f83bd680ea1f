/*
 * Shows a modal whose rows come from ActionModalData through ActionModalAdapter. A button click
 * dismisses the modal, then passes the button's tag to the parent fragment. Modals with
 * auto-cancel enabled cancel their dialog after 3000 ms, or as soon as the fragment stops.
 */
package com.aldevio.ui.modals

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.lifecycle.Lifecycle
import com.aldevio.core.os.postDelayed
import com.aldevio.core.util.disposedBy
import com.aldevio.ui.argParcelableOrThrow

class ActionModal : ModalFragment() {

    companion object {
        const val CANCEL_BUTTON_TAG = "cancel"

        /**
         * Stores the data and flags on a new instance before it is shown, so the data is already
         * set when onViewCreated and initAdapter read it.
         */
        internal fun newInstance(
            data: ActionModalData,
            cancelButtonEnabled: Boolean = false,
            isCancelable: Boolean = true,
        ): ActionModal {
            return ActionModal().apply {
                this.cancelButtonEnabled = cancelButtonEnabled
                this.data = data
                cancelGestureEnabled = isCancelable
            }
        }
    }

    private var data: ActionModalData by argParcelableOrThrow()
    /**
     * Resolved on the first click. It is null when the parent fragment is missing or does not
     * implement ModalButtonClickListener; in that case a click only dismisses.
     */
    private val listener by lazy { parentFragment as? ModalButtonClickListener }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (data.autoCancelEnabled) {
            // Auto-cancel the dialog after a delay, unless the fragment stops first
            Handler(Looper.getMainLooper()).postDelayed(3000L) {
                dialog?.cancel()
            }.disposedBy(lifecycle, Lifecycle.Event.ON_STOP)
        }
    }

    override fun onStop() {
        // The dialog is cancelled before super.onStop(). An auto-cancel modal therefore never
        // outlives a stop, even if the 3000 ms delay has not yet passed.
        if (data.autoCancelEnabled) {
            dialog?.cancel()
        }
        super.onStop()
    }

    override fun initAdapter(): ActionModalAdapter =
        ActionModalAdapter(data) { buttonTag ->
            dismissSafely()
            // Runs after dismissSafely(), so the listener is notified once the modal is already
            // closing.
            listener?.onModalActionButtonClick(buttonTag)
        }
}
