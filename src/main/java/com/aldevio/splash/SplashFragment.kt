/*
 * Runs app startup behind the splash screen by driving a StateMachine of SplashState and Event and
 * carrying out each Effect the machine emits. On view creation it reports the device time zone,
 * subscribes to state changes, then starts the flow with the stored API key. Effects fetch device
 * data, show warnings, store the selected device and hand off to intro navigation, or open the
 * subscription-expired modal. Every handled effect is acknowledged with EffectHandled, and network
 * results come back in as new events. Modal callbacks either open the login screen, log in with
 * another device code, open subscription management or close the task.
 */
package com.aldevio.splash

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.findNavController
import com.aldevio.core.Analytics
import com.aldevio.core.AppUserStore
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
import com.aldevio.networking.Result
import com.aldevio.networking.enqueue
import com.aldevio.splash.services.SplashService
import com.aldevio.ui.modals.DeviceSelectionListener
import com.aldevio.ui.modals.DeviceSelectionModal
import com.aldevio.ui.modals.showSafely
import com.aldevio.ui.modals.adapter.SubscriptionErrorListener
import com.aldevio.ui.modals.adapter.SubscriptionErrorModal
import dagger.hilt.android.AndroidEntryPoint
import java.util.TimeZone
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SplashFragment :
    Hilt_SplashFragment(R.layout.splash_fragment),
    SubscriptionErrorListener,
    DeviceSelectionListener {
    @Inject
    lateinit var appUserStore: AppUserStore

    @Inject
    lateinit var appEventDisplayController: AppEventDisplayController

    @Inject
    lateinit var notificationStore: NotificationStore

    @Inject
    lateinit var notificationService: NotificationService

    @Inject
    internal lateinit var splashService: SplashService

    @Inject
    lateinit var introNavigationController: IntroNavigationController

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var externalNavigationCaller: ExternalNavigationCaller

    /**
     * Built on first access under a lock and seeded with a default SplashState, so every caller
     * shares one machine.
     */
    private val machine: StateMachine<SplashState, Event> by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        StateMachine(
            SplashState()
        )
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The zone id, for example "Europe/Berlin", is sent and the response ignored; the call is
        // tied to the view lifecycle.
        val timeZone = TimeZone.getDefault()
        splashService
            .updateTimeZone(timeZone.id)
            .enqueue { }
            .disposedBy(viewLifecycleOwner)
        // Subscribing before the first transition lets the effect of that transition reach handle.
        machine
            .subscribe { _, newState ->
                newState.effect?.let(::handle)
            }.disposedBy(viewLifecycleOwner)
        machine.transition(Event.ValidateApiKey(appUserStore.currentApiKey))
    }

    private fun handle(effect: Effect) {
        when (effect) {
            Effect.OpenLoginScreen -> {
                findNavController().navigate(R.id.splashToLogin)
            }
            is Effect.GetDeviceData -> {
                // A null key leaves the stored key unchanged; only a non-null key replaces it.
                effect.apiKey?.let {
                    appUserStore.currentApiKey = it
                }
                splashService
                    .getDevice()
                    .enqueue {
                        // The fetch result, success or failure, goes back to the machine, which
                        // picks the next effect.
                        machine.transition(Event.DeviceDataFetched(result = it))
                    }.disposedBy(viewLifecycleOwner)
            }
            is Effect.HandleError -> {
                // The status code is logged before the user sees a warning.
                analytics.errorHappen(effect.error.statusCode)

                appEventDisplayController.onEvent(
                    AppOperationMessage(
                        title = effect.error.message ?: getString(effect.error.statusCode.messageRes),
                        type = AppOperationType.WARNING
                    )
                )
            }
            is Effect.UpdateDeviceDataAndFinish -> {
                // The token update runs without waiting for or checking its result.
                notificationService
                    .updateFcmToken(notificationStore.firebaseMessagingToken)
                    .enqueue { }
                    .disposedBy(viewLifecycleOwner)

                // The device is stored before onSplashFinish, so whatever that call leads to can
                // read it.
                appUserStore.selectedDevice = effect.deviceData
                introNavigationController.onSplashFinish()
            }
            Effect.ShowSubscriptionExpiredModal -> {
                SubscriptionErrorModal
                    .newInstance(
                        context = context,
                        listener = this,
                        savedDevices = appUserStore.allDevices,
                        showLoginButton = true
                    ).showSafely(childFragmentManager)
            }
        }
        // Runs after every branch, even those that only started async work; their results arrive
        // later as separate events.
        machine.transition(Event.EffectHandled)
    }

    override fun onRenewClick() {
        splashService
            .getManageSubscriptionLink()
            .enqueue {
                when (it) {
                    is Result.Success -> {
                        externalNavigationCaller.openSubscriptionManagement(it.value.manageSubscriptionLink)
                    }
                    is Result.Failure -> {
                        // Shows the same kind of warning as HandleError, with the same message
                        // fallback.
                        appEventDisplayController.onEvent(
                            AppOperationMessage(
                                title = it.error.message ?: getString(it.error.statusCode.messageRes),
                                type = AppOperationType.WARNING
                            )
                        )
                    }
                }
            }.disposedBy(viewLifecycleOwner)
    }

    override fun onSelectOtherDeviceClick() {
        // Passes the current key along with all saved devices, so the modal can relate the list to
        // the device in use.
        DeviceSelectionModal.newInstance(
            context = context,
            devices = appUserStore.allDevices,
            currentApiKey = appUserStore.currentApiKey,
            listener = this
        ).showSafely(childFragmentManager)
    }

    override fun onSelectedDevice(deviceCode: String) {
        // The device code from the selection modal is exchanged for a new API key, and that result
        // goes back to the machine.
        splashService
            .login(deviceCode)
            .enqueue {
                machine.transition(Event.NewApiKeyFetched(it))
            }.disposedBy(viewLifecycleOwner)
    }

    override fun onLoginFromSubscriptionClick() {
        findNavController().navigate(R.id.splashToLogin)
    }

    override fun onLoginClick() {
        findNavController().navigate(R.id.splashToLogin)
    }

    override fun onExitClick() {
        // When the fragment has no activity, nothing happens.
        activity?.finishAndRemoveTask()
    }
}
