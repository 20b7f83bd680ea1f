/*
 * Shows a paged device history list whose loading, filtering and refreshing are driven by a state
 * machine the fragment creates with the stored filter. User actions from the adapter, scroll
 * listener, pull-to-refresh, filter modal and device updates become machine events. One subscriber
 * re-binds the adapter when the state changes and carries out each state effect, such as fetching
 * a page, then reports it handled. Page requests go through the history service, and each result
 * is fed back to the machine as a page-fetched event.
 */
package com.aldevio.history

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.gms.maps.model.MapStyleOptions
import com.aldevio.core.Analytics
import com.aldevio.core.AppUserManager
import com.aldevio.core.AppUserStore
import com.aldevio.core.DeviceListener
import com.aldevio.core.HistoryListFilterType
import com.aldevio.core.HistoryStore
import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.Position
import com.aldevio.core.navigation.ExternalNavigationCaller
import com.aldevio.core.state.StateMachine
import com.aldevio.core.state.subscribe
import com.aldevio.core.util.AppEventDisplayController
import com.aldevio.core.util.Disposable
import com.aldevio.core.util.disposedBy
import com.aldevio.history.adapters.HistoryAdapter
import com.aldevio.history.adapters.HistoryDriveMapDelegateAdapter
import com.aldevio.networking.enqueue
import com.aldevio.ui.isDarkThemeOn
import com.aldevio.ui.modals.HistoryFilterSelectModal
import com.aldevio.ui.modals.HistoryFilterSelectionListener
import com.aldevio.ui.modals.OpenNavigationListener
import com.aldevio.ui.modals.OpenNavigationModal
import com.aldevio.ui.modals.showSafely
import com.aldevio.ui.setup
import com.aldevio.ui.unit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class HistoryFragment : Hilt_HistoryFragment(R.layout.history_fragment), DeviceListener, OpenNavigationListener, HistoryFilterSelectionListener {
    /**
     * Lazy, so the initial state is built on first access in onViewCreated, after injection, and
     * starts from whatever filter historyStore last saved.
     */
    internal val machine by lazy { StateMachine<HistoryState, Event>(HistoryState(currentFilter = historyStore.currentFilter)) }
    private lateinit var adapter: HistoryAdapter
    /**
     * Holds the in-flight page request so a newer fetch can dispose it before starting.
     */
    private var pageFetchCall: Disposable? = null

    @Inject lateinit var historyStore: HistoryStore
    @Inject lateinit var appEventDisplayController: AppEventDisplayController
    @Inject lateinit var externalNavigationCaller: ExternalNavigationCaller
    @Inject lateinit var historyService: HistoryService
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var appUserManager: AppUserManager
    @Inject lateinit var appUserStore: AppUserStore

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mapStyleOptions = if (context.isDarkThemeOn()) {
            MapStyleOptions.loadRawResourceStyle(this.context, R.raw.dark_map_style)
        } else {
            null
        }

        // The load-more callback turns the swipe spinner on before sending the event, so the user
        // sees progress until the list re-binds or loading is disabled.
        adapter = HistoryAdapter(
            context = context,
            mapStyleOptions = mapStyleOptions,
            onDriveClick = {
                findNavController().navigate(HistoryFragmentDirections.historyToDetails(it))
            },
            onEventClick = {
                OpenNavigationModal.newInstance(context, it.location.position, this).showSafely(childFragmentManager)
            },
            onMoreClick = {
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = true
                machine.transition(Event.OnLoadMoreClick)
            },
            filterClick = {
                machine.transition(Event.FilterButtonTapped)
            }
        )

        requireView().findViewById<RecyclerView>(R.id.recycler_view).setup(context)
        // Map rows are cleared when recycled, so a reused holder does not keep the previous
        // drive's map.
        requireView().findViewById<RecyclerView>(R.id.recycler_view).setRecyclerListener {
            (it as? HistoryDriveMapDelegateAdapter.HistoryMapViewHolder)?.clearMap()
        }
        requireView().findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter

        requireView().findViewById<RecyclerView>(R.id.recycler_view).addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // canScrollVertically(1) is false only at the bottom edge, and requiring
                // SCROLL_STATE_IDLE sends one event per stop rather than one per scroll frame.
                if (!recyclerView.canScrollVertically(1) && newState == RecyclerView.SCROLL_STATE_IDLE) {
                    machine.transition(Event.ScrolledToBottom)
                }
            }
        })

        // The spinner's resting point sits below the list's top padding, e.g. a 120 px circle, 60
        // px padding and context.unit(16) of 48 give 228 px.
        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setProgressViewEndTarget(false, requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).progressCircleDiameter + requireView().findViewById<RecyclerView>(R.id.recycler_view).paddingTop + context.unit(16))

        requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).setOnRefreshListener {
            machine.transition(Event.RefreshPulled)
        }

        // Gives the list its empty binding before the machine's first emission arrives.
        adapter.bindEmpty()

        machine.subscribe { oldState, newState ->
            // FINISH_PAGE_REACHED marks that there is nothing more to load
            if (newState.nextPage == FINISH_PAGE_REACHED) {
                // Runs on every emission while nextPage is FINISH_PAGE_REACHED, with no load-more
                // row offered.
                adapter.bindItems(newState.historyDataList, false, isLoadingMoreItems = newState.isLoadingMoreItems)
            }

            // Re-binds only when the item count or loading flag changed, with oldState null on the
            // first emission so that one always binds; the load-more row is offered while more
            // pages remain.
            if (oldState?.historyDataList?.size != newState.historyDataList.size || oldState?.isLoadingMoreItems != newState.isLoadingMoreItems) {
                adapter.bindItems(
                    newState.historyDataList,
                    newState.nextPage != FINISH_PAGE_REACHED,
                    isLoadingMoreItems = newState.isLoadingMoreItems
                )

                // Any list change ends a pull-to-refresh or load-more spinner.
                requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
            }

            when (val effect = newState.effect) {
                is Effect.FetchPage -> {
                    // Page 0 starts a fresh list, so old rows are cleared while it loads.
                    if (effect.page == 0) {
                        adapter.bindEmpty()
                    }
                    // Disposing first means only the latest requested page can report back, so a
                    // slow older response never lands after a newer one.
                    pageFetchCall?.dispose()
                    // The callback carries the requested page number with the result, letting the
                    // machine place it.
                    pageFetchCall = historyService.getDeviceHistory(effect.page).enqueue {
                        machine.transition(Event.PageFetched(effect.page, it))
                    }.disposedBy(viewLifecycleOwner)
                    // Reported right after the request is queued, without waiting for the
                    // response.
                    machine.transition(Event.EffectHandled)
                }
                Effect.DisableLoading -> {
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                    machine.transition(Event.EffectHandled)
                }
                is Effect.ShowFilterModal -> {
                    // The modal opens on the filter the effect carries, and the choice comes back
                    // through onSelectedFilter.
                    HistoryFilterSelectModal.newInstance(effect.currentFilter).showSafely(childFragmentManager)
                    machine.transition(Event.EffectHandled)
                }
                // Binds unconditionally because the size check above skips content that changed
                // while keeping the same count.
                Effect.ForceRefreshList -> {
                    adapter.bindItems(
                        newState.historyDataList,
                        newState.nextPage != FINISH_PAGE_REACHED,
                        isLoadingMoreItems = newState.isLoadingMoreItems
                    )
                    requireView().findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing = false
                    machine.transition(Event.EffectHandled)
                }
                else -> {
                }
            }
        }.disposedBy(viewLifecycleOwner)
    }

    override fun onResume() {
        super.onResume()
        // Device updates are received only while resumed; changes during a pause are not delivered
        // here.
        appUserStore.addListener(this)
    }

    override fun onPause() {
        super.onPause()
        appUserStore.removeListener(this)
    }

    override fun onDeviceUpdated(deviceData: DeviceData?) {
        // A null device is ignored; otherwise the machine gets the store's current API key.
        if (deviceData == null) return
        machine.transition(Event.DeviceUpdated(appUserStore.currentApiKey))
    }

    override fun openGoogleNavigation(position: Position) {
        // Called back by OpenNavigationModal from an event row tap.
        externalNavigationCaller.openNavigation(position)
    }

    override fun onSelectedFilter(selectedFilter: HistoryListFilterType) {
        // Saving the filter in the store first means a later machine starts with it, since its
        // initial state reads the store.
        historyStore.currentFilter = selectedFilter
        machine.transition(Event.FilterUpdated(selectedFilter))
    }
}
