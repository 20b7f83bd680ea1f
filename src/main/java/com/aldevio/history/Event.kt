/*
 * Closed set of inputs to the history list logic: user actions, a device key change,
 * acknowledgement of a handled effect, and a fetch result tagged with the page it belongs to.
 */
package com.aldevio.history

import com.aldevio.core.HistoryListFilterType
import com.aldevio.core.models.HistoryResponse
import com.aldevio.networking.Result

sealed class Event {

    object RefreshPulled : Event()

    object EffectHandled : Event()

    object OnLoadMoreClick : Event()

    object ScrolledToBottom : Event()

    data class DeviceUpdated(val apiKey: String) : Event()

    data class FilterUpdated(val newFilter: HistoryListFilterType) : Event()

    object FilterButtonTapped : Event()

    data class PageFetched(val fetchedPage: Int, val result: Result<HistoryResponse>) : Event()

}
