/*
 * Exercises the history screen of a paid device. It covers paging by day with Load more, pull to
 * refresh, switching devices, the kind filter, drive details with navigation intents, and recovery
 * from a failed first fetch. openHistory marks FOX-1001 paid, starts with its stored key and
 * clicks History. Results are read from the screen texts, the shapes recorded on the maps, the
 * server's request log and the history_store preferences.
 */
package com.aldevio.history

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.aldevio.foxy.AppRun
import com.aldevio.foxy.R
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.SupportMapFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class HistoryTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun openHistory() {
        run.server.setPaid("FOX-1001", true)
        run.storeKeyOf("FOX-1001").start()
        run.click("History")
    }

    private fun historyHost() =
        run.screen.findViewById<FragmentContainerView>(R.id.history_nav_container).getFragment<NavHostFragment>()

    private fun pullToRefresh() {
        val refresh = run.screen.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout)
        // SwipeRefreshLayout offers no public call that fires its refresh listener. The private
        // mListener field is therefore read by reflection and invoked directly, as a pull gesture
        // would.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(refresh) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        run.settle()
    }

    @Test
    fun daysAreListedPageByPage() {
        openHistory()
        assertTrue(run.texts().containsAll(listOf("History", "December 17", "Alexanderplatz 1", "Potsdamer Platz 5", "Engine stopped")))
        // Each day row has its own MapView, and the drive row's map holds two polylines and two
        // markers.
        val map = run.row("Alexanderplatz 1").findViewById<MapView>(R.id.map).map
        assertEquals(2, map.polylines.size)
        assertEquals(2, map.markers.size)
        // An empty first day would be followed at once; here the second comes with it anyway.
        assertTrue(run.texts().containsAll(listOf("December 16", "No history for this day")))
        run.click("Load more")
        val list = run.screen.findViewById<View>(R.id.history_nav_container).findViewById<RecyclerView>(R.id.recycler_view)
        // A RecyclerView lays out only the rows in view. Scrolling to the last item makes the rows
        // of the page just loaded exist before the texts are read.
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        run.settle()
        assertTrue(run.texts().containsAll(listOf("December 15", "Car locked")))
        // Once December 15 is shown, Load more is gone, so that page was the server's last.
        assertFalse("Load more" in run.texts())
        pullToRefresh()
        // The count of five covers every history fetch above plus the refresh. Afterwards December
        // 17 is back and December 15 is gone, so a refresh restarts the list at its first page
        // rather than appending.
        assertEquals(5, run.server.requests.count { it == "GET history" })
        assertTrue("December 17" in run.texts() && "December 15" !in run.texts())
    }

    @Test
    fun anotherDeviceStartsItsHistoryFromTheFirstPage() {
        run.server.setPaid("FOX-1001", true)
        run.server.setPaid("FOX-1002", true)
        // History first opens for FOX-1002. Switching to Family car in Settings and coming back
        // must begin that device's history from its first page, with Load more offered again.
        run.saveDevices("FOX-1002", "FOX-1001").storeKeyOf("FOX-1002").start()
        run.click("History")
        run.click("Settings")
        run.click("Family car")
        run.click("History")
        assertTrue(run.texts().containsAll(listOf("December 17", "December 16", "Load more")))
    }

    @Test
    fun theFilterShowsOnlyTheChosenKindAndIsStored() {
        openHistory()
        run.screen.findViewById<View>(R.id.history_nav_container).findViewById<View>(R.id.filter_button).performClick()
        run.settle()
        run.click("Drives")
        assertTrue("Alexanderplatz 1" in run.texts())
        assertFalse("Engine stopped" in run.texts())
        // The chosen kind is stored under filter in history_store as a JSON string, quotes
        // included.
        assertEquals("\"DRIVE\"", RuntimeEnvironment.getApplication().getSharedPreferences("history_store", 0).getString("filter", null))
    }

    @Test
    fun aDriveOpensItsDetailsWithThePathOnTheMap() {
        openHistory()
        run.click("Alexanderplatz 1")
        // The details show each point's time as yyyy-MM-dd, HH:mm:ss next to its address.
        assertTrue(run.texts().containsAll(listOf("2026-12-17, 08:40:00", "Alexanderplatz 1", "2026-12-17, 09:05:00", "Potsdamer Platz 5")))
        val details = historyHost().childFragmentManager.primaryNavigationFragment as HistoryDetailsFragment
        // The details map is a SupportMapFragment in the details fragment's child manager, not a
        // row MapView.
        val map = (details.childFragmentManager.findFragmentById(R.id.google_maps) as SupportMapFragment).map
        assertEquals(2, map.polylines.size)
        assertEquals(2, map.markers.size)
        run.click("Potsdamer Platz 5")
        // Tapping an address asks for confirmation. After Yes, the started intent is a
        // google.navigation query with that place's latitude and longitude.
        run.click("Yes")
        assertEquals("google.navigation:q=52.5096,13.3759", run.startedIntent()!!.dataString)
        details.requireView().findViewById<View>(R.id.close).performClick()
        run.settle()
        // Close returns the history nav host to the list fragment.
        assertTrue(historyHost().childFragmentManager.primaryNavigationFragment is HistoryFragment)
    }

    @Test
    fun anEventOpensTheNavigationToItsPlace() {
        openHistory()
        run.click("Engine stopped")
        run.click("Yes")
        assertEquals("google.navigation:q=52.5096,13.3759", run.startedIntent()!!.dataString)
    }

    @Test
    fun aFailedFirstFetchStopsLoadingAndRefreshFetchesAgain() {
        val days = run.server.device("FOX-1001")["history"]
        // The server's days for FOX-1001 are emptied for the first fetch, then put back before the
        // refresh. The spinner must have stopped in between.
        run.server.device("FOX-1001")["history"] = emptyList<Any>()
        openHistory()
        assertFalse(run.screen.findViewById<SwipeRefreshLayout>(R.id.swipe_refresh_layout).isRefreshing)
        run.server.device("FOX-1001")["history"] = days
        pullToRefresh()
        assertTrue("Alexanderplatz 1" in run.texts())
    }
}
