/*
 * Covers what the splash does with a stored key. A paid device opens the main screen and sends the
 * push token. An unpaid one shows the expired modal, which offers renewal and a choice of another
 * saved device. That choice, restored after a restart, only closes. Failures other than payment
 * show the server's message as a toast.
 */
package com.aldevio.splash

import android.content.Intent
import android.view.View
import com.aldevio.foxy.AppRun
import com.aldevio.foxy.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SplashTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    private fun introShown() = run.screen.findViewById<View>(R.id.intro_nav_container).visibility == View.VISIBLE

    @Test
    fun theStoredKeyOfAPaidDeviceOpensTheMainScreen() {
        run.server.setPaid("FOX-1001", true)
        run.storeKeyOf("FOX-1001").start()
        assertEquals(false, introShown())
        assertTrue("Family car" in run.texts())
        assertTrue("POST setting/token" in run.server.requests)
    }

    @Test
    fun anUnpaidDeviceShowsTheExpiredModalWhoseRenewOpensTheManagementLink() {
        // FOX-1001 is not marked paid here.
        run.storeKeyOf("FOX-1001").start()
        assertTrue("Your subscription has expired" in run.texts())
        run.click("Renew subscription")
        val intent = run.startedIntent()!!
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("${run.server.url}subscription/page?code=FOX-1001", intent.dataString)
    }

    @Test
    fun anotherSavedDeviceCanBeChosenFromTheExpiredModal() {
        run.server.setPaid("FOX-1002", true)
        run.saveDevices("FOX-1001", "FOX-1002").storeKeyOf("FOX-1001").start()
        run.click("Select another device")
        run.click("Van")
        assertEquals(false, introShown())
        assertTrue("Van" in run.texts())
    }

    @Test
    fun theDeviceChoiceRestoredAfterARestartOnlyCloses() {
        run.saveDevices("FOX-1001", "FOX-1002").storeKeyOf("FOX-1001").start()
        run.click("Select another device")
        run.activity.recreate()
        run.settle()
        run.click("Van")
        // After the restart, choosing Van only closes the modal, so Van is not shown.
        assertTrue("Van" !in run.texts())
    }

    @Test
    fun aFailureOtherThanPaymentShowsTheServersMessage() {
        // The server does not accept this key. Its Unauthorized failure is not a payment one, so
        // the message appears as a toast.
        run.userPreferences.edit().putString("api_key", "revoked").commit()
        run.start()
        assertEquals("Unauthorized", run.toast())
    }
}
