/*
 * Closed set of side effects; each case carries only the data it needs, such as a page number or
 * the current filter.
 */
package com.aldevio.history

import com.aldevio.core.HistoryListFilterType

sealed class Effect {

    object DisableLoading: Effect()

    object ForceRefreshList : Effect()

    data class FetchPage(val page: Int) : Effect()

    data class ShowFilterModal(val currentFilter: HistoryListFilterType) : Effect()

}
