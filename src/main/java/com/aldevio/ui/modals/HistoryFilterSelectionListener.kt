/*
 * Receives the filter picked in HistoryFilterSelectModal, which needs its parent fragment to
 * implement this.
 */
package com.aldevio.ui.modals

import com.aldevio.core.HistoryListFilterType

internal interface HistoryFilterSelectionListener {

    fun onSelectedFilter(selectedFilter: HistoryListFilterType)
}
