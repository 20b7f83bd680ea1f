/*
 * Covers the settings list. It tests the saved devices with the current one marked, switching to a
 * paid or an unpaid device, and adding a device by code. It also tests the add modal after a
 * restart, deleting devices, the tails switch and the link rows. openSettings marks FOX-1001 paid,
 * saves the given codes, stores FOX-1001's key and opens Settings. The current device is read from
 * the api_key preference and from each row's radio button.
 */
package com.aldevio.settings

import android.content.Intent
import android.view.View
import android.widget.RadioButton
import com.aldevio.foxy.AppRun
import com.aldevio.foxy.R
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
class SettingsTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun openSettings(vararg saved: String) {
        run.server.setPaid("FOX-1001", true)
        run.saveDevices(*saved).storeKeyOf("FOX-1001").start()
        run.click("Settings")
    }

    /**
     * Finds the row showing this device name and reads its selection radio button.
     */
    private fun selected(name: String) = run.row(name).findViewById<RadioButton>(R.id.is_selected).isChecked

    /**
     * Holds the key of the current device: token-fox-1001 for FOX-1001 and token-fox-1002 for
     * FOX-1002.
     */
    private fun currentKey() = run.userPreferences.getString("api_key", null)

    @Test
    fun savedDevicesAreListedWithTheCurrentOneMarked() {
        openSettings("FOX-1001", "FOX-1002")
        assertTrue(selected("Family car"))
        assertFalse(selected("Van"))
    }

    @Test
    fun tappingAnotherDeviceSwitchesToIt() {
        run.server.setPaid("FOX-1002", true)
        openSettings("FOX-1001", "FOX-1002")
        run.click("Van")
        assertTrue(selected("Van"))
        // Switching to a paid device changes the key. As a login does, it also sends that device
        // its time zone and exactly one push token.
        assertEquals("token-fox-1002", currentKey())
        assertTrue(run.server.device("FOX-1002")["timezone"] != null)
        assertEquals(1, (run.server.device("FOX-1002")["tokens"] as Set<*>).size)
        run.click("Map")
        // The map screen then shows the new device's name.
        assertTrue("Van" in run.texts())
    }

    @Test
    fun switchingToAnUnpaidDeviceKeepsTheOldOneAndOffersRenewal() {
        openSettings("FOX-1001", "FOX-1002")
        run.click("Van")
        // FOX-1002 is not paid in this test, so the switch is refused and the key stays
        // FOX-1001's.
        assertEquals("token-fox-1001", currentKey())
        run.click("Renew subscription")
        assertTrue(run.startedIntent()!!.dataString!!.startsWith("${run.server.url}subscription/page"))
    }

    @Test
    fun aDeviceIsAddedByItsCode() {
        run.server.setPaid("FOX-1002", true)
        openSettings("FOX-1001")
        run.click("Add GPS tracker")
        run.type(R.id.input, "FOX-1002")
        // The same label is clicked twice: first the settings row, then the modal's confirm
        // button.
        run.click("Add GPS tracker")
        assertTrue(selected("Van") && !selected("Family car"))
    }

    @Test
    fun theAddModalRestoredAfterARestartOnlyCloses() {
        openSettings("FOX-1001")
        run.click("Add GPS tracker")
        // The activity is recreated while the add modal is open. Confirming the restored modal
        // must only close it, leaving the key unchanged.
        run.activity.recreate()
        run.settle()
        run.type(R.id.input, "FOX-1002")
        run.click("Add GPS tracker")
        assertFalse(run.roots().any { run.find(it) { v -> v.id == R.id.input && v.isShown } != null })
        assertEquals("token-fox-1001", currentKey())
    }

    @Test
    fun anUnknownCodeKeepsTheCurrentDeviceAndWarns() {
        openSettings("FOX-1001")
        run.click("Add GPS tracker")
        run.type(R.id.input, "NOPE")
        run.click("Add GPS tracker")
        assertEquals("No tracker with the code NOPE", run.toast())
        assertEquals("token-fox-1001", currentKey())
    }

    @Test
    fun deletingDevicesRemovesTheirTokenAndMovesOn() {
        run.server.setPaid("FOX-1002", true)
        (run.server.device("FOX-1002")["tokens"] as MutableSet<String>) += "old"
        openSettings("FOX-1001", "FOX-1002")
        run.row("Van").findViewById<View>(R.id.delete).performClick()
        run.settle()
        run.click("Remove")
        assertFalse("Van" in run.texts())
        run.row("Family car").findViewById<View>(R.id.delete).performClick()
        run.settle()
        run.click("Remove")
        // Deleting the last device finishes the activity and leaves an empty api_key.
        assertTrue(run.screen.isFinishing)
        assertEquals("", currentKey())
    }

    @Test
    fun theTailsChoiceIsStoredAndTheMapFollows() {
        openSettings("FOX-1001")
        run.click("Tails")
        run.click("Show tails")
        assertTrue(run.userPreferences.getBoolean("show_tails", false))
        val map = (run.screen.supportFragmentManager.findFragmentById(R.id.google_maps) as SupportMapFragment).map
        // With tails shown, the main map holds two polylines.
        assertEquals(2, map.polylines.size)
    }

    @Test
    fun theLinkRowsOpenByIntent() {
        openSettings("FOX-1001")
        val links = mapOf("Privacy policy" to R.string.privacy_policy_link, "Terms of use" to R.string.terms_of_use_link,
            "Disclaimer" to R.string.disclaimer_link, "Buy a GPS tracker" to R.string.buy_gps_tracker_link)
        // Each link row must start an intent whose data is the matching string resource.
        links.forEach { (row, link) ->
            run.click(row)
            assertEquals(RuntimeEnvironment.getApplication().getString(link), run.startedIntent()!!.dataString)
        }
        run.click("Leave feedback")
        assertEquals(Intent.ACTION_CHOOSER, run.startedIntent()!!.action)
    }
}
