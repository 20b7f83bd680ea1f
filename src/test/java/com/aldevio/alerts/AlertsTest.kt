/*
 * Robolectric tests of the alerts tab for the current device. Before each test, the app starts
 * with three saved devices, FOX-1001 marked paid with its key stored, and the Alerts tab opened.
 * Assertions read the server's device maps, so they check what the app actually sent and not only
 * what the screen shows.
 */
package com.aldevio.alerts

import android.widget.EditText
import android.widget.Switch
import com.aldevio.foxy.AppRun
import com.aldevio.foxy.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AlertsTest {
    private val run = AppRun()

    @Before
    fun openAlerts() {
        // All server state is set before start(), which launches the activity and settles, so the
        // first replies already reflect it.
        run.server.setPaid("FOX-1001", true)
        run.saveDevices("FOX-1001", "FOX-1002", "FOX-1003").storeKeyOf("FOX-1001").start()
        run.click("Alerts")
    }

    @After
    fun stop() = run.stop()

    /**
     * Returns the first alert map with a matching type; first throws NoSuchElementException if the
     * device has no such alert.
     */
    private fun alert(type: String) = (run.server.device("FOX-1001")["alerts"] as List<Map<String, Any?>>).first { it["type"] == type }

    private fun overspeedValue() = run.row("Overspeed").findViewById<EditText>(R.id.input).text.toString()

    @Test
    fun theAlertsOfTheSelectedDeviceAreListed() {
        assertTrue(run.texts().containsAll(listOf("Alerts", "Overspeed", "When the car goes faster than the maximum speed", "Engine start")))
        assertEquals("120", overspeedValue())
    }

    @Test
    fun switchingAnAlertSendsItWithTheValueTyped() {
        run.row("Overspeed").findViewById<EditText>(R.id.input).setText("90")
        run.row("Overspeed").findViewById<Switch>(R.id.optionSwitch).performClick()
        run.row("Engine start").findViewById<Switch>(R.id.optionSwitch).performClick()
        run.settle()
        // Overspeed was on before the click, so the click turned it off, yet the stored alert
        // still carries the 90 typed before the click.
        assertEquals(false, alert("overspeed")["active"])
        assertEquals(90, ((alert("overspeed")["attributes"] as List<Map<String, Any?>>)[0]["value"] as Number).toInt())
        assertEquals(true, alert("engine")["active"])
    }

    @Test
    fun theOverspeedIconChangesTheSpeedUnitAndTheListFollows() {
        // The end icon inside the overspeed field opens the unit choice, and the click on mph
        // below is made once that choice has settled on screen.
        run.row("Overspeed").findViewById<TextInputLayout>(R.id.input_box)
            .findViewById<android.view.View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        run.settle()
        run.click("mph")
        assertEquals("mi", run.server.device("FOX-1001")["unit"])
        // Read as km/h, 120 is about 74.6 mph, shown as 75, so the row value is converted when the
        // unit changes.
        assertEquals("75", overspeedValue())
    }

    @Test
    fun switchingDevicesChangesNoAlert() {
        // All three devices are marked paid, so the visits differ only in the device picked.
        run.server.setPaid("FOX-1002", true)
        run.server.setPaid("FOX-1003", true)
        val codes = listOf("FOX-1001", "FOX-1002", "FOX-1003")
        // Each alert list is snapshotted as its string form, so the final comparison covers every
        // field of every alert.
        val before = codes.map { run.server.device(it)["alerts"].toString() }
        // The loop ends on Family car, the device the test started with.
        listOf("Van", "New tracker", "Family car").forEach { device ->
            run.click("Settings")
            run.click(device)
            run.click("Alerts")
        }
        // requests records each call as a short label such as "POST alerts", so no alert update
        // was sent during the switching.
        assertTrue("POST alerts" !in run.server.requests)
        assertEquals(before, codes.map { run.server.device(it)["alerts"].toString() })
    }
}
