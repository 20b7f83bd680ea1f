/*
 * Starts activities outside the app from an injected Context: browser pages for links kept as
 * string resources, email choosers addressed to the support address, turn-by-turn navigation to a
 * Position, and the app's notification settings. Each method builds one Intent and starts it
 * straight away. None of them keeps any state between calls. Only restartToChangeLocale does not
 * use the Context; it acts on the activity it is given.
 */
package com.aldevio.core.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings

import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import com.aldevio.core.R
import com.aldevio.core.models.Position

import javax.inject.Inject

class ExternalNavigationCaller @Inject constructor(
    private val activityContext: Context,
) {

    fun navToManual() {
        activityContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                activityContext.getString(R.string.manual_link).toUri()
            )
        )
    }

    fun navToGetTracker() {
        activityContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                activityContext.getString(R.string.get_tracker_link).toUri()
            )
        )
    }

    /**
     * ACTION_SENDTO with a mailto Uri offers only apps that handle email, and the chooser asks the
     * user every time instead of using a default app.
     */
    fun openSupportEmail() {
        activityContext.startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",
                        activityContext.getString(R.string.support_email),
                        null
                    )
                ),
                activityContext.getString(R.string.send_email)
            )
        )
    }

    fun openNavigation(position: Position) {
        // Builds, for example, google.navigation:q=52.5,13.4 from lat and lng; setPackage sends
        // the Intent only to the Google Maps app.
        activityContext.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("google.navigation:q=${position.lat},${position.lng}")).apply {
            setPackage("com.google.android.apps.maps")
        })
    }

    fun openNotificationsSettings() {
        // Sets both the app_package/app_uid extras and Settings.EXTRA_APP_PACKAGE, so the
        // notification settings screen can find this app across Android versions.
        activityContext.startActivity(Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            putExtra("app_package", activityContext.packageName)
            putExtra("app_uid", activityContext.applicationInfo.uid)
            putExtra(Settings.EXTRA_APP_PACKAGE, activityContext.packageName)
        })
    }

    fun openPrivacyPolicy() {
        activityContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                activityContext.getString(R.string.privacy_policy_link).toUri()
            )
        )
    }

    fun openTermsOfUse() {
        activityContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                activityContext.getString(R.string.terms_of_use_link).toUri()
            )
        )
    }

    fun openBuyGpsTracker() {
        activityContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                activityContext.getString(R.string.buy_gps_tracker_link).toUri()
            )
        )
    }

    fun openFeedback() {
        activityContext.startActivity(
            Intent.createChooser(
                Intent(
                    Intent.ACTION_SENDTO, Uri.fromParts(
                        "mailto",
                        activityContext.getString(R.string.support_email),
                        null
                    )
                ).apply {
                    // This is the same mail chooser as openSupportEmail, but the feedback string
                    // is filled in as the subject.
                    putExtra(Intent.EXTRA_SUBJECT, activityContext.getString(R.string.feedback))
                },
                activityContext.getString(R.string.send_feedback)
            )
        )
    }

    /**
     * The link comes from the caller, not from resources; NEW_TASK with CLEAR_TASK opens it in a
     * fresh task and clears that task's existing activities.
     */
    fun openSubscriptionManagement(link: String) {
        activityContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                link.toUri()
            ).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
    }

    fun openDisclaimer() {
        activityContext.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                activityContext.getString(R.string.disclaimer_link).toUri()
            )
        )
    }

    /**
     * Recreating the activity reapplies configuration such as the locale; a null activity does
     * nothing.
     */
    fun restartToChangeLocale(activity: FragmentActivity?) {
        activity?.recreate()
    }
}
