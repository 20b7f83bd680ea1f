/*
 * Shows a modal with two speed-unit choices and reports the tapped row's index to the parent
 * fragment. newInstance builds the choices from string resources and stores them as a parcelable
 * argument. onViewCreated then scrolls to the preselected row. The adapter's click callback
 * dismisses the modal before calling the parent.
 */
package com.aldevio.ui.modals

import android.content.Context
import android.os.Bundle
import android.view.View
import com.aldevio.core.models.SpeedUnit
import com.aldevio.ui.R
import com.aldevio.ui.argParcelableOrThrow

class UnitsSelectionModal : ModalFragment() {

    private var data by argParcelableOrThrow<SingleChoiceModalData>()

    private val listener: UnitsSelectionListener
        get() {
            val parent = parentFragment
            // The check runs on each access, at click time, so a parent that lacks the interface
            // fails only when a unit is picked.
            if (parent !is UnitsSelectionListener) {
                throw IllegalStateException("Must implement ${UnitsSelectionListener::class}.")
            }
            return parent
        }

    companion object {
        fun newInstance(selectedSpeedUnit: SpeedUnit?, context: Context): UnitsSelectionModal {
            return UnitsSelectionModal().apply {

                // Row order sets the indices: 0 is km/h and 1 is mph, matching selectedIndex below
                // and the values the listener gets.
                val items = listOf(
                        SingleChoiceModalItem(
                                context.getString(R.string.km_h),
                                context.getString(R.string.kilometers_per_hour)
                        ),
                        SingleChoiceModalItem(
                                context.getString(R.string.mp_h),
                                context.getString(R.string.miles_per_hour)
                        ),
                )

                data = SingleChoiceModalData(
                        title = context.getString(R.string.units),
                        choices = items,
                        selectedIndex = if (selectedSpeedUnit == SpeedUnit.MPH) 1 else 0
                )

                cancelButtonEnabled = true
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        scrollToSelection(data)
    }

    override fun initAdapter(): SingleChoiceModalAdapter {
        return SingleChoiceModalAdapter(
                data,
                {
                    // Dismissal is requested first, then the parent gets the chosen index.
                    dismissSafely(this)
                    listener.onSelectedUnit(it)
                }
        ) {}
    }
}
