/*
 * Turns a list of history days into the flat row list for the history screen, or into a single
 * empty or loading state. Each day becomes a date heading, an optional subtitle taken from its
 * first entry, a "no history" heading when the day is empty, and then one row per drive or event.
 * The rows are built fresh as plain lists on every bind and handed to setItems. Clicks on drive
 * and event rows go back through the constructor callbacks, so the caller keeps control of
 * navigation.
 */
package com.aldevio.history.adapters

import android.content.Context
import com.google.android.gms.maps.model.MapStyleOptions
import com.aldevio.core.collections.plusIf
import com.aldevio.core.collections.plusNotNull
import com.aldevio.core.models.HistoryData
import com.aldevio.core.models.HistoryDrive
import com.aldevio.core.models.HistoryEvent
import com.aldevio.history.R
import com.aldevio.history.getDateSubtitle
import com.aldevio.ui.molecule.EmptyStateLoading
import com.aldevio.ui.recyclerview.DelegatingAdapter
import com.aldevio.ui.recyclerview.DividerDelegateAdapter
import com.aldevio.ui.recyclerview.EmptyStateDelegateAdapterV2
import com.aldevio.ui.recyclerview.EmptyStateItemV2
import com.aldevio.ui.recyclerview.HeadingDelegateAdapter
import com.aldevio.ui.recyclerview.LoadMoreDelegateAdapter
import com.aldevio.ui.recyclerview.LoadingDelegateAdapter
import com.aldevio.ui.unit

/**
 * The delegates passed here must cover every item type that bindItems and bindEmpty produce:
 * headings, drive maps, event rows, empty states, load-more, loading, and divider.
 */
class HistoryAdapter(
    private val context: Context,
    private val mapStyleOptions: MapStyleOptions?,
    internal val onDriveClick: (item: HistoryDrive) -> Unit,
    internal val onEventClick: (item: HistoryEvent) -> Unit,
    private val onMoreClick: () -> Unit,
    private val filterClick: () -> Unit
) : DelegatingAdapter(
    HeadingDelegateAdapter(filterClick),
    HistoryDelegateAdapter(),
    HistoryDriveMapDelegateAdapter(mapStyleOptions),
    EmptyStateDelegateAdapterV2(),
    DividerDelegateAdapter(),
    LoadMoreDelegateAdapter(onMoreClick),
    LoadingDelegateAdapter()
) {

    /**
     * Call this again with the full day list whenever the data or paging state changes, because
     * the rows are rebuilt from scratch and not merged. The footer rows cannot both appear: the
     * loading row needs isLoadingMoreItems, while the load-more row needs showLoadMore and not
     * isLoadingMoreItems.
     */
    fun bindItems(
        historyData: List<HistoryData>,
        showLoadMore: Boolean,
        isLoadingMoreItems: Boolean
    ) {

        // The top title is the only heading with the filter button enabled.
        setItems(emptyList<Any>().plus(
            HeadingDelegateAdapter.HeadingItem(
                text = context.getString(R.string.history_title),
                topPadding = context.unit(4),
                bottomPadding = context.unit(4),
                showFilterButton = true
            )
        ).plus(
            historyData.map { day ->
                listOf(
                    HeadingDelegateAdapter.HeadingItem(
                        text = day.date,
                        textSize = R.dimen.text_size_large,
                        topPadding = context.unit(2),
                        bottomPadding = context.unit(0)
                    )
                ).plusNotNull(
                    day.history.firstOrNull()
                        ?.let {
                            // The subtitle comes from the drive when there is one, otherwise from
                            // the event. For example, a day that starts with a drive and then has
                            // an event gives the date, the drive's subtitle, the drive row and the
                            // event row, which is four rows.
                            it.historyDrive?.getDateSubtitle()
                                ?: (it.historyEvent?.getDateSubtitle())
                        }?.let {
                            // If the first entry has neither a drive nor an event, or neither one
                            // yields a subtitle, no subtitle row is added.
                            HeadingDelegateAdapter.HeadingItem(
                                text = it,
                                textSize = R.dimen.text_size_small,
                                topPadding = context.unit(0),
                                bottomPadding = context.unit(2)
                            )
                        }
                ).plusNotNull(
                    if (day.history.isEmpty())
                        HeadingDelegateAdapter.HeadingItem(
                            text = context.getString(R.string.no_history),
                            textSize = R.dimen.text_size_small,
                            topPadding = context.unit(2),
                            bottomPadding = context.unit(2)
                        )
                    else null
                ).plus(
                    day.history.mapNotNull { history ->
                        history.historyDrive?.let { drive ->
                            HistoryDriveMapDelegateAdapter.HistoryDriveItem(
                                start = drive.start,
                                end = drive.end,
                                path = drive.path,
                                details = drive.metas,
                                onClick = { onDriveClick(drive) }
                            )
                        } ?: history.historyEvent?.let { event ->
                            HistoryDelegateAdapter.HistoryItem(
                                data = event,
                                onClick = { onEventClick(event) }
                            )
                        }
                    }
                )
            }.flatten()
        ).plusIf(isLoadingMoreItems, LoadingDelegateAdapter.LoadingItem)
            .plusIf(showLoadMore && !isLoadingMoreItems, LoadMoreDelegateAdapter.LoadMoreItem())
        )
    }

    /**
     * Shows only the title plus one empty-state row. With no argument, a loading placeholder is
     * used. Unlike bindItems, this title heading does not set showFilterButton.
     */
    fun bindEmpty(emptyStateContent: EmptyStateItemV2? = null) {
        // The explicit emptyList<Any>() keeps the list type wide enough to hold both heading and
        // empty-state items.
        setItems(emptyList<Any>().plus(
            HeadingDelegateAdapter.HeadingItem(
                text = context.getString(R.string.history_title),
                topPadding = context.unit(4),
                bottomPadding = context.unit(4)
            )
        ).plus(
            emptyStateContent?.let { listOf(emptyStateContent) }
                ?: listOf(EmptyStateItemV2(EmptyStateLoading(), false, false))
        ))
    }
}
