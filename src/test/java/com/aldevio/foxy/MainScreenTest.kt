/*
 * Robolectric tests of the main screen of a paid device: marker, tails and polling on the map, the
 * panel shown for a tracker without a position, the zoom button, the lock card and its circle, the
 * navigation intent, tab overlays with back handling, tab restore, and the offline banner.
 * startWith marks the device paid, stores its key and starts the app. Time is moved by idling the
 * main looper for set durations, then settle() lets the server replies arrive.
 */
package com.aldevio.foxy

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.view.View
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun startWith(code: String) {
        run.server.setPaid(code, true)
        run.storeKeyOf(code).start()
    }

    private fun map(): GoogleMap = (run.screen.supportFragmentManager.findFragmentById(R.id.google_maps) as SupportMapFragment).map

    private fun shown(id: Int) = run.screen.findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun theLiveDeviceIsShownOnTheMapAndPolled() {
        // The preference is written before start so the map is drawn with tails on the first load.
        run.userPreferences.edit().putBoolean("show_tails", true).commit()
        startWith("FOX-1001")
        assertTrue(run.texts().containsAll(listOf("Family car", "42 km/h", "Moving", "Engine", "Online", "Unlocked")))
        val marker = map().markers.single()
        assertEquals(LatLng(52.52, 13.405), marker.position)
        assertEquals(90f, marker.rotation)
        assertEquals(2, map().polylines.size)
        assertEquals(3, map().polylines.last().points.size)
        // The first poll waits 15 seconds; as the "movement" sensor is on, the next only 5.
        val polls = run.server.requests.count { it == "GET device" }
        // The position changes on the server before time moves, so the next poll returns the new
        // point.
        run.server.device("FOX-1001")["position"] = mapOf("lat" to 52.53, "lng" to 13.42)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        run.settle()
        // The marker moves in a short animation that ends on the new position.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        // Compared with a tolerance because the marker ends an interpolated animation, not a
        // direct assignment.
        assertEquals(52.53, marker.position.latitude, 1e-9)
        assertEquals(13.42, marker.position.longitude, 1e-9)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        run.settle()
        assertEquals(polls + 2, run.server.requests.count { it == "GET device" })
    }

    @Test
    fun aTrackerWithoutPositionShowsWhetherItEverConnected() {
        startWith("FOX-1003")
        assertTrue(shown(R.id.no_device_position_container))
        assertTrue("Waiting for the tracker to connect" in run.texts())
        // Setting last_connect before the 15-second idle means the next poll carries it and the
        // panel text changes.
        run.server.device("FOX-1003")["last_connect"] = "2026-12-17 09:00:00"
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(15))
        run.settle()
        assertTrue("The GPS tracker is successfully connected" in run.texts())
    }

    @Test
    fun theZoomButtonBringsTheCameraBackToTheDevice() {
        startWith("FOX-1001")
        // Dragging moves the camera away so the zoom click has a camera position to restore, here
        // the device point at zoom 18.
        map().dragTo(LatLng(10.0, 10.0))
        run.screen.findViewById<View>(R.id.zoom).performClick()
        run.settle()
        assertEquals(LatLng(52.52, 13.405), map().cameraPosition.target)
        assertEquals(18f, map().cameraPosition.zoom)
    }

    @Test
    fun theLockCardLocksAndUnlocksTheCar() {
        startWith("FOX-1001")
        run.click("Unlocked")
        assertTrue("Locked" in run.texts())
        // Locking draws one circle of radius 100 on the map, and unlocking clears it.
        assertEquals(100.0, map().circles.single().radius, 0.0)
        run.click("Locked")
        assertTrue("Unlocked" in run.texts())
        assertTrue(map().circles.isEmpty())
        // With the subscription unpaid, the next lock attempt ends in the expiry toast.
        run.server.setPaid("FOX-1001", false)
        run.click("Unlocked")
        assertEquals("The subscription of Family car has expired", run.toast())
    }

    @Test
    fun navigateOpensTheNavigationToTheCar() {
        startWith("FOX-1001")
        run.click("Navigate")
        // Navigate first asks for confirmation, and only Yes starts the intent built from the
        // device latitude and longitude.
        run.click("Yes")
        assertEquals("google.navigation:q=52.52,13.405", run.startedIntent()!!.dataString)
    }

    @Test
    fun theTabsShowTheirScreenOverTheMapAndBackReturnsToTheMap() {
        startWith("FOX-1001")
        run.click("Alerts")
        assertTrue(shown(R.id.alerts_nav_container) && shown(R.id.background_overlay))
        // The selected tab is stored as its menu item id under last_selected_tab.
        assertEquals(R.id.alertsNavigation, RuntimeEnvironment.getApplication().getSharedPreferences("APP_USER_STORE", 0).getInt("last_selected_tab", 0))
        // The first back press returns to the map tab and hides the overlay; the second finishes
        // the activity.
        run.screen.onBackPressed()
        assertEquals(R.id.mapGhostFragment, run.screen.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId)
        assertTrue(!shown(R.id.alerts_nav_container) && !shown(R.id.background_overlay))
        run.screen.onBackPressed()
        assertTrue(run.screen.isFinishing)
    }

    @Test
    fun theLastTabIsRestoredAtTheNextStart() {
        // Written before start, so the stored tab is what the first screen opens.
        run.userPreferences.edit().putInt("last_selected_tab", R.id.historyNavigation).commit()
        startWith("FOX-1001")
        assertTrue(shown(R.id.history_nav_container))
    }

    @Test
    fun theOfflineBannerFollowsTheNetwork() {
        // The active network gets the internet capability before start, so the app starts on a
        // network with internet.
        val manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        connectivity.setNetworkCapabilities(network, ShadowNetworkCapabilities.newInstance().apply {
            shadowOf(this).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        })
        startWith("FOX-1001")
        // Every registered callback receives onLost, then onAvailable, so the banner must follow
        // both changes.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        run.settle()
        assertTrue(shown(R.id.network_state_container))
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        run.settle()
        assertTrue(!shown(R.id.network_state_container))
    }
}
