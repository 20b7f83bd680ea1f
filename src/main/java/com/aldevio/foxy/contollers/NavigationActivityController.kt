/*
 * Keeps the bottom navigation bar and four screen areas in step: a map screen that is always
 * underneath, and alerts, history and settings containers that show over a background overlay. On
 * creation it restores the tab saved in NavigationStore, then installs a listener that saves each
 * new tab and switches visibility. onBottomMenuItemSelected is the single place that maps a menu
 * id to which containers are visible and which analytics event is sent. Back presses return to the
 * map tab from any other tab and close the activity only from the map tab.
 */
package com.aldevio.foxy.contollers

import android.content.Context
import android.widget.TextView
import androidx.fragment.app.FragmentContainerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.aldevio.core.Analytics
import com.aldevio.core.NavigationStore
import com.aldevio.core.util.ActivityController
import com.aldevio.foxy.MainActivity
import com.aldevio.foxy.R
import com.aldevio.ui.setInvisible
import com.aldevio.ui.setVisible
import javax.inject.Inject

/**
 * The injected Context must be the MainActivity itself, because every method casts it to reach its
 * views.
 */
class NavigationActivityController @Inject constructor(
    private val context: Context,
    private val navigationStore: NavigationStore,
    private val analytics: Analytics
) : ActivityController {

    /**
     * Restoring and wiring the bar here assumes MainActivity has already inflated the layout that
     * contains bottom_nav.
     */
    override fun onCreate() {
        super.onCreate()
        setupSaveNavigation(
            context as MainActivity,
            navigationStore.lastSelectedMenuItemId
        )
    }

    /**
     * Always true, so the back handling below always runs.
     */
    private val useSafeNavigation = true

    override fun onBackPressed() {
        val context = context as MainActivity

        if (useSafeNavigation) {
            val bottomNavigationView = context.findViewById<BottomNavigationView>(R.id.bottom_nav)
            // For example, with alerts selected, back switches to the map and hides the other
            // layers; with the map already selected, back finishes the activity.
            if (bottomNavigationView.selectedItemId != R.id.mapGhostFragment) {
                // Saved explicitly so a later onCreate restores the map tab rather than the tab
                // being left.
                navigationStore.lastSelectedMenuItemId = R.id.mapGhostFragment
                context.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = R.id.mapGhostFragment

                val backgroundOverlay = context.findViewById<TextView>(R.id.background_overlay)
                backgroundOverlay.setInvisible()

                val alertsNavContainer = context.findViewById<FragmentContainerView>(R.id.alerts_nav_container)
                alertsNavContainer.setInvisible()

                val historyNavContainer = context.findViewById<FragmentContainerView>(R.id.history_nav_container)
                historyNavContainer.setInvisible()

                val settingsNavContainer = context.findViewById<FragmentContainerView>(R.id.settings_nav_container)
                settingsNavContainer.setInvisible()
            } else {
                context.finish()
            }
        }
    }

    /**
     * The restore runs before the listener is set, so selecting the saved item cannot reach the
     * listener and the screen must be switched by a direct call.
     */
    private fun setupSaveNavigation(context: MainActivity, lastSelectedItem: Int?) {
        // A null id means nothing was saved, so the bar keeps its default selection and no
        // container visibility is changed.
        lastSelectedItem?.let {
            context.findViewById<BottomNavigationView>(R.id.bottom_nav).selectedItemId = it
            onBottomMenuItemSelected(context, it)
        }

        // From here on every tap both persists the id and updates the visible containers.
        context.findViewById<BottomNavigationView>(R.id.bottom_nav)
            .setOnNavigationItemSelectedListener {
                navigationStore.lastSelectedMenuItemId = it.itemId
                onBottomMenuItemSelected(context, it.itemId)
                // Returning true lets the bar show the tapped item as selected.
                return@setOnNavigationItemSelectedListener true
            }
    }

    /**
     * Each branch sets all four views so the result does not depend on which tab was shown before;
     * an id with no branch changes nothing and sends no event.
     */
    private fun onBottomMenuItemSelected(
        context: MainActivity,
        menuItemId: Int
    ) {
        when (menuItemId) {
            // The map sits underneath the others, so showing it only means hiding the overlay and
            // all three containers.
            R.id.mapGhostFragment -> {
                analytics.mapScreenShow()

                context.findViewById<FragmentContainerView>(R.id.alerts_nav_container)
                    .setInvisible()

                context.findViewById<FragmentContainerView>(R.id.history_nav_container)
                    .setInvisible()

                context.findViewById<FragmentContainerView>(R.id.settings_nav_container)
                    .setInvisible()

                context.findViewById<TextView>(R.id.background_overlay)
                    .setInvisible()
            }
            // The overlay is shown together with the chosen container so it sits behind that
            // container, over the map.
            R.id.alertsNavigation -> {
                // alerts_nav_container
                analytics.alertsScreenShow()

                context.findViewById<TextView>(R.id.background_overlay)
                    .setVisible()

                context.findViewById<FragmentContainerView>(R.id.alerts_nav_container)
                    .setVisible()

                context.findViewById<FragmentContainerView>(R.id.history_nav_container)
                    .setInvisible()

                context.findViewById<FragmentContainerView>(R.id.settings_nav_container)
                    .setInvisible()
            }
            R.id.historyNavigation -> {
                // history_nav_container
                analytics.historyScreenShow()

                context.findViewById<TextView>(R.id.background_overlay)
                    .setVisible()

                context.findViewById<FragmentContainerView>(R.id.alerts_nav_container)
                    .setInvisible()

                context.findViewById<FragmentContainerView>(R.id.history_nav_container)
                    .setVisible()

                context.findViewById<FragmentContainerView>(R.id.settings_nav_container)
                    .setInvisible()
            }
            R.id.settingsNavigation -> {
                // settings_nav_container
                analytics.settingsScreenShow()

                context.findViewById<TextView>(R.id.background_overlay)
                    .setVisible()

                context.findViewById<FragmentContainerView>(R.id.alerts_nav_container)
                    .setInvisible()

                context.findViewById<FragmentContainerView>(R.id.history_nav_container)
                    .setInvisible()

                context.findViewById<FragmentContainerView>(R.id.settings_nav_container)
                    .setVisible()
            }
        }
    }
}
