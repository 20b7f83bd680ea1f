/*
 * Sends named Firebase Analytics events for user taps, screen shows, errors and alert changes, one
 * method per event. Most methods log a bare event name with no parameters, and the two that take
 * arguments pack them into a Bundle first. The injected FirebaseAnalytics instance is the only
 * state, and the methods can be called in any order.
 */
package com.aldevio.core

import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import javax.inject.Inject

class Analytics @Inject constructor(private val firebaseAnalytics: FirebaseAnalytics) {
    fun onZoomTap() {
        firebaseAnalytics.logEvent("zoomTap", null)
    }

    fun loginTap() {
        firebaseAnalytics.logEvent("loginTap", null)
    }

    fun manualTap() {
        firebaseAnalytics.logEvent("manualTap", null)
    }

    fun getTrackerTap() {
        firebaseAnalytics.logEvent("getTrackerTap", null)
    }

    fun supportTap() {
        firebaseAnalytics.logEvent("supportTap", null)
    }


    /**
     * The numeric code goes into the bundle as a string, so a status code of 404 arrives as the
     * parameter value "404" under the key "statusCode".
     */
    fun errorHappen(statusCode: Int) {
        val bundle = Bundle()
        bundle.putString("statusCode", statusCode.toString())
        firebaseAnalytics.logEvent("errorHappen", bundle)
    }

    fun cancelSubscriptionTap() {
        firebaseAnalytics.logEvent("cancelSubscriptionTap", null)
    }

    fun buyGpsTrackerTap() {
        firebaseAnalytics.logEvent("buyGpsTrackedTap", null)
    }

    fun termsOfUseTap() {
        firebaseAnalytics.logEvent("termsOfUseTap", null)
    }

    fun privacyPolicyTap() {
        firebaseAnalytics.logEvent("privacyPolicyTap", null)
    }

    fun renameDeviceTap() {
        firebaseAnalytics.logEvent("renameDeviceTap", null)
    }

    fun updateSpeedUnitTap() {
        firebaseAnalytics.logEvent("updateSpeedUnitTap", null)
    }

    fun notificationsTap() {
        firebaseAnalytics.logEvent("notificationsTap", null)
    }

    /**
     * Both parameters are logged as strings, so passing type "speed" with active true gives the
     * parameters type="speed" and active="true" on the "alertUpdated" event.
     */
    fun alertUpdated(type: String, active: Boolean) {
        val bundle = Bundle()
        bundle.putString("type", type)
        bundle.putString("active", active.toString())
        firebaseAnalytics.logEvent("alertUpdated", bundle)
    }

    fun noHistory() {
        firebaseAnalytics.logEvent("noHistory", null)
    }

    fun lockTap() {
        firebaseAnalytics.logEvent("lockTap", null)
    }

    fun navigateTap() {
        firebaseAnalytics.logEvent("navigateTap", null)
    }

    fun addAnotherDeviceTap() {
        firebaseAnalytics.logEvent("addAnotherDeviceTap", null)
    }

    fun selectOtherDeviceTap() {
        firebaseAnalytics.logEvent("selectOtherDeviceTap", null)
    }

    fun mapScreenShow() {
        firebaseAnalytics.logEvent("mapScreenShow", null)
    }

    fun alertsScreenShow() {
        firebaseAnalytics.logEvent("alertsScreenShow", null)
    }

    fun historyScreenShow() {
        firebaseAnalytics.logEvent("historyScreenShow", null)
    }

    fun settingsScreenShow() {
        firebaseAnalytics.logEvent("settingsScreenShow", null)
    }

    fun onBuyTrackerTap() {
        firebaseAnalytics.logEvent("onBuyTrackerTap", null)
    }

    fun leaveFeedbackTap() {
        firebaseAnalytics.logEvent("leaveFeedbackTap", null)
    }

    fun changeLanguageTap() {
        firebaseAnalytics.logEvent("changeLanguageTap", null)
    }

    fun manageSubscriptionTap() {
        firebaseAnalytics.logEvent("manageSubscriptionTap", null)
    }

    fun currentTrackerConfigurationTap() {
        firebaseAnalytics.logEvent("currentTrackerConfigurationTap", null)
    }

    fun showDeviceTailsTap() {
        firebaseAnalytics.logEvent("showDeviceTailsTap", null)
    }

    fun disclaimerTap() {
        firebaseAnalytics.logEvent("disclaimerTap", null)
    }
}
