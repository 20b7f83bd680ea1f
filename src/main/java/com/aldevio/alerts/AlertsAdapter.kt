/*
 * Fills the alerts list by replacing all of the adapter's items with a title heading followed by
 * alert rows or a single empty-state row. The three delegates passed to the parent draw these
 * kinds of item, and the two callbacks go to the alert-options delegate.
 */
package com.aldevio.alerts

import android.content.Context
import com.aldevio.core.models.AlertData
import com.aldevio.ui.unit
import com.aldevio.ui.molecule.EmptyStateLoading
import com.aldevio.ui.recyclerview.DelegatingAdapter
import com.aldevio.ui.recyclerview.EmptyStateDelegateAdapterV2
import com.aldevio.ui.recyclerview.EmptyStateItemV2
import com.aldevio.ui.recyclerview.HeadingDelegateAdapter

class AlertsAdapter(
    private val context: Context,
    onActiveChange: (String, Boolean, String?) -> Unit,
    onSpeedUnitChange: () -> Unit
) : DelegatingAdapter(
    EmptyStateDelegateAdapterV2(),
    AlertsOptionsDelegateAdapter(
        onActiveChange,
        onSpeedUnitChange
    ),
    HeadingDelegateAdapter()
) {

    /**
     * The heading gets 4 units of padding above and below, against 2 in bindEmpty. Alerts keep the
     * order they were given in, so an empty list shows just the heading.
     */
    fun bindItems(options: List<AlertData>) {
        setItems(
            buildList {
                add(
                    HeadingDelegateAdapter.HeadingItem(
                        context.getString(R.string.alerts_title),
                        topPadding = context.unit(4),
                        bottomPadding = context.unit(4)
                    )
                )
                addAll(options)
            }
        )
    }

    /**
     * Always sets exactly two items: the heading, then either the given empty-state content or the
     * loading placeholder.
     */
    fun bindEmpty(emptyStateContent: EmptyStateItemV2? = null) {
        setItems(
            buildList {
                add(
                    HeadingDelegateAdapter.HeadingItem(
                        context.getString(R.string.alerts_title),
                        topPadding = context.unit(2),
                        bottomPadding = context.unit(2)
                    )
                )
                // Without explicit content a loading placeholder is shown
                add(
                    emptyStateContent ?: EmptyStateItemV2(EmptyStateLoading(), false, false)
                )
            }
        )
    }
}
