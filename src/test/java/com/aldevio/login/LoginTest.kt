/*
 * Covers the login screen shown when no key is stored. It tests logging in with a paid, an unknown
 * and an unpaid code, then the slide pager and its dots. It also checks the help image behind the
 * input's end icon, the outbound links and the language choice. Results are read from the screen
 * texts, toasts, started intents, the server's recorded device state and the APP_USER_STORE
 * preferences.
 */
package com.aldevio.login

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.aldevio.core.AppUserStore
import com.aldevio.foxy.AppRun
import com.aldevio.foxy.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class LoginTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun loginButton() = run.screen.findViewById<View>(R.id.login)

    @Test
    fun loggingInWithTheCodeOfAPaidDeviceSavesItAndShowsTheMap() {
        run.server.setPaid("FOX-1001", true)
        run.start()
        // The login button starts disabled and becomes enabled once a code is typed.
        assertFalse(loginButton().isEnabled)
        run.type(R.id.input, "FOX-1001")
        assertTrue(loginButton().isEnabled)
        run.click("Log in")
        assertEquals(View.GONE, run.screen.findViewById<View>(R.id.intro_nav_container).visibility)
        assertTrue("Family car" in run.texts())
        val device = run.server.device("FOX-1001")
        // A successful login sends the time zone and registers exactly one push token. It also
        // keeps the code in the saved device list.
        assertTrue(device["timezone"] != null)
        assertEquals(1, (device["tokens"] as Set<*>).size)
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("APP_USER_STORE", 0)
        assertTrue(prefs.getString("all_devices_list", "")!!.contains("FOX-1001"))
    }

    @Test
    fun anUnknownCodeShowsTheServersWarning() {
        run.start()
        run.type(R.id.input, "NOPE")
        run.click("Log in")
        // The warning for an unknown code is shown as a toast with the server's text.
        assertEquals("No tracker with the code NOPE", run.toast())
    }

    @Test
    fun anUnpaidDeviceShowsTheSubscriptionModal() {
        run.start()
        // FOX-1002 is not marked paid here, so login stops at the expired-subscription modal. Its
        // Renew button opens the server's subscription page for that code.
        run.type(R.id.input, "FOX-1002")
        run.click("Log in")
        assertTrue("Your subscription has expired" in run.texts())
        run.click("Renew subscription")
        assertEquals("${run.server.url}subscription/page?code=FOX-1002", run.startedIntent()!!.dataString)
    }

    @Test
    fun theScreenShowsFiveSlidesWithADotEachAndTheCodeHelp() {
        run.start()
        assertEquals(5, run.screen.findViewById<ViewPager2>(R.id.pager).adapter!!.itemCount)
        assertEquals(5, run.screen.findViewById<TabLayout>(R.id.indicators).tabCount)
        // The help opens from the end icon of the input box. Every window root is then searched
        // for a shown image, not only the activity's.
        run.screen.findViewById<TextInputLayout>(R.id.input_box).findViewById<View>(com.google.android.material.R.id.text_input_end_icon).performClick()
        run.settle()
        assertTrue(run.roots().any { root -> run.find(root) { it.id == R.id.image && it.isShown } != null })
    }

    @Test
    fun theLinksOpenByIntent() {
        run.start()
        run.click("Manual")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.manual_link), run.startedIntent()!!.dataString)
        run.click("Get tracker")
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.get_tracker_link), run.startedIntent()!!.dataString)
        run.click("Support")
        val chooser = run.startedIntent()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // Support goes through a chooser, and the wrapped intent's data holds the mail address.
        assertEquals("support@server.example", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.data!!.schemeSpecificPart)
    }

    @Test
    fun aChosenLanguageIsStoredAndTheScreenAndRequestsFollowIt() {
        run.start()
        run.click("Language")
        run.click("Deutsch")
        // After Deutsch is chosen, the screen redraws in German and de is stored as language_code.
        // The following login request carries de as its language.
        assertTrue("Anmelden" in run.texts())
        assertEquals("de", RuntimeEnvironment.getApplication().getSharedPreferences("APP_USER_STORE", 0).getString("language_code", null))
        run.type(R.id.input, "FOX-1001")
        run.click("Anmelden")
        assertEquals("de", run.server.language)
    }
}
