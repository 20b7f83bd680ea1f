/*
 * Shows a titled single-choice list with optional action buttons, driven by data kept in the
 * fragment arguments. Item taps and button taps both dismiss the modal and are then forwarded to
 * the parent fragment if it implements OnItemSelectListener. Item taps also pass this fragment's
 * tag.
 */
package com.aldevio.ui.modals

import android.os.Bundle
import android.view.View
import com.aldevio.ui.argParcelableOrThrow

class SingleChoiceModal : ModalFragment() {

    /**
     * This is null when the parent does not implement the listener, and then taps only dismiss the
     * modal.
     */
    private val listener by lazy { parentFragment as? OnItemSelectListener }

    private var data by argParcelableOrThrow<SingleChoiceModalData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val selectedIndex = data.selectedIndex
        if (selectedIndex != null && selectedIndex != -1) {
            // +1 skips the header row
            scrollToPosition(selectedIndex + 1)
        }
    }

    override fun initAdapter() =
        SingleChoiceModalAdapter(data, { index ->
            dismissSafely()
            listener?.onItemSelected(index, tag)
        }) { action ->
            dismissSafely()
            listener?.onButtonClicked(action)
        }

    companion object {

        fun newInstance(data: SingleChoiceModalData, cancelButtonEnabled: Boolean = false) =
            SingleChoiceModal().apply {
                setCancelButtonEnabled(cancelButtonEnabled)
                this.data = data
            }
    }
}

fun ModalFragment.scrollToSelection(data: SingleChoiceModalData) {
    data.selectedIndex?.let { index ->
        if (index != -1) {
            // Row 0 is the header, so selected choice 2 sits at position 3.
            scrollToPosition(index + 1)
        }
    }
}
