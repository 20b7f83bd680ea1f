/*
 * Reduces UI and network events into a new immutable paging state, carrying the next side effect
 * in effect until EffectHandled clears it. Fetched pages accumulate unfiltered in
 * originalHistoryDataList, and historyDataList is that data passed through currentFilter. nextPage
 * is the page to request and becomes FINISH_PAGE_REACHED once a response has no next link.
 */
package com.aldevio.history

import com.aldevio.core.HistoryListFilterType
import com.aldevio.core.models.History
import com.aldevio.core.models.HistoryData
import com.aldevio.core.state.State
import com.aldevio.networking.Result

data class HistoryState(
  val effect: Effect? = null,
  val apiKey: String = "",
  val nextPage: Int = 0,
  val isLoadingMoreItems: Boolean = false,
  val originalHistoryDataList: List<HistoryData> = listOf(),
  val historyDataList: List<HistoryData> = listOf(),
  val currentFilter: HistoryListFilterType? = HistoryListFilterType.ALL
) : State<HistoryState, Event> {
  override fun reduce(event: Event): HistoryState = when (event) {
    is Event.EffectHandled ->
      copy(effect = null)
    is Event.DeviceUpdated -> if (apiKey != event.apiKey)
      // A new apiKey discards loaded pages and refetches page 0; an unchanged key only clears the
      // effect.
      copy(
        apiKey = event.apiKey,
        effect = Effect.FetchPage(0),
        nextPage = 0,
        originalHistoryDataList = listOf(),
        isLoadingMoreItems = false,
        historyDataList = listOf()
      ) else copy(effect = null)
    is Event.PageFetched -> when (event.result) {
      is Result.Success -> {
        // The unfiltered list keeps every page so a filter change needs no refetch.
        val newList = originalHistoryDataList +
            listOf(event.result.value.historyData)
        // DRIVE keeps only each entry's drive and EVENT only its event, nulling the other half;
        // ALL or a null filter shows everything.
        val currentListWithFilterApplied = when (currentFilter) {
          HistoryListFilterType.DRIVE -> newList.map { item ->
            item.copy(
              history = item.history.map { history ->
                History(history.historyDrive, null)
              }
            )
          }
          HistoryListFilterType.EVENT -> newList.map { item ->
            item.copy(
              history = item.history.map { history ->
                History(null, history.historyEvent)
              }
            )
          }
          else -> newList
        }

        // Nothing loaded yet but more pages exist: fetch the following page right away
        val isFirstOfSeveralPages = originalHistoryDataList.flatMap { it.history }.isEmpty()
          .let { firstPage ->
            firstPage && event.result.value.historyData.next.isNullOrBlank().not()
          }
        val hasNextPage = event.result.value.historyData.next.isNullOrBlank().not()

        // If nothing was loaded before and more pages exist, the following page is fetched at
        // once, e.g. page 0 yields FetchPage(1); otherwise effect is left unchanged.
        copy(
          isLoadingMoreItems = isFirstOfSeveralPages,
          effect = if (isFirstOfSeveralPages) Effect.FetchPage(nextPage + 1) else effect,
          originalHistoryDataList = newList,
          historyDataList = currentListWithFilterApplied,
          nextPage = (nextPage + 1).let {
            // Example: nextPage 2 with a non-blank next link becomes 3; a null or blank link gives
            // 99.
            if (hasNextPage) it else FINISH_PAGE_REACHED
          }
        )
      }
      is Result.Failure -> copy(
        effect = Effect.DisableLoading,
        isLoadingMoreItems = false,
        nextPage = nextPage

      )
    }
    is Event.FilterUpdated -> copy(
      effect = Effect.ForceRefreshList,
      currentFilter = event.newFilter,
      historyDataList = when (event.newFilter) {
        HistoryListFilterType.DRIVE -> originalHistoryDataList.map { item ->
          item.copy(
            history = item.history.map { history ->
              History(history.historyDrive, null)
            }
          )
        }
        HistoryListFilterType.EVENT -> originalHistoryDataList.map { item ->
          item.copy(
            history = item.history.map { history ->
              History(null, history.historyEvent)
            }
          )
        }
        else -> originalHistoryDataList
      }
    )
    // The counter advances only on a successful PageFetched, so repeated scrolls before a response
    // request the same page; at the sentinel loading is disabled instead.
    Event.ScrolledToBottom -> {
      copy(
        effect = if (nextPage >= FINISH_PAGE_REACHED) Effect.DisableLoading else Effect.FetchPage(nextPage),
        isLoadingMoreItems = nextPage < FINISH_PAGE_REACHED,
        nextPage = if (nextPage >= FINISH_PAGE_REACHED) FINISH_PAGE_REACHED else nextPage,
      )
    }
    // Handled exactly like ScrolledToBottom.
    Event.OnLoadMoreClick -> {
      copy(
        effect = if (nextPage >= FINISH_PAGE_REACHED) Effect.DisableLoading else Effect.FetchPage(nextPage),
        isLoadingMoreItems = nextPage < FINISH_PAGE_REACHED,
        nextPage = if (nextPage >= FINISH_PAGE_REACHED) FINISH_PAGE_REACHED else nextPage,
      )
    }
    // Clears both lists and restarts from page 0, keeping apiKey and the current filter.
    Event.RefreshPulled -> copy(
      isLoadingMoreItems = false,
      nextPage = 0,
      effect = Effect.FetchPage(0),
      originalHistoryDataList = listOf(),
      historyDataList = listOf()
    )
    // A null filter is offered as ALL.
    Event.FilterButtonTapped -> copy(
      effect = Effect.ShowFilterModal(currentFilter ?: HistoryListFilterType.ALL)
    )
  }

}
