/*
 * Offers a two-choice modal for showing or hiding tracker tails on the map, and reports the pick
 * to the parent fragment. newInstance fills the single-choice data and preselects the current
 * state, and the view scrolls to that row once it is created. Tapping a row dismisses the modal
 * and then calls the parent's listener.
 */
package com.aldevio.ui.modals

import android.content.Context
import android.os.Bundle
import android.view.View
import com.aldevio.ui.R
import com.aldevio.ui.argParcelableOrThrow

class ShowTailsSelectionModal : ModalFragment() {

    private fun getListener(): TailsSelectionListener {
        val parent = parentFragment
        check(parent is TailsSelectionListener) { "Must implement ${TailsSelectionListener::class}." }
        return parent
    }

    private var data by argParcelableOrThrow<SingleChoiceModalData>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scrollToSelection(data)
    }

    override fun initAdapter() = SingleChoiceModalAdapter(data, {
        dismissSafely()
        // Row 0 is the show option, so index 0 gives true and index 1 gives false.
        getListener().showDeviceTails(it == 0)
    }, {})

    companion object {
        fun newInstance(isTailsShowing: Boolean, context: Context) = ShowTailsSelectionModal().apply {
            val showTails = context.getString(R.string.show_tails)
            val hideTails = context.getString(R.string.hide_tails)

            data = SingleChoiceModalData(
                context.getString(R.string.show_gps_tracker_tails_on_map),
                listOf(SingleChoiceModalItem(showTails), SingleChoiceModalItem(hideTails)),
                selectedIndex = if (!isTailsShowing) 1 else 0
            )
            setCancelButtonEnabled(true)
        }
    }
}
