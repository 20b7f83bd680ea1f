/*
 * Shows a modal whose rows come from InputModalV2Adapter, built from the InputModalData that
 * newInstance stores. When the action button is pressed, the modal dismisses itself and then
 * passes the entered text to its parent fragment.
 */
package com.aldevio.ui.modals

import androidx.recyclerview.widget.RecyclerView
import com.aldevio.ui.argParcelableOrThrow

class InputModal : ModalFragment() {
    private var data by argParcelableOrThrow<InputModalData>()

    override fun initAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        return InputModalV2Adapter(data) { inputText ->
            dismiss()
            listener.onInputModalActionButtonClick(inputText)
        }
    }

    /**
     * This is looked up on every access, so a parent that lacks the interface throws
     * IllegalStateException only when the button callback runs, not when the modal is created.
     */
    private val listener: InputModalButtonClickListener
        get() = parentFragment as? InputModalButtonClickListener
                ?: throw IllegalStateException("Must implement ${InputModalButtonClickListener::class}.")

    companion object {
        fun newInstance(
                data: InputModalData,
                cancelButtonEnabled: Boolean = true,
                cancelEnabled: Boolean = true
        ) = InputModal().apply {
            this.data = data
            setCancelButtonEnabled(cancelButtonEnabled)
            setCancelGestureEnabled(cancelEnabled)
        }
    }
}
