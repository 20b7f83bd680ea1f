/*
 * Shows a settings screen for the selected device: it binds a fixed list of settings rows, fetches
 * subscription details on start, and feeds every network result into a StateMachine as an Event. A
 * subscription on the view lifecycle receives each new state and passes its effect, if any, to
 * handle. handle updates views, starts further service calls or shows messages, and then sends
 * EffectHandled back into the machine. The modal callbacks for unit choice, name input and
 * subscription cancellation enter the same machine or service. One progressModal field is shared
 * by every path that shows or dismisses a loading dialog.
 */
package com.aldevio.settings.deviceconfig

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.aldevio.core.Analytics
import com.aldevio.core.AppUserManager
import com.aldevio.core.AppUserStore
import com.aldevio.core.models.AppOperationMessage
import com.aldevio.core.models.AppOperationType
import com.aldevio.core.models.messageRes
import com.aldevio.core.models.toSpeedUnit
import com.aldevio.core.models.SpeedUnit
import com.aldevio.core.navigation.ExternalNavigationCaller
import com.aldevio.core.state.StateMachine
import com.aldevio.core.state.subscribeWithAutoDispose
import com.aldevio.core.util.AppEventDisplayController
import com.aldevio.core.util.disposedBy
import com.aldevio.networking.enqueue
import com.aldevio.settings.R
import com.aldevio.settings.SettingsAdapter
import com.aldevio.settings.SettingsItem
import com.aldevio.settings.modals.RenameDeviceModal
import com.aldevio.ui.recyclerview.HeadingDelegateAdapter
import com.aldevio.ui.modals.CancelSubscriptionListener
import com.aldevio.ui.modals.CancelSubscriptionModal
import com.aldevio.ui.modals.InputModalButtonClickListener
import com.aldevio.ui.modals.ProgressModal
import com.aldevio.ui.modals.UnitsSelectionListener
import com.aldevio.ui.modals.UnitsSelectionModal
import com.aldevio.ui.modals.dismissSafely
import com.aldevio.ui.modals.showNowSafely
import com.aldevio.ui.modals.showSafely
import com.aldevio.ui.setup
import com.aldevio.ui.setVisible
import com.aldevio.ui.unit
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Implements the three modal listener interfaces so the modals opened from the rows can call back
 * into this fragment; the cancel modal is handed this fragment directly.
 */
@AndroidEntryPoint
class DeviceConfigurationFragment :
    Hilt_DeviceConfigurationFragment(R.layout.settings_device_configuration_fragment),
    UnitsSelectionListener,
    InputModalButtonClickListener,
    CancelSubscriptionListener {

    /**
     * Injected by Hilt when the fragment attaches, so none of these may be read before then.
     */
    @Inject lateinit var appUserStore: AppUserStore
    @Inject lateinit var deviceConfigService: DeviceConfigService
    @Inject lateinit var externalNavigationCaller: ExternalNavigationCaller
    @Inject lateinit var analytics: Analytics
    @Inject lateinit var appEventDisplayController: AppEventDisplayController
    @Inject lateinit var appUserManager: AppUserManager

    /**
     * Shared by the initial load, renaming and cancellation; the effects that finish one of those
     * operations dismiss whatever dialog is stored here.
     */
    private var progressModal: ProgressModal? = null
    /**
     * Created on first access from a default DeviceConfigState; as a fragment property it keeps
     * its state across view recreation for as long as this fragment instance lives.
     */
    internal val machine: StateMachine<DeviceConfigState, Event> by lazy { StateMachine(DeviceConfigState()) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The close button leaves the screen by popping the navigation back stack.
        requireView().findViewById<FloatingActionButton>(R.id.close).setOnClickListener { findNavController().popBackStack() }
        // The name label stays in its default state when no device is selected.
        appUserStore.selectedDevice?.let {
            requireView().findViewById<TextView>(R.id.device_name).apply {
                setVisible()
                text = it.name
            }
        }

        // Shown before the first fetch and dismissed when the subscription info is bound or an
        // error is handled. The field stays null if showSafely shows nothing, and every later
        // dismissal is then skipped.
        progressModal = ProgressModal
            .newInstance(getString(R.string.LOADING_PLEASE_WAIT))
            .showSafely(childFragmentManager)

        // Disposal is tied to the fragment's lifecycle rather than the view's, unlike the calls
        // started from rows and effects, which use viewLifecycleOwner.
        deviceConfigService.getSubscriptionDetails().enqueue {
            machine.transition(Event.DeviceSubscriptionFetched(it))
        }.disposedBy(lifecycle)

        val settingsAdapter = SettingsAdapter()

        requireView().findViewById<RecyclerView>(R.id.recycler_view).apply {
            // Passes the fragment's context to the RecyclerView setup helper before the adapter is
            // attached.
            this.setup(context = this@DeviceConfigurationFragment.context)
            adapter = settingsAdapter
        }

        // Binds a heading followed by five rows; each row's click logs its analytics event first.
        // The units row returns early without a modal when no device is selected. The cancel row
        // falls back to an empty device name and passes this fragment as the listener. The
        // manage-subscriptions row fetches a fresh link on every tap.
        settingsAdapter.bindItems(
            listOf(
                HeadingDelegateAdapter.HeadingItem(
                    text = getString(R.string.DEVICE_CONFIGURATIONS),
                    bottomPadding = unit(context, 1),
                    textSize = R.dimen.text_size_small,
                    topPadding = unit(context, 1)
                ),
                SettingsItem(
                    title = getString(R.string.rename_device),
                    onClick = {
                        analytics.renameDeviceTap()
                        RenameDeviceModal.newInstance(
                            name = appUserStore.selectedDevice?.name,
                            context = context
                        ).showSafely(childFragmentManager)
                    }
                ),

                SettingsItem(
                    title = getString(R.string.notifications),
                    onClick = {
                        analytics.notificationsTap()
                        externalNavigationCaller.openNotificationsSettings()
                    }
                ),

                SettingsItem(
                    title = getString(R.string.units),
                    onClick = {
                        analytics.updateSpeedUnitTap()

                        val deviceUnits = appUserStore.selectedDevice?.deviceUnits ?: return@SettingsItem
                        UnitsSelectionModal.newInstance(deviceUnits.toSpeedUnit(), context)
                            .showSafely(childFragmentManager)
                    }
                ),

                SettingsItem(
                    title = getString(R.string.manage_subscriptions),
                    onClick = {
                        analytics.manageSubscriptionTap()

                        deviceConfigService.getManageSubscriptionLink()
                            .enqueue { machine.transition(Event.ManageSubscriptionLinkFetched(it)) }
                            .disposedBy(viewLifecycleOwner)
                    }
                ),

                SettingsItem(
                    title = getString(R.string.cancel_subscriptions),
                    onClick = {
                        analytics.cancelSubscriptionTap()
                        CancelSubscriptionModal.newInstance(
                            context,
                            deviceName = appUserStore.selectedDevice?.name ?: "",
                            this
                        ).showSafely(childFragmentManager)
                    },
                    R.color.ui_secondary3,
                    R.color.white
                )
            )
        )

        // Only the new state is read; a state whose effect is null causes nothing to happen here.
        machine.subscribeWithAutoDispose(viewLifecycleOwner) { _, new ->
            new.effect?.let(::handle)
        }
    }

    /**
     * Every branch ends at the EffectHandled transition below the when, so the machine is told
     * after each effect, whether the branch acted at once or only started a service call whose
     * result arrives later as another Event.
     */
    private fun handle(effect: Effect) {
        when (effect) {
            is Effect.BindSubscriptionInfo -> {
                requireView().findViewById<TextView>(R.id.subscription_status).apply {
                    // If result.active is true, the status line is subscription_status formatted
                    // with the active string, otherwise with the expired string.
                    text = getString(R.string.subscription_status, getString(if (effect.result.active) R.string.active else R.string.expired))
                }
                requireView().findViewById<TextView>(R.id.valid_for).apply {
                    text = getString(R.string.valid_for, effect.result.title)
                }
                requireView().findViewById<TextView>(R.id.expiration_date).apply {
                    text = getString(R.string.expiration_date, effect.result.expiration)
                }
                // The subscription card is revealed only once its three text fields are filled.
                requireView().findViewById<CardView>(R.id.device_subscription).setVisible()
                progressModal?.dismissSafely()
                machine.transition(Event.EffectHandled)
            }
            is Effect.OpenSubscriptionManagement -> {
                // Passes the fetched link to the external navigation caller; no progress dialog is
                // involved.
                externalNavigationCaller.openSubscriptionManagement(effect.link)
            }
            is Effect.UpdateSpeedUnit -> {
                // The service result returns to the machine as UnitsChanged.
                deviceConfigService.updateSpeedUnit(effect.value)
                    .enqueue { machine.transition(Event.UnitsChanged(it)) }
                    .disposedBy(viewLifecycleOwner)
            }
            is Effect.UpdateDeviceName -> {
                // The result of the rename call returns as NameUpdated.
                deviceConfigService.updateDeviceName(effect.newName)
                    .enqueue { machine.transition(Event.NameUpdated(it)) }
                    .disposedBy(viewLifecycleOwner)
            }
            is Effect.InformThatNameIsNotCorrect -> {
                // Shows a warning with a fixed title and subtitle instead of calling the service.
                appEventDisplayController.onEvent(
                    AppOperationMessage(
                        title = getString(R.string.NAME_IS_INCORECT),
                        type = AppOperationType.WARNING,
                        subtitle = getString(R.string.NAME_SHOULD_BE_LONGER_THET_N_SYMBOLS)
                    )
                )
                // Closes the dialog opened by onInputModalActionButtonClick, since no request is
                // sent.
                progressModal?.dismissSafely()
            }
            is Effect.UpdateDevice -> {
                // Forwards the device data to the user manager without touching views or the
                // progress dialog.
                appUserManager.updateDevice(effect.deviceData)
            }
            is Effect.UpdateDeviceAndSaveToNewList -> {
                // The on-screen name label is updated before the manager stores the data and the
                // dialog closes.
                requireView().findViewById<TextView>(R.id.device_name).text = effect.deviceData.name
                appUserManager.updateDeviceAndName(deviceData = effect.deviceData)
                progressModal?.dismissSafely()
            }
            is Effect.HandleError -> {
                // Dismissed first, so a failure never leaves a loading dialog on screen.
                progressModal?.dismissSafely()
                analytics.errorHappen(effect.error.statusCode)
                appEventDisplayController.onEvent(
                    AppOperationMessage(
                        title = effect.error.message ?: getString(effect.error.statusCode.messageRes),
                        type = AppOperationType.WARNING
                    )
                )
            }
            // Re-fetches the device; the response comes back as DeviceUpdateCalled.
            Effect.FetchDevice -> {
                deviceConfigService.getDevice()
                    .enqueue { machine.transition(Event.DeviceUpdateCalled(it)) }
                    .disposedBy(viewLifecycleOwner)
            }
            // Repeats the start-up subscription fetch, reusing the DeviceSubscriptionFetched
            // event, but disposes with the view lifecycle.
            Effect.UpdateSubscriptionData -> {
                deviceConfigService.getSubscriptionDetails()
                    .enqueue { machine.transition(Event.DeviceSubscriptionFetched(it)) }
                    .disposedBy(viewLifecycleOwner)
            }
        }
        machine.transition(Event.EffectHandled)
    }

    /**
     * Index 0 selects KMH; any other index, for example 1 or -1, selects MPH.
     */
    override fun onSelectedUnit(speedUnitIndex: Int) {
        val newUnit = if (speedUnitIndex == 0) SpeedUnit.KMH else SpeedUnit.MPH
        machine.transition(Event.SpeedUnitChangeRequested(newUnit))
    }

    /**
     * The text is sent to the machine unchanged; this method performs no length or format check on
     * it.
     */
    override fun onInputModalActionButtonClick(inputText: String) {
        // Replaces the stored modal reference, so later dismissals only reach the most recently
        // shown progress modal.
        // Shown at once, so the check below can dismiss it right away.
        progressModal = ProgressModal
            .newInstance(getString(R.string.UPDATING_DEVICE_PLEASE_WAIT))
            .showNowSafely(childFragmentManager)
        machine.transition(Event.DeviceNameChangedRequested(inputText))
    }

    override fun onCancelSubscriptionConfirmed() {
        // Uses showSafely rather than showNowSafely, so the dialog is added asynchronously while
        // the cancel request is already enqueued.
        progressModal = ProgressModal
            .newInstance(getString(R.string.CANCELING_SUBSCRIPTION_PLEASE_WAIT))
            .showSafely(childFragmentManager)

        // The response enters the machine as SubscriptionCancelResponded, with disposal tied to
        // the fragment lifecycle like the initial fetch.
        deviceConfigService.cancelSubscription()
            .enqueue { machine.transition(Event.SubscriptionCancelResponded(it)) }
            .disposedBy(lifecycle)
    }
}
