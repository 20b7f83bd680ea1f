/*
 * Exercises the tracker configuration screen reached from Settings for FOX-1001. It tests the
 * subscription summary, renaming, the unit choice, managing and cancelling the subscription, and
 * the notifications link and close. The @Before method marks FOX-1001 paid, saves both devices,
 * starts with FOX-1001's key and opens the screen. configuration() reads the primary fragment of
 * the settings nav host. progressShown looks for a ProgressModal among that fragment's children.
 */
package com.aldevio.settings.deviceconfig

import android.provider.Settings
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import androidx.navigation.fragment.NavHostFragment
import com.aldevio.foxy.AppRun
import com.aldevio.foxy.R
import com.aldevio.settings.SettingsFragment
import com.aldevio.ui.modals.ProgressModal
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DeviceConfigurationTest {
    private val run = AppRun()

    @Before
    fun openConfiguration() {
        run.server.setPaid("FOX-1001", true)
        run.saveDevices("FOX-1001", "FOX-1002").storeKeyOf("FOX-1001").start()
        run.click("Settings")
        run.click("Tracker configurations")
    }

    @After
    fun stop() = run.stop()

    private fun settingsHost() =
        run.screen.findViewById<FragmentContainerView>(R.id.settings_nav_container).getFragment<NavHostFragment>()

    private fun configuration() = settingsHost().childFragmentManager.primaryNavigationFragment as DeviceConfigurationFragment

    private fun progressShown() = configuration().childFragmentManager.fragments.any { it is ProgressModal }

    @Test
    fun theSubscriptionIsShown() {
        assertTrue(run.texts().containsAll(listOf("Subscription: active", "Plan: Monthly plan", "Valid until 2027-01-31")))
        assertFalse(progressShown())
    }

    @Test
    fun renamingSendsTheNewNameAndStoresIt() {
        run.click("Rename device")
        run.type(R.id.input, "Daily car")
        run.click("Rename")
        assertEquals("Daily car", run.server.device("FOX-1001")["name"])
        assertTrue("Daily car" in run.texts())
        // A rename is sent to the server, shown on screen and written into the saved device list.
        assertTrue(run.userPreferences.getString("all_devices_list", "")!!.contains("Daily car"))
    }

    @Test
    fun aShortNameIsRefusedWithoutARequest() {
        run.click("Rename device")
        // A blank name keeps the button disabled, however often it changes.
        run.type(R.id.input, "")
        run.type(R.id.input, " ")
        // The roots are scanned from last to first, and the first TextView reading Rename is the
        // button checked.
        assertFalse(run.roots().reversed().firstNotNullOf { root -> run.find(root) { it is TextView && it.text.toString() == "Rename" } }.isEnabled)
        // abc has three letters, and the name must be longer than three. The refusal is a toast
        // only, with no POST device request and no progress modal.
        run.type(R.id.input, "abc")
        run.click("Rename")
        assertEquals("Name is incorrect\nThe name should be longer than 3 symbols", run.toast())
        assertFalse("POST device" in run.server.requests)
        assertFalse(progressShown())
    }

    @Test
    fun theUnitIsSentAndTheDeviceFollows() {
        run.click("Units")
        run.click("mph")
        assertEquals("mi", run.server.device("FOX-1001")["unit"])
        // Choosing mph sends mi to the server and sets the same unit on the selected device in the
        // fragment's appUserStore.
        assertEquals("mi", configuration().appUserStore.selectedDevice!!.deviceUnits)
    }

    @Test
    fun theSubscriptionCanBeManagedAndCancelled() {
        run.click("Manage subscriptions")
        assertEquals("${run.server.url}subscription/page?code=FOX-1001", run.startedIntent()!!.dataString)
        run.click("Cancel subscription")
        assertTrue("Do you really want to cancel the subscription of Family car?" in run.texts())
        run.click("Yes, cancel subscription")
        // Cancelling sets renews to false on the server, and the plan line gains "(does not
        // renew)".
        assertEquals(false, run.server.device("FOX-1001")["renews"])
        assertTrue("Plan: Monthly plan (does not renew)" in run.texts())
    }

    @Test
    fun notificationsOpenTheSystemSettingsAndCloseReturns() {
        run.click("Notifications")
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, run.startedIntent()!!.action)
        configuration().requireView().findViewById<View>(R.id.close).performClick()
        run.settle()
        assertTrue(settingsHost().childFragmentManager.primaryNavigationFragment is SettingsFragment)
        // Back on the list, a device switch is handled once, not once per visit.
        run.server.setPaid("FOX-1002", true)
        run.click("Van")
        // The switch to Van must cause exactly one GET login request.
        assertEquals(1, run.server.requests.count { it == "GET login" })
    }
}
