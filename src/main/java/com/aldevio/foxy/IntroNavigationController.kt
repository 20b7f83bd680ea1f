/*
 * Implements the intro navigation callbacks by showing or hiding the intro container in
 * MainActivity. Finishing the splash or the login hides the container, while showing login
 * restarts the activity.
 */
package com.aldevio.foxy

import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentContainerView
import com.aldevio.ui.setGone
import com.aldevio.ui.setVisible
import javax.inject.Inject

/**
 * The injected context must be the MainActivity itself, since every method casts it and would
 * throw otherwise.
 */
class IntroNavigationController @Inject constructor(private val context: Context) :
    com.aldevio.core.util.IntroNavigationController {
    override fun onSplashFinish() {
        (context as MainActivity).findViewById<FragmentContainerView>(R.id.intro_nav_container)
            .setGone()
    }

    override fun onLoginFinish() {
        (context as MainActivity).findViewById<FragmentContainerView>(R.id.intro_nav_container)
            .setGone()
    }

    override fun showLogin() {
        (context as MainActivity).findViewById<FragmentContainerView>(R.id.intro_nav_container)
            .setVisible()
        // NEW_TASK with CLEAR_TOP starts a fresh MainActivity once the current one is finished, so
        // login begins on a new instance.
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        (context as MainActivity).finish()
        ContextCompat.startActivity(context, intent, null)
    }
}
