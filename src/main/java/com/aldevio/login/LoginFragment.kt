/*
 * Runs a login screen that shows a five-page onboarding pager with tab indicators, reads a login
 * code from a text field, and drives the sign-in sequence through a state machine. Taps and text
 * changes become machine events, and the subscriber turns every effect carried by a new state into
 * a side effect before reporting EffectHandled. Asynchronous results (login, device data, time
 * zone update, subscription link) come back into the machine as further events such as
 * LoginFinished, DeviceDataFetched, UpdateFcmToken and ManageSubscriptionLinkFetched. Shared state
 * lives in the injected stores and in the progress modal reference, which onRenewClick sets and
 * several effects dismiss.
 */
package com.aldevio.login

import android.os.Bundle
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.firebase.messaging.FirebaseMessaging
import com.aldevio.core.Analytics
import com.aldevio.core.AppUserManager
import com.aldevio.core.AppUserStore
import com.aldevio.core.LanguageStore
import com.aldevio.core.NotificationService
import com.aldevio.core.NotificationStore
import com.aldevio.core.models.AppOperationMessage
import com.aldevio.core.models.AppOperationType
import com.aldevio.core.models.messageRes
import com.aldevio.core.navigation.ExternalNavigationCaller
import com.aldevio.core.state.StateMachine
import com.aldevio.core.state.subscribe
import com.aldevio.core.util.AppEventDisplayController
import com.aldevio.core.util.IntroNavigationController
import com.aldevio.core.util.disposedBy
import com.aldevio.core.util.extensions.addTextChangedListener
import com.aldevio.login.databinding.LoginFragmentBinding
import com.aldevio.login.services.LoginService
import com.aldevio.login.slides.OnboardingStep
import com.aldevio.login.slides.OnboardingStepAdapter
import com.aldevio.networking.enqueue
import com.aldevio.ui.modals.LanguageSelectionListener
import com.aldevio.ui.modals.LanguageSelectionModal
import com.aldevio.ui.modals.ProgressModal
import com.aldevio.ui.modals.adapter.SubscriptionErrorListener
import com.aldevio.ui.modals.adapter.SubscriptionErrorModal
import com.aldevio.ui.modals.dismissSafely
import com.aldevio.ui.modals.showSafely
import com.aldevio.ui.setBackgroundTint
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment(R.layout.login_fragment),
    SubscriptionErrorListener, LanguageSelectionListener {

    @Inject lateinit var loginService: LoginService
    @Inject lateinit var appUserManager: AppUserManager
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var appUserStore: AppUserStore
    @Inject lateinit var introNavigationController: IntroNavigationController
    @Inject lateinit var appEventDisplayController: AppEventDisplayController
    @Inject lateinit var languageStore: LanguageStore
    @Inject lateinit var externalNavigationCaller: ExternalNavigationCaller
    @Inject lateinit var notificationStore: NotificationStore
    @Inject lateinit var notificationService: NotificationService

    /**
     * Lazy because getString needs an attached context; the first access happens in onViewCreated,
     * and list order is the pager's page order.
     */
    private val onboardingSteps by lazy { listOf(
        OnboardingStep(
            getString(R.string.real_time_tracking_and_history),
            getString(R.string.check_the_exact_location_of_your_car_in_real_time),
            R.drawable.real_time_tracking_history
        ),
        OnboardingStep(
            getString(R.string.anti_theft_alerts),
            getString(R.string.get_instant_alerts_if_the_engine_starts_or_device_is_disconnected),
            R.drawable.anti_theft_alerts
        ),
        OnboardingStep(
            getString(R.string.place_alerts),
            getString(R.string.get_notified_when_your_car_moves_outside_the_locked_area),
            R.drawable.place_alerts
        ),
        OnboardingStep(
            getString(R.string.driving_behavior_analysis),
            getString(R.string.get_notified_when_max_speed_is_exceeded_etc),
            R.drawable.driving_behavior_analysis
        ),
        OnboardingStep(
            getString(R.string.trackingfox_Tracker_is_required_to_start_tracking_your_car),
            getString(R.string.get_it_on_www_trackingfox_com),
            R.drawable.tracker_required_to_start_tracking
        ),
    )}

    /**
     * Only onRenewClick assigns this; while it is null, the safe calls in the effect handlers
     * dismiss nothing.
     */
    private var progressModal: ProgressModal? = null

    /**
     * Created on first use, so the view listeners and the subscription below all share one machine
     * instance.
     */
    internal val machine: StateMachine<LoginState, Event> by lazy { LoginFragmentMachine() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(LoginFragmentBinding.bind(view)) {

            inputBox.setEndIconOnClickListener {
                // The input's end icon opens a separate code modal rather than sending anything to
                // the machine.
                CodeModal.newInstance().showSafely(childFragmentManager)
            }

            val adapter =
                OnboardingStepAdapter(this@LoginFragment, onboardingSteps)
            pager.adapter = adapter
            // Links the indicator tabs to the pager so the selected dot follows the visible
            // onboarding page.
            setupTabsWithPager(pager, indicators)

            // The receiver is the edited field; its current text drives the state machine
            input.addTextChangedListener { field, _ ->
                machine.transition(Event.InputTextChanged(field.text?.toString() ?: ""))
            }

            login.setOnClickListener {
                // The tap only raises an event; whether the button can be tapped is set by the
                // Enable/Disable effects below.
                machine.transition(Event.LoginTapped)
            }

            manual.setOnClickListener {
                analytics.manualTap()
                externalNavigationCaller.navToManual()
            }
            getTracker.setOnClickListener {
                analytics.getTrackerTap()
                externalNavigationCaller.navToGetTracker()
            }
            support.setOnClickListener {
                analytics.supportTap()
                externalNavigationCaller.openSupportEmail()
            }
            language.setOnClickListener {
                analytics.changeLanguageTap()
                // Passes the current default language code, for example "en", along with the
                // context.
                LanguageSelectionModal
                    .newInstance(Locale.getDefault().language, context)
                    .showSafely(childFragmentManager)
            }

            // States without an effect are ignored, so only transitions that request work reach
            // bindEffect.
            machine.subscribe { _, state ->
                state.effect?.let {
                    bindEffect(it)
                }
            }
        }
    }

    /**
     * Performs the side effect a state asks for and then tells the machine it was handled; network
     * work is only started here, and its result comes back later through onResult as a new event.
     */
    private fun LoginFragmentBinding.bindEffect(effect: Effect) {

        when (effect) {
            Effect.EnableLoginButton -> {
                login.apply {
                    isEnabled = true
                    setBackgroundTint(R.color.ui_primary_button)
                }
                machine.transition(Event.EffectHandled)
            }
            Effect.DisableLoginButton -> {
                login.apply {
                    isEnabled = false
                    setBackgroundTint(R.color.ui_primary_button_disabled)
                }
                machine.transition(Event.EffectHandled)
            }
            is Effect.GetDeviceToken -> {
                // EffectHandled below is sent right after enqueueing, before the login result
                // arrives as LoginFinished; disposedBy ties the call to the view lifecycle owner.
                loginService.login(effect.loginCode).enqueue(
                    onResult = {
                        machine.transition(Event.LoginFinished(it))
                    }
                ).disposedBy(viewLifecycleOwner)
                machine.transition(Event.EffectHandled)
            }
            is Effect.GetDeviceData -> {
                // The API token is stored in the user store before the device request is enqueued,
                // and is also passed on inside DeviceDataFetched.
                appUserStore.currentApiKey = effect.apiToken
                loginService.getDevice().enqueue(
                    onResult = {
                        machine.transition(Event.DeviceDataFetched(it, effect.apiToken))
                    }
                ).disposedBy(viewLifecycleOwner)
                machine.transition(Event.EffectHandled)
            }
            is Effect.SaveDeviceDataAndPostTimezone -> {
                appUserStore.selectedDevice = effect.deviceData
                // The selected device and the device list are both updated before the time zone
                // call starts.
                appUserManager.addNewDeviceToAllDeviceList(effect.savedDevice)
                // Sends the zone ID, for example "Europe/Berlin"; onResult ignores the result, so
                // UpdateFcmToken is raised whatever the update returns.
                loginService.updateTimeZone(TimeZone.getDefault().id).enqueue(
                    onResult = {
                        machine.transition(Event.UpdateFcmToken)
                    }
                ).disposedBy(viewLifecycleOwner)
                machine.transition(Event.EffectHandled)
            }
            is Effect.HandleError -> {
                analytics.errorHappen(effect.error.statusCode)
                progressModal?.dismissSafely()
                // Uses the error's own message when present, otherwise the string resource mapped
                // from its status code.
                val message = effect.error.message
                    ?: effect.error.statusCode.messageRes.let(::getString)
                appEventDisplayController.onEvent(appOperationMessage = AppOperationMessage(
                    message,
                    AppOperationType.WARNING
                )
                )
                machine.transition(Event.EffectHandled)
            }
            Effect.ShowSubscriptionErrorModal -> {
                progressModal?.dismissSafely()
                // This fragment is passed as the listener, so the modal's renew and exit actions
                // call onRenewClick and onExitClick here.
                SubscriptionErrorModal.newInstance(
                    context,
                    this@LoginFragment,
                    isCancelable = true
                ).showSafely(childFragmentManager)
                machine.transition(Event.EffectHandled)
            }
            is Effect.OpenSubscriptionManagementLink -> {
                progressModal?.dismissSafely()
                // Dismisses the progress modal shown by onRenewClick before leaving the app for
                // the link.
                externalNavigationCaller.openSubscriptionManagement(effect.link)
                machine.transition(Event.EffectHandled)
            }

            Effect.UpdateFcmToken -> {
                // The token arrives asynchronously; FcmTokenCompleteListener receives this
                // fragment to act on the completed task.
                FirebaseMessaging.getInstance().token.addOnCompleteListener(FcmTokenCompleteListener(this@LoginFragment))
                machine.transition(Event.EffectHandled)
            }
            Effect.CloseLoginFlow -> {
                progressModal?.dismissSafely()
                // Dismissing the progress modal first keeps it from staying on screen after the
                // login flow hands control back.
                introNavigationController.onLoginFinish()
                machine.transition(Event.EffectHandled)
            }
        }
        machine.transition(Event.EffectHandled)
    }

    private fun setupTabsWithPager(pager: ViewPager2, tabLayout: TabLayout) {
        // SetupTabsStrategy configures each tab as the mediator creates one per adapter page.
        TabLayoutMediator(tabLayout, pager, SetupTabsStrategy).attach()
    }

    /**
     * Shows a progress modal, then fetches the subscription management link; the result reaches
     * the machine as ManageSubscriptionLinkFetched, and a later effect dismisses the modal.
     */
    override fun onRenewClick() {
        progressModal = ProgressModal.newInstance()
            .showSafely(childFragmentManager)
        loginService.getManageSubscriptionLink().enqueue(
            onResult = {
                machine.transition(Event.ManageSubscriptionLinkFetched(it))
            }
        ).disposedBy(viewLifecycleOwner)
    }

    override fun languageSelected(languageCode: String) {
        // The code is saved before the restart so the restarted activity can pick up the new
        // locale.
        languageStore.selectedLanguage = languageCode
        externalNavigationCaller.restartToChangeLocale(activity)
    }

    override fun onExitClick() {
        // Ends the activity and removes its task; if the fragment is detached, activity is null
        // and nothing happens.
        activity?.finishAndRemoveTask()
    }
}
