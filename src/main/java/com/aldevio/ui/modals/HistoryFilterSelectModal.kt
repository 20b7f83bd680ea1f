/*
 * Lets the user pick one of three history filters in a single-choice modal. It preselects the
 * filter passed to newInstance and reports the pick to the parent fragment. The filter is saved in
 * the arguments through HistoryFilterArgDelegate. The rows are built when initAdapter runs, with
 * positions 0, 1 and 2 standing for DRIVE, EVENT and ALL.
 */
package com.aldevio.ui.modals

import androidx.recyclerview.widget.RecyclerView
import com.aldevio.core.HistoryListFilterType
import com.aldevio.ui.R

class HistoryFilterSelectModal : ModalFragment() {

    companion object {

        fun newInstance(selectedFilter: HistoryListFilterType) =
            HistoryFilterSelectModal().also { modal ->
                modal.selectedFilter = selectedFilter
            }
    }

    /**
     * A null key stores the value under the property name, selectedFilter.
     */
    private var selectedFilter by HistoryFilterArgDelegate(null)

    /**
     * The listener is resolved on every access. When a row is tapped, the parent must implement
     * HistoryFilterSelectionListener, or error throws an IllegalStateException.
     */
    private val listener: HistoryFilterSelectionListener
        get() {
            return parentFragment as? HistoryFilterSelectionListener ?: error(
                "Must implement ${HistoryFilterSelectionListener::class}."
            )
        }

    override fun initAdapter(): RecyclerView.Adapter<RecyclerView.ViewHolder> {
        val items = listOf(
            SingleChoiceModalItem(
                context.getString(R.string.history_drive_title),
                context.getString(R.string.history_drive_subtitle),
            ),
            SingleChoiceModalItem(
                context.getString(R.string.history_events_title),
                context.getString(R.string.history_events_subtitle),
            ),
            SingleChoiceModalItem(
                context.getString(R.string.history_all_title),
                context.getString(R.string.history_all_subtitle),
            )
        )
        val selectedItemPos = when (selectedFilter) {
            HistoryListFilterType.DRIVE -> 0
            HistoryListFilterType.EVENT -> 1
            HistoryListFilterType.ALL -> 2
        }
        val data = SingleChoiceModalData(
            title = context.getString(R.string.select_filter),
            choices = items,
            selectedIndex = selectedItemPos,
        )
        return SingleChoiceModalAdapter(
            data = data,
            onItemClick = { position ->
                dismissSafely()
                listener.onSelectedFilter(
                    when (position) {
                        // These positions must mirror the order of items and the when above. Any
                        // other position falls to ALL.
                        0 -> HistoryListFilterType.DRIVE
                        1 -> HistoryListFilterType.EVENT
                        else -> HistoryListFilterType.ALL
                    }
                )
            },
            buttonClick = {
            },
        )
    }
}
