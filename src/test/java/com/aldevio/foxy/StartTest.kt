/*
 * Checks the first launch with no stored key. The intro container is visible, and its nav host's
 * primary fragment is LoginFragment. The login text and the bottom navigation are both on screen,
 * and the server has already logged the time zone request.
 */
package com.aldevio.foxy

import android.view.View
import androidx.fragment.app.FragmentContainerView
import com.aldevio.login.LoginFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val run = AppRun()

    @After
    fun stop() = run.stop()

    @Test
    fun withNoStoredKeyTheLoginScreenShowsOverTheMainScreen() {
        run.start()
        val intro = run.screen.findViewById<FragmentContainerView>(R.id.intro_nav_container)
        assertEquals(View.VISIBLE, intro.visibility)
        assertTrue(intro.getFragment<androidx.navigation.fragment.NavHostFragment>().childFragmentManager.primaryNavigationFragment is LoginFragment)
        assertTrue("Log in" in run.texts())
        assertTrue(run.screen.findViewById<View>(R.id.bottom_nav) != null)
        // The splash sent the time zone to the server before it chose the login screen.
        assertTrue("POST setting/timezone" in run.server.requests)
    }
}
