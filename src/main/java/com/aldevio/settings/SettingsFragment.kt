/*
 * Runs the settings screen: a list of saved devices, a fixed list of settings rows, and the flows
 * that switch, add and delete devices. Taps and modal callbacks send events into `machine`. The
 * subscriber set up in onViewCreated reads each new state's effect, carries it out through store
 * writes, modals or `enqueue` calls, and usually answers with EffectHandled. Network callbacks
 * feed their results back as further events. While the view exists, `appUserStore` reports device
 * changes to this fragment, and `progressModal` is shared between the code that starts a flow and
 * the effect handlers that end it.
 */
package com.aldevio.settings

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.aldevio.core.Analytics
import com.aldevio.core.AppUserManager
import com.aldevio.core.AppUserStore
import com.aldevio.core.DeviceListener
import com.aldevio.core.LanguageStore
import com.aldevio.core.NotificationService
import com.aldevio.core.NotificationStore
import com.aldevio.core.SavedDevice
import com.aldevio.core.models.AppOperationMessage
import com.aldevio.core.models.AppOperationType
import com.aldevio.core.models.DeviceData
import com.aldevio.core.models.TokenDeleteRequest
import com.aldevio.core.models.messageRes
import com.aldevio.core.navigation.ExternalNavigationCaller
import com.aldevio.core.state.StateMachine
import com.aldevio.core.state.subscribe
import com.aldevio.core.util.AppEventDisplayController
import com.aldevio.core.util.disposedBy
import com.aldevio.core.util.IntroNavigationController
import com.aldevio.networking.enqueue
import com.aldevio.ui.setup
import com.aldevio.ui.unit
import com.aldevio.ui.modals.AddDeviceListener
import com.aldevio.ui.modals.AddDeviceModal
import com.aldevio.ui.modals.DeleteDeviceListener
import com.aldevio.ui.modals.DeleteDeviceModal
import com.aldevio.ui.modals.LanguageSelectionListener
import com.aldevio.ui.modals.LanguageSelectionModal
import com.aldevio.ui.modals.ProgressModal
import com.aldevio.ui.modals.ShowTailsSelectionModal
import com.aldevio.ui.modals.TailsSelectionListener
import com.aldevio.ui.modals.adapter.SubscriptionErrorListener
import com.aldevio.ui.modals.adapter.SubscriptionErrorModal
import com.aldevio.ui.modals.dismissSafely
import com.aldevio.ui.modals.showSafely
import com.aldevio.ui.recyclerview.HeadingDelegateAdapter.HeadingItem
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment(R.layout.settings_fragment), DeviceListener, AddDeviceListener, DeleteDeviceListener, TailsSelectionListener, SubscriptionErrorListener, LanguageSelectionListener {

    @Inject lateinit var settingsService: SettingsService
    @Inject lateinit var notificationsService: NotificationService
    @Inject lateinit var appUserStore: AppUserStore
    @Inject lateinit var notificationStore: NotificationStore
    @Inject lateinit var introNavigationController: IntroNavigationController
    @Inject lateinit var appUserManager: AppUserManager
    @Inject lateinit var appEventDisplayController: AppEventDisplayController
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var languageStore: LanguageStore
    @Inject lateinit var externalNavigationCaller: ExternalNavigationCaller

    /**
     * Created in onViewCreated and rebound by onDevicesListUpdated whenever the store reports a
     * change.
     */
    private lateinit var devicesAdapter: DevicesAdapter
    /**
     * Set when a device switch or deletion starts, so that later effect branches can dismiss the
     * same dialog; after dismissal it still holds the last instance.
     */
    private var progressModal: ProgressModal? = null

    /**
     * Created on first access with SettingsState(), and kept for the life of the fragment
     * instance; each new view subscribes to it again.
     */
    val machine by lazy { StateMachine(SettingsState()) }

    /**
     * Pairs with addListener in onViewCreated; without it the store could call
     * onDevicesListUpdated after the view is gone, where requireView throws.
     */
    override fun onDestroyView() {
        appUserStore.removeListener(this)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        appUserStore.addListener(this)

        val adapter = SettingsAdapter()

        // Shows the progress dialog first, because the selection flow's later effects (errors,
        // completion) dismiss it.
        val onDeviceClick: (String) -> Unit = { deviceCode ->
            progressModal = ProgressModal.newInstance(getString(R.string.UPDATING_DEVICE_PLEASE_WAIT))
                .showSafely(childFragmentManager) as ProgressModal

            machine.transition(Event.DeviceSelected(deviceCode))
        }

        // Only asks for confirmation; deletion starts in onDeleteConfirmed, which the modal calls
        // through this fragment as DeleteDeviceListener.
        val onDeleteClick: (String) -> Unit = { deviceCode ->
            DeleteDeviceModal.newInstance(context, deviceCode, this).showSafely(childFragmentManager)
        }

        this.devicesAdapter = DevicesAdapter(onDeviceClick, onDeleteClick)

        this.requireView()
            .findViewById<RecyclerView>(R.id.settings_rv)
            .setup(context)

        this.requireView()
            .findViewById<RecyclerView>(R.id.settings_rv)
            .adapter = adapter

        this.requireView()
            .findViewById<RecyclerView>(R.id.devices_rv)
            .setup(context)

        this.requireView()
            .findViewById<RecyclerView>(R.id.devices_rv)
            .adapter = devicesAdapter

        // With no item animator, the rebinds from onDevicesListUpdated replace rows without change
        // animations.
        this.requireView()
            .findViewById<RecyclerView>(R.id.devices_rv)
            .itemAnimator = null

        this.requireView().findViewById<TextView>(R.id.heading).text = this.requireContext().getString(R.string.settings_title)

        val allDevices = appUserStore.allDevices
        // The current device is marked by name; this is null when no device is selected.
        val currentDeviceName = appUserStore.selectedDevice?.name

        devicesAdapter.bindItems(allDevices, currentDeviceName)

        this.requireView().findViewById<MaterialButton>(R.id.add_new_device).setOnClickListener {
            analytics.addAnotherDeviceTap()
            AddDeviceModal.newInstance(context, this).showSafely(childFragmentManager)
        }

        // Three headings, each followed by its rows; every row logs its analytics tap before
        // acting.
        adapter.bindItems(listOf(
            HeadingItem(getString(R.string.CURRENT_TRACKER_TITLE), R.dimen.text_size_small, topPadding = context.unit(1), bottomPadding = context.unit(1)),
            SettingsItem(getString(R.string.TRACKER_CONFIGURATIONS), {
                analytics.currentTrackerConfigurationTap()
                val action = SettingsFragmentDirections.settingsToDeviceConfig()
                this.findNavController().navigate(action)
            }),
            SettingsItem(getString(R.string.TAILS), {
                analytics.showDeviceTailsTap()
                ShowTailsSelectionModal.newInstance(appUserStore.showTails, context).showSafely(childFragmentManager)
            }),
            HeadingItem(getString(R.string.LEGAL), R.dimen.text_size_small, topPadding = context.unit(1), bottomPadding = context.unit(1)),
            SettingsItem(getString(R.string.privacy_policy), {
                analytics.privacyPolicyTap()
                externalNavigationCaller.openPrivacyPolicy()
            }),
            SettingsItem(getString(R.string.terms_of_use), {
                analytics.termsOfUseTap()
                externalNavigationCaller.openTermsOfUse()
            }),
            SettingsItem(getString(R.string.disclaimer), {
                analytics.disclaimerTap()
                externalNavigationCaller.openDisclaimer()
            }),
            HeadingItem(getString(R.string.FURTHER_OPTIONS), R.dimen.text_size_small, topPadding = context.unit(1), bottomPadding = context.unit(1)),
            SettingsItem(getString(R.string.SETTINGS_LANGUAGE), {
                analytics.changeLanguageTap()
                // The current default language code (for example "en") is passed so the modal can
                // preselect it.
                val selected = Locale.getDefault().language
                LanguageSelectionModal.newInstance(selected, context).showSafely(childFragmentManager)
            }),
            SettingsItem(getString(R.string.leave_feedback), {
                analytics.leaveFeedbackTap()
                externalNavigationCaller.openFeedback()
            }),
            SettingsItem(getString(R.string.buy_gps_tracker), {
                analytics.buyGpsTrackerTap()
                externalNavigationCaller.openBuyGpsTracker()
            }),
        ))

        // Each effect is acted on once, and then EffectHandled is sent; network calls are only
        // started here, and their callbacks send the follow-up event later, bound to the view
        // lifecycle.
        machine.subscribe { _, new ->
            val effect = new.effect
            when (effect) {
                is Effect.InformThatNameIsNotCorrect -> {
                    appEventDisplayController.onEvent(AppOperationMessage(
                        getString(R.string.NAME_IS_INCORECT),
                        AppOperationType.WARNING,
                        getString(R.string.NAME_SHOULD_BE_LONGER_THET_N_SYMBOLS)))
                    machine.transition(Event.EffectHandled)
                }

                is Effect.UpdateDevice -> {
                    appUserManager.updateDevice(effect.deviceData)
                    machine.transition(Event.EffectHandled)
                }

                is Effect.HandleError -> {
                    // The switch and subscription flows replace `currentApiKey`; a key carried in
                    // the error puts the earlier value back, and the message falls back to a
                    // resource chosen by status code when the error has none.
                    effect.existingApiKey?.let { appUserStore.currentApiKey = it }
                    progressModal?.dismissSafely()

                    analytics.errorHappen(statusCode = effect.error.statusCode)

                    appEventDisplayController.onEvent(AppOperationMessage(
                        effect.error.message ?: getString(effect.error.statusCode.messageRes),
                        AppOperationType.WARNING))
                    machine.transition(Event.EffectHandled)
                }
                Effect.FetchDevice -> {
                    // The fetched device comes back to the machine as DeviceUpdateCalled.
                    enqueue(settingsService.getDevice()) {
                        machine.transition(Event.DeviceUpdateCalled(it))
                    }.disposedBy(viewLifecycleOwner)

                    machine.transition(Event.EffectHandled)
                }

                is Effect.GetDeviceApiKey -> {
                    // The first step of selecting a device: its API key is looked up by device
                    // code, and the code travels with the result.
                    enqueue(settingsService.getApiKey(effect.deviceCode)) {
                        machine.transition(Event.DeviceApiKeyFetched(it, effect.deviceCode))
                    }.disposedBy(viewLifecycleOwner)

                    machine.transition(Event.EffectHandled)
                }

                is Effect.UpdateApiKeyAndDevice -> {
                    // The new token becomes the current key before getDevice is enqueued, and the
                    // key it replaced is passed in NewDeviceFetched along with the code and token.
                    val oldApiKey = appUserStore.currentApiKey
                    appUserStore.currentApiKey = effect.apiToken

                    enqueue(settingsService.getDevice()) {
                        machine.transition(Event.NewDeviceFetched(it, effect.code, effect.apiToken, oldApiKey))
                    }.disposedBy(viewLifecycleOwner)

                    machine.transition(Event.EffectHandled)
                }

                is Effect.AddToAllDevicesListAndUpdateTimezone -> {
                    // Selects the new device and adds it to the saved list, then sends the phone's
                    // time zone ID (such as "Europe/Berlin"); the dialog is dismissed without
                    // waiting for that call.
                    appUserStore.selectedDevice = effect.latestData
                    appUserManager.addNewDeviceToAllDeviceList(effect.savedDevice)

                    val id = TimeZone.getDefault().id

                    enqueue(settingsService.updateTimeZone(id)) {
                        machine.transition(Event.TimeZoneUpdated)
                    }.disposedBy(viewLifecycleOwner)

                    progressModal?.dismissSafely()

                    machine.transition(Event.EffectHandled)
                }

                Effect.UpdateFcmToken -> {
                    // The result is not used, so a failed token upload changes no state.
                    enqueue(notificationsService.updateFcmToken(notificationStore.firebaseMessagingToken)) {
                        // silently ignore
                    }.disposedBy(viewLifecycleOwner)

                    machine.transition(Event.EffectHandled)
                }

                is Effect.GetDeletingDeviceApiKey -> {
                    // The first step of deletion: the key of the device being removed, which is
                    // needed for the token call below.
                    enqueue(settingsService.getApiKey(effect.code)) {
                        machine.transition(Event.DeletingDeviceApiKeyFetched(it, effect.code))
                    }.disposedBy(viewLifecycleOwner)

                    machine.transition(Event.EffectHandled)
                }

                is Effect.RemoveFcmToken -> {
                    // The current key is switched to the deleted device's key only for the token
                    // deletion; the callback puts the old key back before sending FcmRemoved.
                    val oldApiKey = appUserStore.currentApiKey
                    appUserStore.currentApiKey = effect.apiKey

                    val token = notificationStore.firebaseMessagingToken
                    val request = TokenDeleteRequest(token)

                    enqueue(settingsService.deleteFcmToken(request)) {
                        appUserStore.currentApiKey = oldApiKey
                        machine.transition(Event.FcmRemoved(effect.code))
                    }.disposedBy(viewLifecycleOwner)

                    machine.transition(Event.EffectHandled)
                }

                is Effect.UpdateDevicesSelectionList -> {
                    // Removing the current device moves the selection to the next code through the
                    // normal selection flow, and the dialog stays up for it; that branch sends
                    // DeviceSelected in place of EffectHandled. If no device is left, all data is
                    // removed and the login screen is shown. Removing any other device just drops
                    // it from the list.
                    if (appUserManager.isCurrentDeviceCode(effect.code)) {
                        val next = appUserManager.nextCodeOrNull(effect.code)

                        if (next != null) {
                            machine.transition(Event.DeviceSelected(next))
                        } else {
                            appUserManager.removeAllData()
                            progressModal?.dismissSafely()
                            introNavigationController.showLogin()
                            machine.transition(Event.EffectHandled)
                        }
                    } else {
                        appUserManager.removeFromList(effect.code)
                        progressModal?.dismissSafely()
                        machine.transition(Event.EffectHandled)
                    }
                }

                is Effect.ShowSubscriptionExpiredModal -> {
                    // Restores the key carried by the effect before showing the modal; its renew
                    // button comes back through onRenewClick.
                    appUserStore.currentApiKey = effect.existingApiKey

                    progressModal?.dismiss()
                    SubscriptionErrorModal.newInstance(context, this, emptyList(), true, false, false).showSafely(childFragmentManager)
                    machine.transition(Event.EffectHandled)
                }

                is Effect.OpenSubscriptionManagement -> {
                    // The link comes from the RenewInfoFetched event sent by onRenewClick.
                    externalNavigationCaller.openSubscriptionManagement(effect.link)
                    machine.transition(Event.EffectHandled)
                }

                // A state without an effect needs no action.
                null -> Unit
            }
        }.disposedBy(viewLifecycleOwner)
    }

    /**
     * The current device's mark follows the selected device as well as the list.
     */
    override fun onDeviceUpdated(deviceData: DeviceData?) = onDevicesListUpdated(appUserStore.allDevices)

    /**
     * Called by the store for list changes and, through onDeviceUpdated, for selection changes;
     * the current selection's name is read again so the mark moves with it.
     */
    override fun onDevicesListUpdated(allDevices: List<SavedDevice>) {
        requireView()
            .findViewById<CardView>(R.id.devices_container)
            .invalidate()

        val currentDeviceName = appUserStore.selectedDevice?.name
        devicesAdapter.bindItems(allDevices, currentDeviceName)
    }

    /**
     * A device added through the modal goes through the same selection flow as a tap, but no
     * progress dialog is opened here.
     */
    override fun onDeviceAddRequest(deviceCode: String) {
        machine.transition(Event.DeviceSelected(deviceCode))
    }

    /**
     * Called from the add-device modal; it logs the tap and opens the same buy page as the
     * settings row.
     */
    override fun onBuyTracker() {
        analytics.onBuyTrackerTap()
        externalNavigationCaller.openBuyGpsTracker()
    }

    /**
     * Shows the progress dialog that the UpdateDevicesSelectionList branch or HandleError
     * dismisses at the end of the deletion flow.
     */
    override fun onDeleteConfirmed(code: String) {
        progressModal = ProgressModal.newInstance(getString(R.string.REMOVING_DEVICE_PLEASE_WAIT))
            .showSafely(childFragmentManager) as ProgressModal

        machine.transition(Event.DeleteDeviceConfirmed(code))
    }

    /**
     * The flag is saved first, so the forced update that follows can use the new value.
     */
    override fun showDeviceTails(showTails: Boolean) {
        appUserStore.showTails = showTails
        appUserManager.forceUpdateDevice()
    }

    /**
     * The management link comes back as RenewInfoFetched, and the machine's
     * OpenSubscriptionManagement effect opens it.
     */
    override fun onRenewClick() {
        enqueue(settingsService.getManageSubscriptionLink()) {
            machine.transition(Event.RenewInfoFetched(it))
        }.disposedBy(viewLifecycleOwner)
    }

    /**
     * The choice is stored before the restart so that the new locale can be applied when the app
     * comes back up.
     */
    override fun languageSelected(languageCode: String) {
        languageStore.selectedLanguage = languageCode
        externalNavigationCaller.restartToChangeLocale(activity)
    }
}
